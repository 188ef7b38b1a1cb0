/*
 * Accumulation item for ordered quantities under a limited-purchase activity. Activity id, store
 * code and item code identify the line, and qty is this order's quantity. Lombok adds a no-arg
 * constructor and an all-args constructor in the field order shown, plus accessors and value
 * equality.
 */
package com.dortera.scp.application.service.activity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 限购活动已订数量累加项
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrderedQtyItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 活动ID
     */
    private Long activityId;

    /**
     * 门店编码
     */
    private String storeCode;

    /**
     * 商品编码
     */
    private String itemCode;

    /**
     * 本次订货数量
     */
    private BigDecimal qty;
}
