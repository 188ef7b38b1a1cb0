/*
 * Holds one product row for the app's "frequently ordered" product list, with cumulative order
 * count and quantity per item alongside SKU, SPU, brand, category, unit, price and SPU image data.
 * Lombok generates accessors, equals, hashCode and toString, and Jackson serializes it to JSON.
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

@Data
@ApiModel(value = "商品展示(我常订)", description = "商品展示(我常订)")
public class AppItemActivityRespVO implements Serializable {
    /**
     * Written to JSON as a string so JavaScript clients do not lose precision on ids above 2^53;
     * spuId has no such serializer and goes out as a JSON number.
     */
    @ApiModelProperty(name = "商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;
    @ApiModelProperty(name = "商品名称")
    private String itemName;
    @ApiModelProperty(name = "商品编码")
    private String itemCode;
    /**
     * Kept as BigDecimal rather than an integer count, so it accepts decimal aggregate results
     * without conversion.
     */
    @ApiModelProperty(name = "累计订购次数")
    private BigDecimal sumTimes;
    @ApiModelProperty(name = "累计订购数量")
    private BigDecimal sumQuantity;
    @ApiModelProperty(name = "单位")
    @SysCode(sys = "yst-supp", mod = "UOM")
    private String uom;
    /**
     * Plain text field with no annotation, separate from the uom code above.
     */
    private String uomName;
    @ApiModelProperty(name = "价格")
    private BigDecimal price;
    /**
     * SPU image attachments, carried as a list of provider DTOs.
     */
    private List<ItmItemAttachmentProviderDTO> spuImages;
    @ApiModelProperty(value = "商品SKU规格")
    private String itemAttr;
    @ApiModelProperty(value = "品牌")
    private String brand;
    @ApiModelProperty(value = "品牌名称")
    private String brandName;
    @ApiModelProperty(value = "规格型号")
    private String spec;
    @ApiModelProperty(value = "sku对应的spuId")
    private Long spuId;
    @ApiModelProperty(value = "spu编码")
    private String spuCode;
    @ApiModelProperty(value = "spu名称")
    private String spuName;
    /**
     * Stored as text, so the flag is compared as "1" or "0" rather than as a number.
     */
    @ApiModelProperty(value = "商品规格2(1单规格 0多规格)")
    private String itemAttr2;
    @ApiModelProperty(value = "商品品类编码")
    private String itemCateCode;
    @ApiModelProperty(value = "商品品类名称")
    private String itemCateName;
}
