/*
 * Carries one detail line of a demand order on save: the item, its quantities and units, the
 * warehouse or supplier that supplies it, and its prices and fees. Bean Validation annotations
 * mark the fields that must be present, but they are checked only when a caller validates the
 * object. Lombok generates getters, setters, toString, equals and hashCode over every field. The
 * one method, groupByUuid, builds a string key from itemId and preRootUuid so detail lines can be
 * grouped by item.
 */
package com.dortera.scp.application.facade.vo.save.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 订货订单明细保存
 */
@Data
@ApiModel("订货订单明细保存参数")
@EqualsAndHashCode
public class ScpDemandOrderDSaveVO
        implements java.io.Serializable {

    /**
     * Fixed serial version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 2310302359745458378L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * Links the line to its order header; validation rejects a null value but does not check that
     * the header exists.
     */
    @ApiModelProperty(value = "订货订单ID",required = true)
    @NotNull(message = "订货订单ID不能为空")
    private Long masId;

    @ApiModelProperty(value = "原始id")
    private Long sourceId;

    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    @ApiModelProperty(value = "SPU商品编码")
    @NotNull(message = "SPU商品编码不能为空")
    private String spuItemCode;

    @ApiModelProperty(value = "SPU商品名称")
    private String spuItemName;

    @ApiModelProperty(value = "商品id",required = true)
    @NotNull(message = "商品id不能为空")
    private Long itemId;

    @ApiModelProperty(value = "商品编码",required = true)
    @NotBlank(message = "商品编码不能为空")
    private String itemCode;

    @ApiModelProperty(value = "商品名称",required = true)
    @NotBlank(message = "商品名称不能为空")
    private String itemName;

    /**
     * Validation rejects null, empty and whitespace-only values, even though Swagger does not list
     * this field as required.
     */
    @ApiModelProperty(value = "商品分类")
    @NotBlank(message = "商品分类不能为空")
    private String itemType;

    @ApiModelProperty(value = "需求数量",required = true)
    @NotNull(message = "需求数量不能为空")
    private BigDecimal demandQuantity;

    @ApiModelProperty(value = "拆分需求数量")
    private BigDecimal allocationDeQuantity;

    /**
     * Only presence is validated; nothing in this class limits the ratio to a range or checks how
     * the lines' ratios add up.
     */
    @ApiModelProperty(value = "仓库/供应商分配比例" ,required = true)
    @NotNull(message = "仓库/供应商分配比例不能为空")
    private BigDecimal ratio;

    @ApiModelProperty(value = "订货单位")
    private String unit;

    @ApiModelProperty(value = "订货单位")
    private String unitName;

    @ApiModelProperty(value = "基本单位")
    private String uom2;

    @ApiModelProperty(value = "基本单位名称")
    private String uom2Name;

    @ApiModelProperty(value = "运费是否需要计费")
    private Boolean freightFlag;

    @ApiModelProperty(value = "运费比例")
    private BigDecimal freightRatio;

    @ApiModelProperty(value = "基本单位数量")
    private BigDecimal qty2;

    @ApiModelProperty(value = "单位转换系数")
    private BigDecimal uomRatio;

    @ApiModelProperty(value = "有效位数")
    private Integer decimalPlaces;

    @ApiModelProperty(value = "含税单价")
    private BigDecimal price;

    @ApiModelProperty(value = "币种，默认CNY")
    private String currency;

    @ApiModelProperty(value = "分配数量")
    private BigDecimal allocationQuantity;

    /**
     * The annotation documents WH and SUPP as the values, but validation only checks that the
     * field is not blank, so any other text is accepted.
     */
    @ApiModelProperty(value = "供应类型,WH:仓库，SUPP:供应商",required = true)
    @NotBlank(message = "供应类型不能为空")
    private String supplyType;

    /**
     * Holds a warehouse id or a supplier id, depending on supplyType; the same applies to
     * suppWhCode and suppWhName below.
     */
    @ApiModelProperty(value = "供应仓库id、供应商id",required = true)
    @NotNull(message = "供应仓库id不能为空")
    private Long suppWhId;

    @ApiModelProperty(value = "供应仓库编码、供应商编码",required = true)
    @NotBlank(message = "供应仓库编码不能为空")
    private String suppWhCode;

    @ApiModelProperty(value = "供应仓库名称、供应商名称",required = true)
    @NotBlank(message = "供应仓库名称不能为空")
    private String suppWhName;

    @ApiModelProperty(value = "采购公司id")
    private Long ouId;

    @ApiModelProperty(value = "采购公司编码")
    private String ouCode;

    @ApiModelProperty(value = "采购公司名称")
    private String ouName;

    @ApiModelProperty(value = "分配单据id")
    private Long srcDocId;

    @ApiModelProperty(value = "分配单据编码")
    private String srcDocNo;

    @ApiModelProperty(value = "分配单据类别")
    private String srcDocCls;

    @ApiModelProperty(value = "分配单据明细行号")
    private String srcDocLineNo;

    @ApiModelProperty(value = "发货数量")
    private BigDecimal quantity;

    @ApiModelProperty(value = "是否已计算")
    private Boolean isCalculated;

    @ApiModelProperty(value = "是否已推送")
    private Boolean isPushed;

    @ApiModelProperty(value = "含税金额")
    private BigDecimal planAmt;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "计划数量")
    private BigDecimal planQuantity;

    /**
     * Hidden only from the generated API documentation; the field is still part of equals,
     * hashCode and the groupByUuid key.
     */
    @ApiModelProperty(value = "预分配唯一值",hidden = true)
    private String preRootUuid;

    @ApiModelProperty(value = "销售公司编码")
    private String saleOuCode;

    @ApiModelProperty(value = "销售公司名称")
    private String saleOuName;

    @ApiModelProperty(value = "销售客户编码")
    private String saleCustCode;

    @ApiModelProperty(value = "付款状态")
    private String payStatus;

    @ApiModelProperty(value = "运费行标记")
    private Boolean freightLineFlag;

    @ApiModelProperty(value = "需求金额")
    private BigDecimal demandAmt;

    @ApiModelProperty(value = "商品图片地址")
    private String imgUrl;

    private Long activityId;

    @ApiModelProperty(value = "强配活动编码")
    private String activityCode;

    @ApiModelProperty(value = "最小数量")
    private BigDecimal minNum;

    @ApiModelProperty(value = "物料配送类型")
    private String deliveryType;

    /**
     * Stored as a plain Integer; the codes 0, 1 and 2 documented in notes are not enforced here.
     */
    @ApiModelProperty(value = "是否拆零商品", notes = "0:否 1:化学品拆零 2:非化学品拆零")
    private Integer isSplitItem;

    @ApiModelProperty(value = "是否计算运费")
    private Boolean freightCalcFlag;

    @ApiModelProperty(value = "是否计算搬运费")
    private Boolean calcHandlingFee;

    @ApiModelProperty(value = "费用类型")
    private String costType;

    @ApiModelProperty(value = "是否项目费用行")
    private Boolean projectFeeFlag;

    @ApiModelProperty(value = "运费计算数量")
    private BigDecimal freightQty;

    @ApiModelProperty(value = "搬运费计算数量")
    private BigDecimal handlingQty;

    @ApiModelProperty(value = "销售单价")
    private BigDecimal salePrice;

    @ApiModelProperty(value = "销售金额")
    private BigDecimal saleAmt;

    @ApiModelProperty(value = "结算单价")
    private BigDecimal settlementPrice;

    @ApiModelProperty(value = "结算金额")
    private BigDecimal settlementAmt;

    @ApiModelProperty(value = "结算销售单价")
    private BigDecimal settlementSalePrice;

    @ApiModelProperty(value = "结算销售金额")
    private BigDecimal settlementSaleAmt;

    @ApiModelProperty(value = "技术服务费")
    private BigDecimal techFee;

    @ApiModelProperty(value = "营销费")
    private BigDecimal marketingFee;

    @ApiModelProperty(value = "运营费")
    private BigDecimal operationFee;

    @ApiModelProperty(value = "技术服务费单价")
    private BigDecimal tefPrice;

    @ApiModelProperty(value = "营销费单价")
    private BigDecimal mefPrice;

    @ApiModelProperty(value = "运营费单价")
    private BigDecimal oefPrice;

    //把同一个商品的明细聚合
    public String groupByUuid() {
        // Joins the item id and preRootUuid with no separator: itemId 1001 and preRootUuid "abc"
        // give "1001abc". A null preRootUuid is appended as the text "null". A null itemId throws
        // NullPointerException, because @NotNull on itemId only takes effect when the object has
        // been validated.
        return itemId.toString() + preRootUuid;
    }
}
