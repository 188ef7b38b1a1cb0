/*
 * Holds a store order approval result as a message: one document type and business key, plus a
 * list of order documents, each linking an order to its business document and holding that
 * document's item lines. Lombok generates accessors, equals and hashCode, and equals also compares
 * the inherited message fields.
 */
package com.dortera.scp.boh;

import com.elitescloud.boot.mq.common.BaseMessage;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

/**
 * 门店审批回传参数
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class StoreReceiveApproveSendParam extends BaseMessage implements Serializable {

    /**
     * Static, so it is not part of any instance's serialized state or equality.
     */
    public static final String APPROVE_CHANNEL = "store_order_approve";

    private String uk = UUID.randomUUID().toString();

    private String businessKey;

    @ApiModelProperty("单据类型，TRN：仓配-调拨单，GR：供应商直发-采购收货单")
    private String docType;

    private List<OrderDoc> orderDocs;

    @Data
    public static class OrderDoc implements Serializable {
        @ApiModelProperty("订货单id")
        private Long orderId;

        @ApiModelProperty("订货单单号")
        private String orderNo;

        @ApiModelProperty("业务单据id")
        private Long docId;

        @ApiModelProperty("业务单号")
        private String docNo;

        @ApiModelProperty("总金额")
        private BigDecimal totalAmt;

        @ApiModelProperty("业务单据创建时间")
        private LocalDateTime docCreateTime;

        @ApiModelProperty("明细")
        private List<OrderItem> items;
    }

    @Data
    public static class OrderItem implements Serializable {
        @ApiModelProperty("订货单明细id")
        private Long orderDid;

        @ApiModelProperty("业务单明细id")
        private Long did;

        @ApiModelProperty("业务单明细行号")
        private Integer lineNo;

        @ApiModelProperty("业务单据明细数量")
        private BigDecimal qty;

        @ApiModelProperty("商品id")
        private Long itemId;
    }
}
