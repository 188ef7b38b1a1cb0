/*
 * Carries one row of the paged demand-set (订货集) result, flattening demand-set header fields, order
 * detail-line fields, supply allocation and the resulting source document into a single object.
 * Lombok's @Data generates the accessors, and equals and hashCode also take the BaseViewModel
 * fields into account. Each system-coded field sits next to a plain *Name field with no annotation
 * of its own, so a code and its label travel side by side.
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
import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>订货集分页 出参结构<p/>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("订货集分页返回")
public class ScpDemandOrderPageRespVO extends BaseViewModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances compatible across builds as long as
     * this value stays unchanged.
     */
    private static final long serialVersionUID = -4607660124307291057L;
    /**
     * ToStringSerializer writes this Long as a JSON string. An id such as 9007199254740993 is
     * above 2^53 and would lose precision if a JavaScript client parsed it as a number. Every
     * other Long id here uses the same serializer for that reason.
     */
    @ApiModelProperty("唯一ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long uniqueId;

    @ApiModelProperty(value = "订货集ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long demandId;

    @ApiModelProperty(value = "订货集编码")
    private String demandCode;

    @ApiModelProperty(value = "订货集名称")
    private String demandName;

    @ApiModelProperty(value = "订货单编码")
    private String docCode;

    @ApiModelProperty(value = "单据类别")
    @SysCode(sys = "yst-suplan", mod = "OB_DOC_CLS")
    private String docCls;

    private String docClsName;

    @ApiModelProperty(value = "单据状态")
    @SysCode(sys = "yst-suplan", mod = "DEO_STATUS")
    private String docStatus;

    private String docStatusName;

    @ApiModelProperty(value = "类型")
    @SysCode(sys = "yst-suplan", mod = "DEMAND_SET_TYPE")
    private String type;

    private String typeName;

    @ApiModelProperty(value = "单据类型")
    @SysCode(sys = "yst-suplan", mod = "OB_DOC_TYPE")
    private String docType;

    private String docTypeName;

    @ApiModelProperty(value = "付款状态")
    @SysCode(sys = "yst-suplan", mod = "PAY_STATUS")
    private String payStatus;

    private String payStatusName;

    /**
     * One id field holds either a warehouse or a store, so nothing on this object tells which kind
     * of id it is.
     */
    @ApiModelProperty(value = "需求仓库id/门店id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long demandWhStId;

    @ApiModelProperty(value = "需求仓库编码/门店编码")
    private String demandWhStCode;

    @ApiModelProperty(value = "需求仓库名称/门店名称")
    private String demandWhStName;

    @ApiModelProperty(value = "需求日期")
    private LocalDateTime demandDate;

    /**
     * Unlike most coded fields here, this one points at system "yst-supp" rather than
     * "yst-suplan".
     */
    @ApiModelProperty(value = "经营性质")
    @SysCode(sys = "yst-supp", mod = "STORE_TYPE2")
    private String storeType2;

    private String storeType2Name;

    /**
     * Each row is keyed by an order detail line. Header fields such as demandCode and docCode
     * therefore repeat on every line of the same order.
     */
    @ApiModelProperty(value = "订货单明细ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long detailId;

    @ApiModelProperty(value = "来源明细ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long sourceId;

    @ApiModelProperty(value = "类型")
    @SysCode(sys = "yst-suplan", mod = "SUPPLY_DEMAND_TYPE")
    private String supplyType;

    private String supplyTypeName;

    @ApiModelProperty(value = "商品id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long itemId;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    /**
     * Quantities and amounts use BigDecimal, so decimal values are kept exactly rather than
     * rounded by binary floating point.
     */
    @ApiModelProperty(value = "需求数量")
    private BigDecimal demandQuantity;

    @ApiModelProperty(value = "汇总需求数量")
    private BigDecimal demandSumQuantity;

    @ApiModelProperty(value = "拆分需求数量")
    private BigDecimal allocationDeQuantity;

    @ApiModelProperty(value = "基本单位")
    private String unit;

    private String unitName;

    @ApiModelProperty(value = "含税单价")
    private BigDecimal price;

    @ApiModelProperty(value = "汇总含税金额")
    private BigDecimal demandSumAmt;

    @ApiModelProperty(value = "币种，默认CNY")
    private String currency;

    @ApiModelProperty(value = "分配数量")
    private BigDecimal allocationQuantity;

    @ApiModelProperty(value = "计划数量")
    private BigDecimal planQuantity;

    /**
     * Like demandWhStId, this id means a supply warehouse or a supplier depending on the row, and
     * the code and name fields that follow share that meaning.
     */
    @ApiModelProperty(value = "供应仓库id、供应商id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long suppWhId;

    @ApiModelProperty(value = "供应仓库编码、供应商编码")
    private String suppWhCode;

    @ApiModelProperty(value = "供应仓库名称、供应商名称")
    private String suppWhName;

    @ApiModelProperty(value = "采购公司id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty(value = "采购公司编码")
    private String ouCode;

    @ApiModelProperty(value = "采购公司名称")
    private String ouName;

    @ApiModelProperty(value = "分配单据id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long srcDocId;

    @ApiModelProperty(value = "分配单据编码")
    private String srcDocNo;

    /**
     * The coded field for the allocated source document draws on module "DOC_CLS" of "yst-supp",
     * not the "OB_DOC_CLS" list used by docCls.
     */
    @ApiModelProperty(value = "分配单据类别")
    @SysCode(sys = "yst-supp", mod = "DOC_CLS")
    private String srcDocCls;

    private String srcDocClsName;

    @ApiModelProperty(value = "分配单据明细行号")
    private String srcDocLineNo;

    @ApiModelProperty(value = "发货数量")
    private BigDecimal quantity;

    /**
     * This is a Boolean wrapper, so null is a third state distinct from false.
     */
    @ApiModelProperty(value = "是否已分配，true:是，false:否")
    private Boolean isCalculated;

    @ApiModelProperty(value = "是否已推送, true:是，false:是")
    private Boolean isPushed;

    @ApiModelProperty(value = "推送订单信息")
    private String syncMsg;

    @ApiModelProperty(value = "明细备注")
    private String ddRemark;

    @ApiModelProperty(value = "基本单位")
    private String uom2;

    private String uom2Name;

    @ApiModelProperty(value = "基本单位数量")
    private BigDecimal qty2;

    @ApiModelProperty(value = "销售公司编码")
    private String saleOuCode;

    @ApiModelProperty(value = "销售公司名称")
    private String saleOuName;

    @ApiModelProperty(value = "是否已评价，true：已评价，false：未评价")
    private Boolean replyFlag;

    /**
     * A list of image URL strings for the item, which can be null when nothing sets it.
     */
    @ApiModelProperty(value = "商品图片集合")
    private List<String> itemImgUrls;

}
