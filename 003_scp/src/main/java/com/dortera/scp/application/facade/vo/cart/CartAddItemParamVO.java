/*
 * Carries the request for adding goods to a purchase cart. The store code and cart type pick the
 * cart, and each entry in the item list gives one SKU with its SPU, unit, quantity, tax-included
 * unit price, spec, image and category. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel(description = "采购车添加商品")
public class CartAddItemParamVO implements Serializable {

    @ApiModelProperty("门店编码")
    private String demandWhStCode;

    @ApiModelProperty("采购车类型")
    private String cartType;

    /**
     * Items to add, one entry per SKU, each carrying its SPU fields alongside its SKU fields.
     */
    private List<ItemSpecObjectVO> itemSpecObjectVOS;

    @Data
    public static class ItemSpecObjectVO{
        @ApiModelProperty("商品id")
        private Long itemId;
        @ApiModelProperty("商品编码")
        private String itemCode;
        @ApiModelProperty("商品名称")
        private String itemName;
        @ApiModelProperty("单位")
        private String uom;
        @ApiModelProperty("单位名称")
        private String uomName;
        @ApiModelProperty("商品SPU_ID")
        private Long spuId;
        @ApiModelProperty("商品SPU编码")
        private String spuCode;
        @ApiModelProperty("商品SPU名称")
        private String spuName;
        @ApiModelProperty("数量")
        BigDecimal qty;
        @ApiModelProperty("含税单价")
        private BigDecimal itemPrice;
        @ApiModelProperty("spu规格型号")
        private String spec;
        @ApiModelProperty("图片url")
        private String url;
        @ApiModelProperty("商品品类编码")
        private String itemCateCode;
        @ApiModelProperty("商品品类名称")
        private String itemCateName;
    }
}
