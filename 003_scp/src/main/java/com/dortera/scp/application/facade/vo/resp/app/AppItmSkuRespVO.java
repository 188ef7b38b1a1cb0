/*
 * Carries one SKU's item details back to an app client as a serializable data object. Lombok @Data
 * generates the getters, setters, equals, hashCode and toString, and Jackson serializes it through
 * those getters. The Swagger annotations only document the fields.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * APP sku 响应 VO
 * </p>
 *
 */
@Data
@ApiModel("商品详情")
public class AppItmSkuRespVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible when fields are added, instead
     * of relying on a computed one.
     */
    private static final long serialVersionUID = 5187411894221252125L;

    /**
     * ToStringSerializer writes this Long as a JSON string, so JavaScript clients keep every digit
     * of ids above 2^53.
     */
    @ApiModelProperty("商品id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品品类编码")
    private String itemCateCode;

    @ApiModelProperty("商品品类名称")
    private String itemCateName;

    @ApiModelProperty("状态")
    private Boolean status;

    @ApiModelProperty("订货单位")
    private String uom;

    /**
     * No Swagger annotation, so this is missing from the API docs but still appears in the JSON
     * through its getter.
     */
    private String uomName;

    @ApiModelProperty("价格")
    private BigDecimal price;

    @ApiModelProperty("规格型号")
    private String spec;

    @ApiModelProperty("类型")
    private String itemType;

    private String itemTypeName;

    @ApiModelProperty("品牌")
    private String brand;

    private String brandName;

    @ApiModelProperty("商品规格2(1单规格 0多规格)")
    private String itemAttr2;

    /**
     * Serialized as a string for the same reason as itemId.
     */
    @ApiModelProperty("spuId")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long spuId;

    @ApiModelProperty("spuCode")
    private String spuCode;

    @ApiModelProperty("spuName")
    private String spuName;

    /**
     * BigDecimal keeps quantities and amounts as exact decimals rather than binary floating point.
     */
    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("基本单位")
    private String uom2;

    @ApiModelProperty("基本单位名称")
    private String uom2Name;

    @ApiModelProperty("单位转换系数")
    private BigDecimal uomRatio;

    @ApiModelProperty("有效位数")
    private Integer decimalPlaces;

    @ApiModelProperty("包装规格")
    private String itemAttrName;

    @ApiModelProperty("商品图片")
    private String url;

    @ApiModelProperty("moq")
    private BigDecimal moq;

}
