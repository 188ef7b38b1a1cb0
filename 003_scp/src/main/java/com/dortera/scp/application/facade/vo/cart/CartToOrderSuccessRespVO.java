/*
 * Response value object for the part of a cart-to-order request that was placed successfully,
 * arranged as one SPU holding its SKU lines, each of which holds its warehouse or supplier
 * allocations. Lombok's @Data generates the getters, setters, equals, hashCode and toString for
 * every level. Long identifiers are written to JSON as strings. The only logic is the
 * per-allocation amount, computed on demand from price and quantity.
 */
package com.dortera.scp.application.facade.vo.cart;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ApiModel("下单成功部分数据结果")
@Data
public class CartToOrderSuccessRespVO implements Serializable {

    /**
     * ToStringSerializer sends this Long as a JSON string, so JavaScript clients keep every digit
     * of IDs larger than 2^53; the same applies to the other Long IDs below.
     */
    @ApiModelProperty("商品SPU-ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long spuId;

    @ApiModelProperty("商品SPU编码")
    private String spuCode;

    @ApiModelProperty("商品SPU名称")
    private String spuName;

    @ApiModelProperty("商品别名")
    private String anotherName;

    /**
     * Each entry is one SKU line of this SPU, with its own price, quantity and allocations.
     */
    @ApiModelProperty("商品SKU明细")
    private List<ItemSpecObjectVO> itemSpecObjectVOS;

    @ApiModelProperty("spu规格型号")
    private String spec;
    @ApiModelProperty("图片url")
    private String url;

    @Data
    public static class ItemSpecObjectVO{

        @ApiModelProperty("单位")
        private String uom;

        @ApiModelProperty("单位名称")
        private String uomName;

        @ApiModelProperty("商品id")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long itemId;

        @ApiModelProperty("商品规格编码(SKU编码)")
        private String itemCode;

        @ApiModelProperty("商品规格名称(SKU名称)")
        private String itemName;

        @ApiModelProperty("包装规格")
        private String itemAttrName;

        @ApiModelProperty("基本单位")
        private String uom2;

        @ApiModelProperty("基本单位名称")
        private String uom2Name;

        @ApiModelProperty("单位转换系数")
        private BigDecimal uomRatio;

        @ApiModelProperty("有效位数")
        private Integer decimalPlaces;

        @ApiModelProperty("商品分类")
        private String itemType;

        @ApiModelProperty("需求数量")
        private BigDecimal demandQuantity;

        @ApiModelProperty("含税单价")
        private BigDecimal itemPrice;

        @ApiModelProperty("小记金额")
        private BigDecimal totalAmt;

        @ApiModelProperty("强配活动ID")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long activityId;

        @ApiModelProperty("强配活动编码")
        private String activityCode;

        @ApiModelProperty("最小强配数量")
        private BigDecimal minNum;

        /**
         * Lists the warehouses or suppliers that this SKU line's quantity is allocated to, each
         * with its own quantity, price and freight data.
         */
        @ApiModelProperty("分配仓库数量数据")
        private List<WhAllocObject> whAllocObjects;
    }

    @Data
    public static class WhAllocObject{

        @ApiModelProperty("数量")
        private BigDecimal qty;

        @ApiModelProperty("供应商仓库或供应商id")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long supplyWhId;

        @ApiModelProperty("供应商仓库或供应商编码")
        private String supplyWhCode;

        @ApiModelProperty("供应商仓库或供应商名称")
        private String supplyWhName;

        /**
         * The value decides whether the supplyWh ID, code and name fields refer to a warehouse
         * (WH) or a supplier (SUPP).
         */
        @ApiModelProperty("WH-仓库  SUPP-供应商")
        private String supplyType;

        @ApiModelProperty("仓库/供应商分配比例")
        private BigDecimal ratio;

        @ApiModelProperty("含税单价")
        private BigDecimal itemPrice;

        @ApiModelProperty("运费是否需要计费")
        private Boolean freightFlag;

        @ApiModelProperty("运费比例")
        private BigDecimal freightRatio;

        @ApiModelProperty("采购公司id")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long ouId;

        @ApiModelProperty("采购公司编码")
        private String ouCode;

        @ApiModelProperty("采购公司名称")
        private String ouName;

        @ApiModelProperty("销售公司编码")
        private String saleOuCode;

        @ApiModelProperty("销售公司名称")
        private String saleOuName;

        @ApiModelProperty("销售客户编码")
        private String saleCustCode;

        @ApiModelProperty("运费")
        private BigDecimal freightAmt;

        @ApiModelProperty("可供量")
        private BigDecimal avalQty;

        /**
         * Because this is a public getter, Jackson also writes the result as an "amt" property. No
         * rounding is applied, so the scale is the sum of both scales: 12.50 × 4 gives 50.00.
         */
        public BigDecimal getAmt(){
            // A missing price or quantity gives null instead of being treated as zero, so an
            // unknown amount is not reported as 0.
            if (this.itemPrice == null || this.qty == null) {
                return null;
            }
            return this.itemPrice.multiply(this.qty);
        }
    }


}
