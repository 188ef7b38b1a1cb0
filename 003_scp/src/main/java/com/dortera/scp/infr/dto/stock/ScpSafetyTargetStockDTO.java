/*
 * Carries one row of safety and target stock quantities for a company, warehouse and item, with
 * the ID, code and name of each, plus plan unit, classification and brand fields, as a
 * Swagger-documented response model.
 */
package com.dortera.scp.infr.dto.stock;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates getters, setters and toString. With callSuper true, equals and hashCode also
 * compare the fields inherited from BaseViewModel.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("目标库存安全库存返回")
public class ScpSafetyTargetStockDTO extends BaseViewModel implements Serializable {
    @ApiModelProperty("公司ID")
    private Long ouId;
    @ApiModelProperty("公司编码")
    private String ouCode;
    @ApiModelProperty("公司名称")
    private String ouName;
    @ApiModelProperty("仓库ID")
    private Long whId;
    @ApiModelProperty("仓库编码")
    private String whCode;
    @ApiModelProperty("仓库名称")
    private String whName;
    @ApiModelProperty("商品ID")
    private Long itemId;
    @ApiModelProperty("商品编码")
    private String itemCode;
    @ApiModelProperty("商品名称")
    private String itemName;
    /**
     * BigDecimal keeps fractional quantities exact rather than as binary floating-point
     * approximations.
     */
    @ApiModelProperty("安全库存")
    private BigDecimal safetyQty;
    @ApiModelProperty("安全库存")
    private BigDecimal targetQty;
    @ApiModelProperty("计划单位")
    private String planUom;
    @ApiModelProperty("库存类型")
    private String limit1;
    @ApiModelProperty("商品类型2")
    private String itemType2;
    @ApiModelProperty("商品类型2")
    private String itemCateCode;
    @ApiModelProperty("品牌")
    private String brand;

    /**
     * These two fields have no ApiModelProperty, so the API docs list them without a description.
     * uom is kept apart from planUom.
     */
    private String businessId;
    private String uom;

}
