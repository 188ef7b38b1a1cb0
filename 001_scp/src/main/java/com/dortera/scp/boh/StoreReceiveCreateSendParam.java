/*
 * Message payload announcing that business documents were created from store orders, extending
 * BaseMessage. One message holds a document type and a list of order documents. Each order
 * document pairs an order with a business document and lists which order lines map to which
 * business lines.
 */
package com.dortera.scp.boh;

import com.elitescloud.boot.mq.common.BaseMessage;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

/**
 * 发送创建消息
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class StoreReceiveCreateSendParam extends BaseMessage implements Serializable {

    /**
     * Channel name for creation messages, distinct from the confirmation channel.
     */
    public static final String CREATE_CHANNEL = "store_order_create";

    /**
     * Each new instance gets a random UUID key, so separately built messages never share one by
     * default.
     */
    private String uk = UUID.randomUUID().toString();

    private String businessKey;

    @ApiModelProperty(value = "单据类型，TRN：仓配-调拨单，GR：供应商直发-采购收货单")
    private String docType;

    private List<OrderDoc> orderDocs;

    @Data
    public static class OrderDoc implements Serializable {
        @ApiModelProperty(value = "订货单id")
        private Long orderId;
        @ApiModelProperty(value = "订货单单号")
        private String orderNo;

        @ApiModelProperty(value = "业务单据id")
        private Long docId;

        @ApiModelProperty(value = "业务单号")
        private String docNo;

        @ApiModelProperty(value = "订货单明细集合")
        private List<OrderItem> orderDidList;
    }

    /**
     * This type differs from the confirmation message's OrderItem of the same name. It carries a
     * line number, not a quantity and item id.
     */
    @Data
    public static class OrderItem implements Serializable {
        @ApiModelProperty(value = "订货单明细id")
        private Long orderDid;
        @ApiModelProperty(value = "业务单明细id")
        private Long did;
        @ApiModelProperty(value = "业务单明细行号")
        private Integer lineNo;
    }
}
