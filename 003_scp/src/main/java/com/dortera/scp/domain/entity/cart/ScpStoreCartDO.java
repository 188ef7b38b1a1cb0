/*
 * Holds one line of a store's purchase cart: the user and demand store, item and SPU details,
 * price, quantity, units and activity data. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString, so the only logic here is the derived line total. Nothing here validates
 * or links the fields; minimum quantities and the unit ratio are only stored for callers to apply.
 */
package com.dortera.scp.domain.entity.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 采购车
 */
@Data
@ApiModel("采购车")
public class ScpStoreCartDO implements Serializable {
    private static final long serialVersionUID = -329460122107182855L;

    @ApiModelProperty(value = "登录用户ID")
    private Long userId;
    @ApiModelProperty(value = "门店编码")
    private String demandWhStCode;
    @ApiModelProperty(value = "商品id")
    private Long itemId;
    @ApiModelProperty(value = "商品编码")
    private String itemCode;
    @ApiModelProperty(value = "商品名称")
    private String itemName;
    @ApiModelProperty(value = "商品别名")
    private String anotherName;
    @ApiModelProperty(value = "单位")
    private String uom;
    @ApiModelProperty(value = "单位名称")
    private String uomName;
    @ApiModelProperty(value = "spu-id")
    private Long spuId;
    @ApiModelProperty(value = "spu编码")
    private String spuCode;
    @ApiModelProperty(value = "spu名称")
    private String spuName;
    @ApiModelProperty(value = "spu规格型号")
    private String spec;
    @ApiModelProperty(value = "含税单价")
    private BigDecimal itemPrice;
    /**
     * The line total uses this value unrounded; decimalPlaces is not applied to it here.
     */
    @ApiModelProperty(value = "数量")
    private BigDecimal qty;
    @ApiModelProperty(value = "是否选中")
    private Integer selectedStatus;
    @ApiModelProperty(value = "图片url")
    private String url;
    @ApiModelProperty(value = "商品品类编码")
    private String itemCateCode;
    @ApiModelProperty(value = "商品品类名称")
    private String itemCateName;
    @ApiModelProperty(value = "创建时间")
    private String createTime;
    @ApiModelProperty(value = "基本单位")
    private String uom2;
    @ApiModelProperty(value = "基本单位名称")
    private String uom2Name;
    /**
     * Stored only; the total uses qty as given, with no conversion between uom and uom2.
     */
    @ApiModelProperty(value = "单位转换系数")
    private BigDecimal uomRatio;
    @ApiModelProperty(value = "有效位数")
    private Integer decimalPlaces;

    @ApiModelProperty(value = "商品分类")
    private String itemType;
    @ApiModelProperty(value = "包装规格")
    private String itemAttrName;

    @ApiModelProperty(value = "最小起订量")
    private BigDecimal moq;

    private Long activityId;

    @ApiModelProperty(value = "强配活动编码")
    private String activityCode;

    @ApiModelProperty(value = "最小强配数量")
    private BigDecimal minNum;

    @ApiModelProperty(value = "物料配送类型")
    private String itemType2;

    @ApiModelProperty(value = "是否预售")
    private Boolean preSaleStatus;

    /**
     * Computed on each call rather than stored: price times quantity, rounded half-up to two
     * decimals, e.g. 12.345 × 3 = 37.035 → 37.04. Both itemPrice and qty must be non-null, or the
     * multiply throws a NullPointerException.
     */
    public BigDecimal getTotalAmt() {
        return this.itemPrice.multiply(this.qty).setScale(2, RoundingMode.HALF_UP);
    }
}
