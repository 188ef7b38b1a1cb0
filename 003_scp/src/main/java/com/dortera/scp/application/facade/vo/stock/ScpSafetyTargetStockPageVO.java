/*
 * Carries one row of a paged safety and target stock query back to the client. Each row names a
 * company, warehouse and item by ID, code and name, and gives the safety and target quantities in
 * the planning unit along with several code-and-name classification pairs. Lombok generates the
 * accessors, and equality and hashing also compare the fields inherited from BaseViewModel.
 */
package com.dortera.scp.application.facade.vo.stock;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The three Long IDs are written to JSON as strings, so JavaScript clients, whose numbers hold
 * integers exactly only up to 2^53, keep large IDs intact.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("目标库存安全库存返回")
public class ScpSafetyTargetStockPageVO extends BaseViewModel implements Serializable {

    /**
     * 公司ID
     */
    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long ouId;

    /**
     * 公司编码
     */
    @ApiModelProperty("公司编码")
    private String ouCode;

    /**
     * 公司名称
     */
    @ApiModelProperty("公司名称")
    private String ouName;

    /**
     * 仓库ID
     */
    @ApiModelProperty("仓库ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long whId;

    /**
     * 仓库编码
     */
    @ApiModelProperty("仓库编码")
    private String whCode;

    /**
     * 仓库名称
     */
    @ApiModelProperty("仓库名称")
    private String whName;

    /**
     * 商品ID
     */
    @ApiModelProperty("商品ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long itemId;

    /**
     * 商品编码
     */
    @ApiModelProperty("商品编码")
    private String itemCode;

    /**
     * 商品名称
     */
    @ApiModelProperty("商品名称")
    private String itemName;
    /**
     * 安全库存
     */
    @ApiModelProperty("安全库存")
    private BigDecimal safetyQty;
    /**
     * 目标库存
     */
    @ApiModelProperty("安全库存")
    private BigDecimal targetQty;

    /**
     * 计划单位
     */
    @ApiModelProperty("计划单位")
    private String planUom;

    /**
     * 计划单位名
     */
    @ApiModelProperty("计划单位名")
    private String planUomName;

    /**
     * 库存类型
     */
    @ApiModelProperty("库存类型")
    private String limit1;

    /**
     * 商品类型2
     */
    @ApiModelProperty("商品类型2名称")
    private String itemType2;
    /**
     * Readable name matching the itemType2 code above.
     */
    private String itemType2Name;

    /**
     * 商品分类编码
     */
    @ApiModelProperty("商品类型2名称")
    private String itemCateCode;
    /**
     * Readable name matching the category code in itemCateCode.
     */
    private String itemCateCodeName;
    /**
     * 品牌
     */
    @ApiModelProperty("品牌")
    private String brand;
    /**
     * Readable name matching the code held in brand.
     */
    private String brandName;

}
