/*
 * Response object for an item list in a store ordering mini-program, carrying item, unit, price,
 * stock and image data for each entry. Lombok's @Data generates the accessors, and Jackson
 * serializes the object to JSON. A multi-spec item can nest its variants as child objects of this
 * same type.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.dortera.support.provider.item.dto.ItmItemAttachmentProviderDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ApiModel("门店订货小程序商品列表")
@Data
public class AppItmItemPageVO implements Serializable {

    @ApiModelProperty("商品品类编码")
    private String itemCateCode;
    @ApiModelProperty("商品品类名称")
    private String itemCateName;
    /**
     * Written to JSON as a string, so clients that read numbers as doubles keep every digit of IDs
     * beyond 2^53.
     */
    @ApiModelProperty("商品id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long itemId;
    @ApiModelProperty("商品编码")
    private String itemCode;
    @ApiModelProperty("商品名称")
    private String itemName;
    @ApiModelProperty("状态")
    private Boolean status;
    @ApiModelProperty("订货单位")
    private String uom;
    private String uomName;
    @ApiModelProperty("基本单位")
    private String uom2;
    @ApiModelProperty("基本单位名称")
    private String uom2Name;
    @ApiModelProperty("单位转换系数")
    private BigDecimal uomRatio;
    @ApiModelProperty("有效位数")
    private Integer decimalPlaces;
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
    /**
     * Held as a String, so callers compare it against "1" (single spec) or "0" (multi spec) rather
     * than numbers.
     */
    @ApiModelProperty("商品规格2(1单规格 0多规格)")
    private String itemAttr2;
    @ApiModelProperty("商品图片")
    private List<ItmItemAttachmentProviderDTO> itemImageList;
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
    @ApiModelProperty("商品别名")
    private String anotherName;
    @ApiModelProperty("数量")
    private BigDecimal qty;
    /**
     * 包装规格
     */
    @ApiModelProperty("包装规格")
    private String itemAttrName;
    @ApiModelProperty("领用单位")
    @SysCode(sys = "yst-supp",mod = "UOM")
    private String receiveUom;
    private String receiveUomName;
    @ApiModelProperty("领用单位转换系数")
    private BigDecimal receiveUomRatio;
    @ApiModelProperty("库存可供量")
    private BigDecimal avalQty;


    @ApiModelProperty("最小起订量")
    private BigDecimal moq;
    /**
     * Self-referential list; the generated equals, hashCode and toString walk into these children,
     * and the type itself puts no limit on nesting depth.
     */
    @ApiModelProperty("多规格商品详情")
    private List<AppItmItemPageVO> details;

}
