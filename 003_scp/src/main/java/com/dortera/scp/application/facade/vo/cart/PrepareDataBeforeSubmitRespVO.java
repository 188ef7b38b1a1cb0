/*
 * Describes the response returned when order data is prepared before submission. Each item (code,
 * name, unit) carries a list of spec entries, and each entry holds its own quantity, warehouse
 * name and tax-inclusive unit price.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString for every field, including the
 * package-private ones.
 */
@Data
@ApiModel("下单数据准备结果")
public class PrepareDataBeforeSubmitRespVO implements Serializable {

    /**
     * 商品编码
     */
    @ApiModelProperty("商品编码")
    private String itemCode;
    /**
     * 商品名称
     */
    @ApiModelProperty("商品名称")
    String itemName;
    /**
     * 单位
     */
    @ApiModelProperty("单位")
    String uom;
    /**
     * 单位名称
     */
    @ApiModelProperty("单位名称")
    String uomName;

    /**
     * Unlike the other fields, this list has no property annotation, so the API model shows it
     * without a description.
     */
    List<ItemSpecObjectVO> itemSpecObjectVOS;


    @Data
    public static class ItemSpecObjectVO {

        /**
         * 商品规格
         */
        @ApiModelProperty("商品规格")
        String itemSpec;

        /**
         * 数量
         */
        @ApiModelProperty("数量")
        BigDecimal qty;

        /**
         * 仓库名称
         */
        @ApiModelProperty("仓库名称")
        String whName;

        /**
         * 含税单价
         */
        @ApiModelProperty("含税单价")
        BigDecimal itemPrice;
    }

}
