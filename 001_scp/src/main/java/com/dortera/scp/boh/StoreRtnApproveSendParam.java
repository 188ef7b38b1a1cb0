/*
 * Message payload extending BaseMessage that reports a store return approval. Header fields
 * identify the business document, its related document and its number, and a random UUID is
 * assigned as the unique key each time an instance is created. Equality and hash code also cover
 * the BaseMessage fields.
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

/**
 * @Description 回传参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StoreRtnApproveSendParam extends BaseMessage implements Serializable {

    /** MQ渠道 */
    public static final String STORE_RTN_CHANNEL = "store_rtn_approve";

    /**
     * BusinessKey
     */
    private String businessKey;

    /**
     * 业务单据ID
     */
    private Long docId;

    /**
     * 关联业务单据ID
     */
    private Long relateDocId;

    /**
     * 业务单据编号
     */
    private String docNo;

    /**
     * 业务单据唯一键
     */
    private String uk = UUID.randomUUID().toString();

    /**
     * 订货明细
     */
    private List<OrderItem> items;

    /**
     * One detail line linking the order detail, business detail and related detail ids. It is
     * Serializable so a filled items list can be serialized with the message.
     */
    @Data
    public static class OrderItem implements Serializable {
        @ApiModelProperty(value = "订货单明细id")
        private Long orderDid;

        @ApiModelProperty(value = "业务单明细id")
        private Long did;

        @ApiModelProperty(value = "关联业务单明细id")
        private Long relateDocDId;

        @ApiModelProperty(value = "业务单据明细发货数量")
        private BigDecimal qty;

        @ApiModelProperty(value = "商品id")
        private Long itemId;

        @ApiModelProperty(value = "含税单价")
        private BigDecimal price;
    }

}
