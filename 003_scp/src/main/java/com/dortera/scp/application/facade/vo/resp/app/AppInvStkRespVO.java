/*
 * Response payload for the store-ordering mini program showing one product's stock: units, image,
 * SPU and item identity, on-hand and remainder quantities, and the warehouse. Lombok @Data
 * supplies the accessors, and equality and hashing use only this class's own fields.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@EqualsAndHashCode
@Data
@ApiModel("门店订货小程序商品库存")
public class AppInvStkRespVO implements Serializable {

    private static final long serialVersionUID = 5075238331588176943L;

    @ApiModelProperty(value = "基本单位")
    private String uom;
    private String uomName;
    @ApiModelProperty(value = "领用单位")
    private String receiveUom;
    private String receiveUomName;
    @ApiModelProperty(value = "商品图片")
    private String imgUrl;
    /**
     * Written as a JSON string so 64-bit IDs stay exact in JavaScript clients.
     */
    @ApiModelProperty(value = "spuId")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long spuId;
    @ApiModelProperty(value = "spuCode")
    private String spuCode;
    @ApiModelProperty(value = "spuName")
    private String spuName;
    @ApiModelProperty(value = "商品别名")
    private String anotherName;
    /**
     * BigDecimal keeps fractional quantities exact; either quantity may be null.
     */
    @ApiModelProperty(value = "总在库数量")
    private BigDecimal ohQty;
    @ApiModelProperty(value = "余数数量")
    private BigDecimal remQty;
    /**
     * This flag is a String, so compare it textually against "1" or "0".
     */
    @ApiModelProperty(value = "商品规格2(1单规格 0多规格)")
    private String itemAttr2;

    @ApiModelProperty(value = "商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "包装规格")
    private String itemAttrName;

    /**
     * Unlike spuId and itemId, it has no ToStringSerializer, so it is written as a JSON number.
     */
    @ApiModelProperty(value = "仓库ID")
    private Long whId;
}
