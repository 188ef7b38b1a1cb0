/*
 * Carries the data needed to save one item into a store's purchase cart: store, cart type, item
 * and SPU identity, units, quantity, price and category. Lombok generates the accessors, and Bean
 * Validation constraints reject missing required fields whenever the object is validated.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@Accessors(chain = true)
@ApiModel(value = "购物车保存对象", description = "购物车")
public class StoreCartSaveVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across recompiles as long as
     * the value stays unchanged.
     */
    private static final long serialVersionUID = 3257501573580086493L;

    @ApiModelProperty(value = "门店编码", required = true)
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;

    @ApiModelProperty(value = "采购车类型", required = true)
    @NotBlank(message = "采购车类型不能为空")
    private String cartType;

    @ApiModelProperty(value = "商品ID", required = true)
    @NotNull(message = "商品ID不能为空")
    private Long itemId;

    @ApiModelProperty(value = "商品编码", required = true)
    @NotBlank(message = "商品编码不能为空")
    private String itemCode;

    @ApiModelProperty(value = "商品名称", required = true)
    @NotBlank(message = "商品名称不能为空")
    private String itemName;

    @ApiModelProperty(value = "单位", required = true)
    @NotBlank(message = "单位不能为空")
    private String uom;

    @ApiModelProperty(value = "单位名称", required = true)
    @NotBlank(message = "单位名称不能为空")
    private String uomName;

    @ApiModelProperty(value = "商品SPU-ID", required = true)
    @NotNull(message = "商品SPU-ID不能为空")
    private Long spuId;

    @ApiModelProperty(value = "商品SPU编码", required = true)
    @NotBlank(message = "商品SPU编码不能为空")
    private String spuCode;

    @ApiModelProperty(value = "商品SPU名称", required = true)
    @NotBlank(message = "商品SPU名称不能为空")
    private String spuName;

    /**
     * Only null is rejected, so a zero or negative quantity still passes validation.
     */
    @ApiModelProperty("数量")
    @NotNull(message = "商品数量不能为空")
    private BigDecimal qty;

    @ApiModelProperty("含税单价")
    @NotNull(message = "含税单价不能为空")
    private BigDecimal itemPrice;

    /**
     * This field and url have no constraint and may be null.
     */
    @ApiModelProperty("spu规格型号")
    private String spec;

    @ApiModelProperty("图片url")
    private String url;

    @ApiModelProperty("商品品类编码")
    @NotBlank(message = "商品品类编码不能为空")
    private String itemCateCode;

    @ApiModelProperty("商品品类名称")
    @NotBlank(message = "商品品类名称不能为空")
    private String itemCateName;

    @ApiModelProperty("基本单位")
    @NotBlank(message = "基本单位不能为空")
    private String uom2;

    @ApiModelProperty("基本单位名称")
    @NotBlank(message = "基本单位名称不能为空")
    private String uom2Name;

    /**
     * Only presence is checked; a zero or negative ratio is not rejected here.
     */
    @ApiModelProperty("单位转换系数")
    @NotNull(message = "单位转换系数不能为空")
    private BigDecimal uomRatio;

    /**
     * Required but unbounded, so any Integer, including negatives, passes.
     */
    @ApiModelProperty("有效位数")
    @NotNull(message = "有效位数不能为空")
    private Integer decimalPlaces;

    @ApiModelProperty("商品分类")
    @NotBlank(message = "商品分类不能为空")
    private String itemType;

    @ApiModelProperty("包装规格")
    private String itemAttrName;

    @ApiModelProperty("商品别名")
    private String anotherName;

    /**
     * Optional; nothing in this class checks qty against this minimum.
     */
    @ApiModelProperty("最小起订量")
    private BigDecimal moq;

}
