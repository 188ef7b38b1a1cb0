/*
 * Defines the serializable message body that reports a rollback of a store shipment, published on
 * the channel named by ROLLBACK_CHANNEL. It carries the order and business-document ids, the
 * rollback reason code and the affected lines. Lombok generates accessors and equality, and
 * equality also takes in the BaseMessage fields.
 */
package com.dortera.scp.boh;

import com.elitescloud.boot.mq.common.BaseMessage;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

@Data
@EqualsAndHashCode(callSuper = true)
public class StoreReceiveRollbackSendParam extends BaseMessage implements Serializable {

    /**
     * 门店发货回退至boh
     */
    public static final String ROLLBACK_CHANNEL = "store_order_rollback";

    /**
     * Each new instance gets a fresh random UUID, so two messages with identical business fields
     * still differ here and are not equal under the generated equals.
     */
    private String uk = UUID.randomUUID().toString();

    private String businessKey;

    @ApiModelProperty(value = "单据类型，TRN：仓配-调拨单，GR：供应商直发-采购收货单")
    private String docType;

    @ApiModelProperty(value = "订货单ID")
    private Long orderId;

    @ApiModelProperty(value = "业务单据id")
    private Long docId;

    @ApiModelProperty(value = "回退类型，P：审批撤销，S：出库作废，O：退货取消")
    private String backType;

    @ApiModelProperty(value = "明细")
    private List<OrderItem> items;

    /**
     * Line-level payload that links an order line (orderDid) to its business-document line (did).
     * Its equality covers only these four fields because there is no superclass.
     */
    @Data
    public static class OrderItem implements Serializable {

        @ApiModelProperty(value = "订货单明细id")
        private Long orderDid;

        @ApiModelProperty(value = "业务单明细id")
        private Long did;

        @ApiModelProperty(value = "业务单据明细发货数量")
        private BigDecimal qty;

        @ApiModelProperty(value = "商品id")
        private Long itemId;

    }

}
