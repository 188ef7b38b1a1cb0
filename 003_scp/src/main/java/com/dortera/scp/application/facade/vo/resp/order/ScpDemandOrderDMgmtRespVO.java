/*
 * Carries one demand-order detail line for the management view, together with the list of supply
 * rows that say where that line's quantity comes from: a warehouse or a supplier, for which
 * company, at what price and in what state. Both classes hold data only, with no logic and no
 * required call order. Lombok writes their accessors, equals, hashCode and toString. Jackson
 * writes each Long id as a JSON string, and the Swagger annotations document each field.
 */
package com.dortera.scp.application.facade.vo.resp.order;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Equality also covers the fields inherited from BaseViewModel because callSuper is true, so two
 * lines with equal own fields but different base fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "订货订单明细返回(管理端)")
public class ScpDemandOrderDMgmtRespVO extends BaseViewModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable after fields are added, as
     * long as the changes stay compatible.
     */
    private static final long serialVersionUID = -4099575500015071676L;

    /**
     * ToStringSerializer writes the id as a JSON string, so JavaScript clients that hold numbers
     * as doubles do not lose digits on 64-bit values.
     */
    @ApiModelProperty(value = "订货订单ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    @ApiModelProperty(value = "原始id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long sourceId;

    /**
     * This constraint only takes effect where a javax.validation validator checks the object;
     * building or serializing the object does not enforce it.
     */
    @NotNull(message = "SPU商品编码不能为空")
    @ApiModelProperty(value = "SPU商品编码")
    private String spuItemCode;

    @ApiModelProperty(value = "spu名称")
    private String spuItemName;

    @ApiModelProperty(value = "商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    /**
     * The sys and mod values name the code table for itemType; the readable label travels
     * separately in itemTypeName.
     */
    @SysCode(sys = "yst-supp", mod = "ITEM_TYPE2")
    @ApiModelProperty(value = "商品分类")
    private String itemType;

    /**
     * Nothing in this class fills this field; it stays null unless the code that builds the object
     * sets it.
     */
    private String itemTypeName;

    @ApiModelProperty(value = "订货单位")
    private String unit;

    @ApiModelProperty(value = "订货单位")
    private String unitName;

    @ApiModelProperty(value = "需求数量")
    private BigDecimal demandQuantity;

    @ApiModelProperty(value = "币种，默认CNY")
    private String currency;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "是否运费行，true:是，false:否")
    private Boolean freightLineFlag;

    @ApiModelProperty(value = "最小强配数量")
    private BigDecimal minNum;

    @ApiModelProperty(value = "强配活动编码")
    private String activityCode;

    /**
     * Each entry describes one supply source for this line; the list may be null or empty when no
     * supply rows are attached.
     */
    @ApiModelProperty(value = "供应明细信息")
    private List<SupplyItem> itemList;


    @Data
    public static class SupplyItem implements Serializable {
        private static final long serialVersionUID = 2988979500466179584L;

        @ApiModelProperty(value = "原始id")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long id;

        @ApiModelProperty(value = "行号")
        private BigDecimal lineNo;

        @ApiModelProperty(value = "分配数量")
        private BigDecimal allocationQuantity;

        /**
         * Sits next to allocationQuantity; nothing in this class ties the two values together.
         */
        @ApiModelProperty(value = "拆分需求数量")
        private BigDecimal allocationDeQuantity;

        /**
         * The type decides how the suppWh fields are read: with WH they describe a warehouse, and
         * with SUPP they describe a supplier.
         */
        @SysCode(sys = "yst-suplan", mod = "SUPPLY_DEMAND_TYPE")
        @ApiModelProperty(value = "供应类型，WH:仓库，SUPP:供应商")
        private String supplyType;

        private String supplyTypeName;

        /**
         * One id column serves both kinds of source, so read it together with supplyType.
         */
        @ApiModelProperty(value = "供应仓库id、供应商id")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long suppWhId;

        @ApiModelProperty(value = "供应仓库编码、供应商编码")
        private String suppWhCode;

        @ApiModelProperty(value = "供应仓库名称、供应商名称")
        private String suppWhName;

        @ApiModelProperty(value = "采购公司id")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long ouId;

        @ApiModelProperty(value = "采购公司编码")
        private String ouCode;

        @ApiModelProperty(value = "采购公司名称")
        private String ouName;

        @ApiModelProperty(value = "分配单据id")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long srcDocId;

        @ApiModelProperty("分配单据编码")
        private String srcDocNo;

        @ApiModelProperty(value = "分配单据类别")
        private String srcDocCls;

        private String srcDocClsName;

        @ApiModelProperty(value = "分配单据明细行号")
        private String srcDocLineNo;

        @ApiModelProperty(value = "发货数量")
        private BigDecimal quantity;

        @ApiModelProperty(value = "供应仓库/供应商份额")
        private BigDecimal ratio;

        @ApiModelProperty(value = "计划数量")
        private BigDecimal planQuantity;

        @ApiModelProperty(value = "是否已分配，true:是，false:否")
        private Boolean isCalculated;

        @ApiModelProperty(value = "是否已推送, true:是，false:否")
        private Boolean isPushed;

        @ApiModelProperty(value = "推送订单信息")
        private String syncMsg;

        @ApiModelProperty(value = "订货单位")
        private String unit;

        @ApiModelProperty(value = "订货单位")
        private String unitName;

        /**
         * qty2, uom2 and uomRatio describe the same row in the base unit; any conversion between
         * units happens where the object is filled.
         */
        @ApiModelProperty(value = "基本单位数量")
        private BigDecimal qty2;

        @ApiModelProperty(value = "基本单位")
        private String uom2;

        private String uom2Name;

        @ApiModelProperty(value = "单位转换系数")
        private BigDecimal uomRatio;

        @ApiModelProperty(value = "含税单价")
        private BigDecimal price;

        /**
         * Holds a precision setting; this class applies no rounding itself.
         */
        @ApiModelProperty(name = "有效小数位数")
        private Integer decimalPlaces;

        @ApiModelProperty(value = "运费是否计费")
        private Boolean freightFlag;

        @ApiModelProperty(value = "运费比例")
        private BigDecimal freightRatio;

        @ApiModelProperty(value = "销售公司编码")
        private String saleOuCode;

        @ApiModelProperty(value = "销售公司名称")
        private String saleOuName;

        @ApiModelProperty(value = "销售客户编码")
        private String saleCustCode;

        /**
         * Stored as given, with no calculation from price and quantity in this class.
         */
        @ApiModelProperty(value = "含税金额")
        private BigDecimal planAmt;

        @SysCode(sys = "yst-suplan", mod = "PAY_STATUS")
        @ApiModelProperty(value = "付款状态")
        private String payStatus;

        private String payStatusName;

        @ApiModelProperty(value = "收货数量")
        private BigDecimal recvQty;

        /**
         * Holds the image location as a plain string.
         */
        @ApiModelProperty(value = "商品图片")
        private String imgUrl;
    }
}
