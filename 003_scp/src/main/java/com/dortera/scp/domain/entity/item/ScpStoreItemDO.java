package com.dortera.scp.domain.entity.item;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.dortera.support.provider.item.dto.ItmItemAttachmentRpcDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 商品详情实体类
 *
 */
@Data
@ApiModel("商品详情实体类")
public class ScpStoreItemDO implements Serializable {
    /** 商品SKU的ID */
    @ApiModelProperty(value = "商品SKU的ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;
    /** 商品SKU的编码 */
    @ApiModelProperty(value = "商品SKU的编码")
    private String itemCode;
    /** 商品SKU的名称 */
    @ApiModelProperty(value = "商品SKU的名称")
    private String itemName;
    /** spuId */
    @ApiModelProperty(value = "spuId")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long spuId;
    /** SPU编号 */
    @ApiModelProperty(value = "SPU编号")
    private String spuCode;
    /** SPU名称 */
    @ApiModelProperty(value = "SPU名称")
    private String spuName;
    /** 辅助计量单位 */
    @ApiModelProperty(value = "辅助计量单位")
    @SysCode(sys = "yst-supp",mod="UOM")
    private String uom;
    /** 辅助计量单位名称 */
    private String uomName;
    /** 规格型号 */
    @ApiModelProperty(value = "规格型号")
    private String spec;
    /** 商品类型 [UDC]ITM:ITEM_TYPE */
    @ApiModelProperty(value = "商品类型 [UDC]ITM:ITEM_TYPE")
    @SysCode(sys = "yst-supp",mod="ITEM_TYPE")
    private String itemType;
    /** 商品类型名称 */
    private String itemTypeName;
    /** 品牌 */
    @ApiModelProperty(value = "品牌")
    private String brand;
    /** 品牌名称 */
    @ApiModelProperty(value = "品牌名称")
    private String brandName;
    /** 商品别名 */
    @ApiModelProperty(value = "商品别名")
    private String anotherName;
    /**
     * 包装规格
     */
    @ApiModelProperty(value = "包装规格")
    private String itemAttrName;
    /**
     * 商品规格2(1单规格 0多规格)
     */
    @ApiModelProperty(value = "商品规格2(1单规格 0多规格)")
    private String itemAttr2;
    /**
     * 品类(SPU)编号
     */
    @ApiModelProperty(value = "品类(SPU)编号")
    private String itemCateCode;
    /**
     * 品类名称
     */
    @ApiModelProperty(value = "品类名称")
    private String itemCateName;
    /** 详细描述 */
    @ApiModelProperty(name ="详细描述")
    private String itemDescribe;
    /**
     * 基本单位
     */
    @ApiModelProperty(value = "基本单位")
    private String uom2;
    /**
     * 基本单位名称
     */
    @ApiModelProperty(value = "基本单位名称")
    private String uom2Name;
    /**
     * 单位转换系数
     */
    @ApiModelProperty(value = "单位转换系数")
    private BigDecimal uomRatio;
    /**
     * 有效位数
     */
    @ApiModelProperty(value = "有效位数")
    private Integer decimalPlaces;
    /**
     * 最小起订量
     */
    @ApiModelProperty(value = "最小起订量")
    private BigDecimal moq;
    /** SPU商品图片 */
    @ApiModelProperty(value = "SPU商品图片")
    private List<ItmItemAttachmentRpcDTO> spuAttachmentList;
    /** SKU商品图片 */
    @ApiModelProperty(value = "SKU商品图片")
    private List<ItmItemAttachmentRpcDTO> skuAttachmentList;
}
