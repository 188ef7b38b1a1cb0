/*
 * Carries one favourites entry for a user: the store code and document type it belongs to, plus
 * the item's SKU, SPU, unit, category and image data, so it can be returned as one
 * Swagger-documented model. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString over all listed fields.
 */
package com.dortera.scp.domain.entity.collect;

import com.dortera.support.provider.item.dto.ItmItemAttachmentRpcDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 收藏夹DO
 */
@Data
@ApiModel(value = "收藏夹")
public class ScpUserCollectDO implements Serializable {

    /**
     * An explicit serial version stops Java serialization from deriving one from the class shape;
     * the image lists' elements must also be serializable for serialization to succeed.
     */
    private static final long serialVersionUID = -468479604525728438L;

    @ApiModelProperty(value ="登录用户ID")
    private Long userId;

    @ApiModelProperty(value ="门店编码")
    private String demandWhStCode;

    @ApiModelProperty(value ="单据类型")
    private String docType;

    @ApiModelProperty(value ="商品id")
    private Long itemId;

    @ApiModelProperty(value ="商品编码")
    private String itemCode;

    @ApiModelProperty(value ="商品名称")
    private String itemName;

    @ApiModelProperty(value ="商品别名")
    private String anotherName;

    @ApiModelProperty(value ="包装规格")
    private String itemAttrName;

    @ApiModelProperty(value ="单位")
    private String uom;

    @ApiModelProperty(value ="单位名称")
    private String uomName;

    @ApiModelProperty(value ="spu编码")
    private Long spuId;

    @ApiModelProperty(value ="spu编码")
    private String spuCode;

    @ApiModelProperty(value ="spu名称")
    private String spuName;

    @ApiModelProperty(value ="spu规格型号")
    private String spec;

    @ApiModelProperty(value ="SPU商品图片")
    private List<ItmItemAttachmentRpcDTO> spuAttchmentList;

    @ApiModelProperty(value ="SKU商品图片")
    private List<ItmItemAttachmentRpcDTO> skuAttchmentList;

    @ApiModelProperty(value ="商品品类编码")
    private String itemCateCode;

    @ApiModelProperty(value ="商品品类名称")
    private String itemCateName;

    /**
     * Creation time is held as a String, so this object does no date parsing or formatting.
     */
    @ApiModelProperty(value ="创建时间")
    private String createTime;

    @ApiModelProperty(value ="基本单位")
    private String uom2;

    @ApiModelProperty(value ="基本单位名称")
    private String uom2Name;

    /**
     * Ratio relating uom to the base unit uom2; BigDecimal avoids binary rounding during quantity
     * conversion.
     */
    @ApiModelProperty(value ="单位转换系数")
    private BigDecimal uomRatio;

    @ApiModelProperty(value ="有效位数")
    private Integer decimalPlaces;

    @ApiModelProperty(value ="商品分类")
    private String itemType;
}
