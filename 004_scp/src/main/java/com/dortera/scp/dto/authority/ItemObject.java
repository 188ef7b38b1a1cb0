/*
 * Carries one product's data for store-permission views as a Lombok @Data bean, so accessors,
 * equals, hashCode and toString are generated. Jackson annotations shape its JSON form, and the
 * Swagger annotations describe each field for API docs.
 */
package com.dortera.scp.dto.authority;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * <pre>
 * ItemObject - 商品数据
 * </pre>
 */
@Data
@ApiModel(value = "门店权限-商品数据")
public class ItemObject implements Serializable {

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    /**
     * The item id goes out in JSON under the key "id", not "itemId", and as a string, so
     * JavaScript clients that read numbers as doubles keep every digit of a large 64-bit id.
     */
    @ApiModelProperty(value = "商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    @JsonProperty(value = "id")
    private Long itemId;

    @ApiModelProperty(value = "销项税率")
    private BigDecimal taxRate;

    @ApiModelProperty(value = "基本单位")
    private String uom;

    @ApiModelProperty(value = "单位名称")
    private String uomName;

    @ApiModelProperty(value = "规格")
    private String spec;

    @ApiModelProperty(value = "品牌")
    private String brand;

    @ApiModelProperty(value = "品牌名称")
    private String brandName;

    @ApiModelProperty(value = "品类(SPU)编号")
    private String itemCateCode;

    /**
     * Holds each level of the category path as its own list element, while itemCateFullName holds
     * the name as one string.
     */
    @ApiModelProperty(value = "品类(SPU)全路径名称")
    private List<String> itemCatePathName;

    @ApiModelProperty(value = "品类(SPU)全称")
    private String itemCateFullName;

    @ApiModelProperty(value = "包装规格")
    private String packageSpec;

    /**
     * Also written as a JSON string for the same precision reason, though it has no Swagger
     * description.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long spuId;

    @ApiModelProperty(value = "SPU编码")
    private String spuCode;

    @ApiModelProperty(value = "SPU名称")
    private String spuName;

    @ApiModelProperty(value = "供应商编号")
    private String suppCode;

    @ApiModelProperty(value = "供应商名称")
    private String suppName;

    /**
     * This secondary unit sits beside the base uom, and each unit code has its own name field.
     */
    @ApiModelProperty(value = "辅助单位")
    private String uom2;

    @ApiModelProperty(value = "辅助单位名称")
    private String uom2Name;

    @ApiModelProperty(value = "商品分类")
    @SysCode(sys = "yst-supp", mod = "ITEM_TYPE2")
    private String itemType;

    private String itemTypeName;

    @ApiModelProperty(value = "商品图片")
    private String imgUrl;
}
