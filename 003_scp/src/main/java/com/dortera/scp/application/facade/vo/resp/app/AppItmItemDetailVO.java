/*
 * Carries one goods item's details for the store-ordering mini-program response: SPU and SKU
 * identity, unit, price, category, brand and pictures. Lombok generates accessors, plus equals and
 * hashCode that also compare the BaseViewModel fields.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.dortera.support.provider.item.dto.ItmItemAttachmentRpcDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ApiModel("门店订货小程序商品详情列表")
@Data
@EqualsAndHashCode(callSuper = true)
public class AppItmItemDetailVO extends BaseViewModel implements Serializable {

    /**
     * Written to JSON as a string instead of a number, so JavaScript clients, which lose precision
     * above 2^53, keep every digit of a long id; itemId does the same.
     */
    @ApiModelProperty(value = "spuId")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long spuId;
    @ApiModelProperty(value = "spu编码")
    private String spuCode;
    @ApiModelProperty(value = "商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;
    @ApiModelProperty(value = "商品编码")
    private String itemCode;
    @ApiModelProperty(value = "商品名称")
    private String itemName;
    @ApiModelProperty(value = "单位")
    private String uom;
    /**
     * Display name paired with the uom code; itemType and brand follow the same code-plus-name
     * pairing.
     */
    private String uomName;
    @ApiModelProperty(value = "价格")
    private BigDecimal price;
    @ApiModelProperty(value = "商品SKU条码")
    private String barCode;
    @ApiModelProperty(value = "规格型号")
    private String spec;
    @ApiModelProperty(value = "类型")
    private String itemType;
    private String itemTypeName;
    @ApiModelProperty(value = "品牌")
    private String brand;
    private String brandName;

    /**
     * Text flag: "1" means a single-spec item and "0" means multi-spec.
     */
    @ApiModelProperty(value = "商品规格2(1单规格 0多规格)")
    private String itemAttr2;

    @ApiModelProperty(value = "商品品类编码")
    private String itemCateCode;
    @ApiModelProperty(value = "商品品类名称")
    private String itemCateName;

    @ApiModelProperty(name = "详细描述")
    private String itemDescribe;

    private String spuName;

    @ApiModelProperty(value = "商品图片")
    private List<ItmItemAttachmentRpcDTO> attchments;
}
