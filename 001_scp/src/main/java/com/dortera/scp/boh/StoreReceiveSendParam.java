/*
 * Defines one serializable message body shared by three channels: delivery notice, receipt
 * confirmation and outbound cancellation. It has shipping-side fields (deliveryDate, totalOutQty),
 * receiving-side fields (receiveDate, totalInQty) and document identifiers, plus per-line items.
 * Lombok equality also includes the BaseMessage fields.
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

@Data
@EqualsAndHashCode(callSuper = true)
public class StoreReceiveSendParam extends BaseMessage implements Serializable {

    /**
     * 门店发货通知门店
     */
    public static final String DELIVERY_CHANNEL = "store_order_delivery";

    /**
     * 门店确认收货同步至boh
     */
    public static final String RECEIVE_CHANNEL = "store_order_receive";

    /**
     * 出库作废同步至boh
     */
    public static final String CANCEL_CHANNEL = "store_order_cancel";

    /**
     * A random UUID is set per new instance, so every message built gets its own key regardless of
     * its business content.
     */
    private String uk = UUID.randomUUID().toString();

    private String businessKey;

    private Long orderId;

    private Long docId;

    private LocalDateTime deliveryDate;

    private BigDecimal totalOutQty;

    private LocalDateTime receiveDate;

    private BigDecimal totalInQty;

    private String docNo;

    private LocalDateTime createTime;

    private String orderNo;

    private String docType;

    @ApiModelProperty(value = "退货类型，REFUND：退款，RETURN：退货")
    private String refundType;

    private List<OrderItem> items;

    /**
     * Same four fields as the rollback message's item, but a separate nested type, so instances of
     * the two cannot be swapped.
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
