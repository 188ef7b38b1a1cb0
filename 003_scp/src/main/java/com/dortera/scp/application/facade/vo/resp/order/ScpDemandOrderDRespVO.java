/*
 * Response view of one demand-order detail line that carries item, quantity, supply-source,
 * purchasing-company and push-status data, with Lombok generating accessors, equality and hash
 * code (including the base class fields). Long ids are written to JSON as strings through
 * ToStringSerializer, which keeps large values exact for JavaScript clients. Two getters are
 * hand-written so that display labels are derived from the Boolean flags at read time. A line can
 * nest further lines of the same type through skuItems, and fetchImageId chooses which id to use
 * for the item picture.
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
import java.util.Objects;

import javax.validation.constraints.NotNull;

/**
 * 订货订单明细返回
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "订货订单明细返回")
public class ScpDemandOrderDRespVO extends BaseViewModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after the class is
     * recompiled, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -4099575500015071676L;

    /**
     * 主表ID
     */
    @ApiModelProperty(value = "订货订单ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    /**
     * Like the other Long ids here, this is emitted as a JSON string rather than a number.
     */
    @ApiModelProperty(value = "原始id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long sourceId;

    /**
     * SPU商品ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long spuId;
    /**
     * SPU商品编码
     */
    @ApiModelProperty(value = "SPU商品编码")
    @NotNull(message = "SPU商品编码不能为空")
    private String spuItemCode;

    /**
     * SPU商品名称
     */
    @ApiModelProperty(value = "SPU商品名称")
    private String spuItemName;

    /**
     * 商品ID
     */
    @ApiModelProperty(value = "商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;

    /**
     * 商品编码
     */
    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(value = "商品名称")
    private String itemName;

    /**
     * 商品分类
     */
    @ApiModelProperty(value = "商品分类")
    @SysCode(sys = "yst-supp", mod = "ITEM_TYPE2")
    private String itemType;

    /**
     * 商品分类名称
     */
    private String itemTypeName;

    /**
     * 商品别名
     */
    @ApiModelProperty(value = "商品别名")
    private String anotherName;

    /**
     * 箱规
     */
    @ApiModelProperty(value = "箱规")
    private String itemAttrName;

    /**
     * Nests detail lines of the same type, so one response can describe a parent line with its
     * child lines; it stays null unless it is set.
     */
    @ApiModelProperty(value = "skuItems")
    private List<ScpDemandOrderDRespVO> skuItems;

    /**
     * 需求数量
     */
    @ApiModelProperty(value = "需求数量")
    private BigDecimal demandQuantity;

    /**
     * 拆分需求数量
     */
    @ApiModelProperty(value = "拆分需求数量")
    private BigDecimal allocationDeQuantity;

    /**
     * 订货单位
     */
    @ApiModelProperty(value = "订货单位")
    private String unit;

    @ApiModelProperty(value = "订货单位")
    private String unitName;
    /**
     * 含税单价
     */
    @ApiModelProperty(value = "含税单价")
    private BigDecimal price;

    /**
     * 币种，默认CNY
     */
    @ApiModelProperty(value = "币种，默认CNY")
    private String currency;

    /**
     * 分配数量
     */
    @ApiModelProperty("分配数量")
    private BigDecimal allocationQuantity;

    /**
     * WH:仓库，SUPP:供应商
     */
    @ApiModelProperty(value = "供应类型，WH:仓库，SUPP:供应商")
    @SysCode(sys = "yst-suplan", mod = "SUPPLY_DEMAND_TYPE")
    private String supplyType;

    /**
     * Unlike supplyType, this has no SysCode annotation, so it holds only what is assigned to it.
     */
    private String supplyTypeName;

    /**
     * 供应仓库id、供应商id
     */
    @ApiModelProperty(value = "供应仓库id、供应商id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppWhId;

    /**
     * 供应仓库编码、供应商编码
     */
    @ApiModelProperty(value = "供应仓库编码、供应商编码")
    private String suppWhCode;
    /**
     * 供应仓库名称、供应商名称
     */
    @ApiModelProperty(value = "供应仓库名称、供应商名称")
    private String suppWhName;

    /**
     * 采购公司 OU
     */
    @ApiModelProperty("采购公司id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    /**
     * Together with ouName, this is the code-and-name pair for the company identified by ouId.
     */
    @ApiModelProperty("采购公司编码")
    private String ouCode;
    @ApiModelProperty(value = "采购公司名称")
    private String ouName;

    /**
     * 分配单据ID
     */
    @ApiModelProperty(value = "分配单据id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long srcDocId;

    /**
     * 分配单据编码
     */
    @ApiModelProperty(value = "分配单据编码")
    private String srcDocNo;

    /**
     * 分配单据类别
     */
    @ApiModelProperty(value = "分配单据类别")
    private String srcDocCls;

    /**
     * 分配单据明细行号
     */
    @ApiModelProperty(value = "分配单据明细行号")
    private String srcDocLineNo;

    /**
     * 发货数量
     */
    @ApiModelProperty(value = "发货数量")
    private BigDecimal quantity;

    /**
     * 供应仓库/供应商份额
     */
    @ApiModelProperty(value = "供应仓库/供应商份额")
    private BigDecimal ratio;

    /**
     * 计划数量
     */
    @ApiModelProperty(value = "计划数量")
    private BigDecimal planQuantity;

    /**
     * Nullable Boolean; the label getter below treats null the same as false.
     */
    @ApiModelProperty(value = "是否已计算，true:已计算，false:未计算")
    private Boolean isCalculated;

    private String isCalculatedName;

    /**
     * Because this getter exists, Lombok does not generate one, so the label is always computed
     * from isCalculated and the isCalculatedName field is not what it returns; true gives 已计算,
     * while false or null give 未计算.
     */
    public String getIsCalculatedName() {
        return ((isCalculated != null) && isCalculated) ? "已计算" : "未计算";
    }

    @ApiModelProperty(value = "是否已推送, true:已推送，false:未推送")
    private Boolean isPushed;

    private String isPushedName;

    /**
     * The label is derived the same way from isPushed: only Boolean.TRUE yields 已推送, and null or
     * false yield 未推送.
     */
    public String getIsPushedName() {
        return ((isPushed != null) && isPushed) ? "已推送" : "未推送";
    }

    @ApiModelProperty("推送订单信息")
    private String syncMsg;

    @ApiModelProperty(value = "基本单位数量")
    private BigDecimal qty2;

    @ApiModelProperty(value = "基本单位")
    private String uom2;

    private String uom2Name;

    /**
     * Conversion factor between the order unit and the base unit uom2, paired with qty2 as the
     * base-unit quantity.
     */
    @ApiModelProperty(value = "单位转换系数")
    private BigDecimal uomRatio;

    @ApiModelProperty(name = "有效小数位数")
    private Integer decimalPlaces;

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

    @ApiModelProperty("含税金额")
    private BigDecimal planAmt;

    @ApiModelProperty("商品图片")
    private String imgUrl;

    @ApiModelProperty("商品图片")
    private String url;

    /**
     * Minimum quantity for the activity referenced by activityId and activityCode below.
     */
    @ApiModelProperty("最小强配数量")
    private BigDecimal minNum;

    /**
     * 强配活动ID
     */
    @ApiModelProperty(value = "强配活动ID")
    private Long activityId;

    @ApiModelProperty(value = "强配活动编码")
    private String activityCode;

    /**
     * The fetch prefix is not a bean getter name, so Jackson does not serialize this as a
     * property. If itemCode equals spuItemCode, it returns spuId; for example, codes "A1" and "A1"
     * give spuId, and "A1" and "A2" give itemId.
     */
    public Long fetchImageId() {
        // Objects.equals is null-tolerant, so when both codes are null the result is spuId, and
        // when only one code is null the result is itemId.
        if(Objects.equals(itemCode, spuItemCode)) {
            return spuId;
        }
        return itemId;
    }
}
