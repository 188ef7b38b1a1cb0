/*
 * One activity detail row returned to the client. It covers the activity, store and region, item
 * and unit, the order limits, the quantities ordered, available and delivered, the order status
 * and the next order day. It extends BaseViewModel with callSuper equality, and it holds the
 * quantities of ScpActivityDetailExportRespVO plus IDs, item type and unit code.
 */
package com.dortera.scp.application.facade.vo.resp.config;

import com.elitescloud.boot.common.param.BaseViewModel;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * 活动明细
 */
@ApiModel("活动明细返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpActivityDetailRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("活动ID")
    private Long activityId;

    @ApiModelProperty("门店ID")
    private Long storeId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店名称")
    private String storeName;

    @ApiModelProperty("门店区域")
    private String regionName;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品类型")
    private String itemType;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("单位名称")
    private String uomName;

    /**
     * Per-store, per-item order limits; BigDecimal keeps fractional quantities exact.
     */
    @ApiModelProperty("最大可订数量")
    private BigDecimal maxNum;

    @ApiModelProperty("最小可订数量")
    private BigDecimal minNum;

    @ApiModelProperty("已订数量")
    private BigDecimal orderedNum;

    /**
     * Held as its own field; this class does not compute it from maxNum and orderedNum.
     */
    @ApiModelProperty("可订数量")
    private BigDecimal availableNum;

    @ApiModelProperty("已发货数量")
    private BigDecimal deliveryNum;

    /**
     * A status code paired with orderStatusName for display.
     */
    @ApiModelProperty("订货状态")
    private String orderStatus;

    @ApiModelProperty("订货状态名称")
    private String orderStatusName;

    @ApiModelProperty("下一订货日")
    private LocalDate nextOrderDate;
}
