/*
 * Carries one mobile demand-order detail line for submission, as a three-level tree: an SPU with
 * its descriptive fields, a list of SKU entries under it, and for each SKU a list of warehouse or
 * supplier allocations. Lombok generates all accessors, and Long identifiers marked with
 * ToStringSerializer are written to JSON as strings rather than numbers.
 */
package com.dortera.scp.application.facade.vo.save.order;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel("移动端订货订单明细提交参数")
public class ScpDemandOrderDSubmitVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible when this class is recompiled.
     */
    private static final long serialVersionUID = 7375318191765426919L;

    @ApiModelProperty("商品SPU编码")
    private String spuCode;

    @ApiModelProperty("商品SPU名称")
    private String spuName;
    /**
     * Holds one entry per SKU of this SPU; it has no Swagger description, unlike the other fields.
     */
    private List<ItemSpecObjectVO> itemSpecObjectVOS;

    @ApiModelProperty("spu规格型号")
    private String spec;

    @ApiModelProperty("商品图片")
    private String url;

    @Data
    public static class ItemSpecObjectVO {

        @ApiModelProperty("商品id")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long itemId;

        @ApiModelProperty("商品规格编码(SKU编码)")
        private String itemCode;

        @ApiModelProperty("商品规格名称(SKU名称)")
        private String itemName;

        @ApiModelProperty("需求数量")
        private BigDecimal demandQuantity;

        @ApiModelProperty("单位")
        private String uom;

        @ApiModelProperty("单位名称")
        private String uomName;

        @ApiModelProperty("基本单位")
        private String uom2;

        @ApiModelProperty("基本单位名称")
        private String uom2Name;

        @ApiModelProperty("商品分类")
        private String itemType;

        @ApiModelProperty("单位转换系数")
        private BigDecimal uomRatio;

        @ApiModelProperty("有效位数")
        private Integer decimalPlaces;

        /**
         * Unlike itemId, activityId has no ToStringSerializer, so it is written to JSON as a plain
         * number.
         */
        @ApiModelProperty("强配活动ID")
        private Long activityId;

        @ApiModelProperty("强配活动编码")
        private String activityCode;

        @ApiModelProperty("最小强配数量")
        private BigDecimal minNum;

        /**
         * Holds the split of this SKU's supply across warehouses or suppliers.
         */
        @ApiModelProperty("分配仓库数量数据")
        private List<WhAllocObject> whAllocObjects;
    }

    @Data
    public static class WhAllocObject {

        @ApiModelProperty("数量")
        private BigDecimal qty;

        @ApiModelProperty("含税单价")
        private BigDecimal itemPrice;

        @ApiModelProperty("供应商仓库或供应商id")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long supplyWhId;

        @ApiModelProperty("供应商仓库或供应商编码")
        private String supplyWhCode;

        @ApiModelProperty("供应商仓库或供应商名称")
        private String supplyWhName;

        /**
         * The value of supplyType decides whether supplyWhId, supplyWhCode and supplyWhName name a
         * warehouse (WH) or a supplier (SUPP).
         */
        @ApiModelProperty("WH-仓库  SUPP-供应商")
        private String supplyType;

        @ApiModelProperty("仓库/供应商分配比例")
        private BigDecimal ratio;

        @ApiModelProperty("采购公司id")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long ouId;

        @ApiModelProperty("采购公司编码")
        private String ouCode;

        @ApiModelProperty("采购公司名称")
        private String ouName;

        @ApiModelProperty("运费是否需要计费")
        private Boolean freightFlag;

        @ApiModelProperty("运费比例")
        private BigDecimal freightRatio;

        @ApiModelProperty("销售公司编码")
        private String saleOuCode;

        @ApiModelProperty("销售公司名称")
        private String saleOuName;

        @ApiModelProperty("销售客户编码")
        private String saleCustCode;
    }
}
