/*
 * Cart line grouped by SPU: SPU code and name, a spec, an image URL, a selection flag and the list
 * of spec items under it with unit, price, quantity and status. Lombok @Data generates accessors
 * and value equality on both classes.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 购物车明细
 */
@ApiModel("购物车明细")
@Data
public class CartDetailRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("SPU编码")
    private String spuCode;

    @ApiModelProperty("SPU名称")
    private String spuName;

    @ApiModelProperty("规格")
    private String spec;

    @ApiModelProperty("图片地址")
    private String url;

    /**
     * Expected to be 1 only when every spec item is selected and 0 otherwise; nothing in this
     * class derives it from the items, so whoever fills the object must keep the two in step.
     */
    @ApiModelProperty("选中状态：规格商品全部选中为1，否则为0")
    private Integer status;

    /**
     * The nested item status is a separate Integer per spec item, distinct from the group-level
     * status above.
     */
    @ApiModelProperty("规格商品")
    private List<ItemSpecObjectVO> itemSpecObjectVOS;

    /**
     * 规格商品
     */
    @ApiModel("规格商品")
    @Data
    public static class ItemSpecObjectVO implements Serializable {

        @ApiModelProperty("商品编码")
        private String itemCode;

        @ApiModelProperty("商品名称")
        private String itemName;

        @ApiModelProperty("单位")
        private String uom;

        @ApiModelProperty("单位名称")
        private String uomName;

        /**
         * BigDecimal keeps prices and quantities exact, so totals should be computed with
         * BigDecimal arithmetic rather than double.
         */
        @ApiModelProperty("商品价格")
        private BigDecimal itemPrice;

        @ApiModelProperty("数量")
        private BigDecimal qty;

        @ApiModelProperty("状态")
        private Integer status;
    }
}
