/*
 * Holds one row of stock quantities keyed by company, warehouse and item, carrying safetyQty and
 * targetQty alongside predSafetyQty and predTargetQty; it is a plain data carrier with
 * Lombok-generated accessors.
 */
package com.dortera.scp.infr.dto.stock;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, toString, equals and hashCode; callSuper = true makes equals
 * and hashCode also compare fields inherited from BaseViewModel.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpPredictStStockDTO extends BaseViewModel implements Serializable {
    @ApiModelProperty(value = "主表ID")
    private Long masId;

    @ApiModelProperty(value = "标准安全目标库存ID")
    private Long stId;

    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    @ApiModelProperty(value = "公司编码")
    private String ouCode;

    @ApiModelProperty(value = "公司名称")
    private String ouName;

    @ApiModelProperty(value = "仓库ID")
    private Long whId;

    @ApiModelProperty(value = "仓库编码")
    private String whCode;

    @ApiModelProperty(value = "仓库名称")
    private String whName;

    @ApiModelProperty(value = "商品ID")
    private Long itemId;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    /**
     * Quantity fields are BigDecimal objects left null until set, so arithmetic on them must
     * handle null.
     */
    @ApiModelProperty(value = "安全库存")
    private BigDecimal safetyQty;

    @ApiModelProperty(value = "安全库存")
    private BigDecimal targetQty;

    @ApiModelProperty(value = "计划单位")
    private String planUom;

    @ApiModelProperty(value = "商品类型2")
    private String itemType2;

    @ApiModelProperty(value = "商品类型2")
    private String itemCateCode;

    @ApiModelProperty(value = "品牌")
    private String brand;

    /**
     * The predicted values sit beside safetyQty and targetQty so both travel together in one
     * object.
     */
    @ApiModelProperty(value = "预测安全库存")
    private BigDecimal predSafetyQty;

    @ApiModelProperty(value = "预测安全库存")
    private BigDecimal predTargetQty;
}
