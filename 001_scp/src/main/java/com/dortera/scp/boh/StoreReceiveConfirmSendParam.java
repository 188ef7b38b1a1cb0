/*
 * Message payload announcing that a store receipt was confirmed, extending BaseMessage. The header
 * ties a source business document to its receipt document and a time. The nested items carry
 * per-line quantities and link each order line to a business-document line.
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
 *  发送确认订货消息
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class StoreReceiveConfirmSendParam extends BaseMessage implements Serializable {

    /**
     * Channel name for confirmation messages; the create message uses its own, separate channel.
     */
    public static final String CONFIRM_CHANNEL = "store_order_confirm";

    /**
     * Each new instance gets a random UUID as its key. Because Lombok equality includes this
     * field, two messages with identical business data compare unequal unless uk is copied over.
     */
    private String uk = UUID.randomUUID().toString();
    private String businessKey;


    @ApiModelProperty(value = "单据类型，TRN：仓配-调拨单，GR：供应商直发-采购收货单")
    private String docType;

    @ApiModelProperty(value = "业务单据id")
    private Long docId;

    @ApiModelProperty(value = "业务单号")
    private String docNo;

    @ApiModelProperty(value = "收货单ID")
    private Long receiveDocId;

    @ApiModelProperty(value = "收货单号")
    private String receiveDocNo;

    @ApiModelProperty(value = "业务单据创建时间")
    private LocalDateTime confirmTime;

    @ApiModelProperty(value = "退货类型，REFUND：退款，RETURN：退货")
    private String refundType;

    @ApiModelProperty(value = "明细")
    private List<OrderItem> items;

    /**
     * Each entry pairs an order line (orderDid) with a business-document line (did), plus that
     * line's quantity and item id.
     */
    @Data
    public static class OrderItem implements Serializable {
        @ApiModelProperty(value = "订货单明细id")
        private Long orderDid;

        @ApiModelProperty(value = "业务单明细id")
        private Long did;

        @ApiModelProperty(value = "业务单据明细数量")
        private BigDecimal qty;

        @ApiModelProperty(value = "商品id")
        private Long itemId;
    }
}
