/*
 * Carries one row of an order-set paging response: header data of the order set and its order
 * document, one detail line with item, quantities, tax-inclusive price and supplier, plus
 * allocation-document references and cumulative order figures. Every value is set from outside
 * through setters and read back through getters, except the two status texts, which
 * getIsCalculatedName and getIsPushedName compute on each call from the Boolean flags. Code-valued
 * fields carry a @SysCode annotation naming a system and module, and each sits beside a plain Name
 * field that this class fills only through its setter. Long identifiers are written to JSON as
 * strings by Jackson's ToStringSerializer. equals and hashCode cover every field through the
 * getters and also fold in BaseViewModel's own equality and hash, which toString leaves out.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 订货集分页返回
 */
@ApiModel("订货集分页返回")
public class AppItemActivityOrderRespVO extends BaseViewModel implements Serializable {
    /**
     * Fixed serialization version; Java deserialization rejects a stream written by a class
     * declaring a different value, so keep it unchanged while serialized forms of this class must
     * stay readable.
     */
    private static final long serialVersionUID = -4607660124307291057L;
    /**
     * 订货集id
     */
    @ApiModelProperty(value = "订货集ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long demandId;

    /**
     * 订货集编码
     */
    @ApiModelProperty(value = "订货集编码")
    private String demandCode;

    /**
     * 订货集名称
     */
    @ApiModelProperty(value = "订货集名称")
    private String demandName;

    /**
     * 订货单编码
     */
    @ApiModelProperty(value = "订货单编码")
    private String docCode;

    /**
     * 单据类别
     */
    @ApiModelProperty(value = "单据类别")
    @SysCode(sys = "yst-suplan", mod = "OB_DOC_CLS")
    private String docCls;
    /**
     * Display text for docCls; nothing in this class derives it from the code, so it stays null
     * until something sets it through setDocClsName.
     */
    private String docClsName;

    /**
     * 单据状态
     */
    @ApiModelProperty(value = "单据状态")
    @SysCode(sys = "yst-suplan", mod = "DEO_STATUS")
    private String docStatus;
    /**
     * Display text for docStatus, with the same rule as docClsName: filled only through its
     * setter, never from the code here.
     */
    private String docStatusName;

    /**
     * 类型
     */
    @ApiModelProperty(value = "类型")
    @SysCode(sys = "yst-suplan", mod = "DEMAND_SET_TYPE")
    private String type;
    /**
     * Display text for type; like the other Name fields it is stored and returned unchanged, with
     * no lookup in this class.
     */
    private String typeName;

    /**
     * 需求仓库id/门店id
     */
    @ApiModelProperty(value = "需求仓库id/门店id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long demandWhStId;

    /**
     * 需求仓库编码/门店编码
     */
    @ApiModelProperty(value = "需求仓库编码/门店编码")
    private String demandWhStCode;

    /**
     * 需求仓库名称/门店名称
     */
    @ApiModelProperty(value = "需求仓库名称/门店名称")
    private String demandWhStName;

    /**
     * 需求日期
     */
    @ApiModelProperty(value = "需求日期")
    private LocalDateTime demandDate;

    /**
     * 经营性质
     */
    @ApiModelProperty(value = "经营性质")
    @SysCode(sys = "yst-supp", mod = "STORE_TYPE2")
    private String storeType2;
    private String storeType2Name;

    /**
     * 订货单明细ID
     */
    @ApiModelProperty(value = "订货单明细ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long detailId;

    /**
     * 来源明细ID
     */
    @ApiModelProperty(value = "来源明细ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long sourceId;

    /**
     * 商品id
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
     * 单位
     */
    @ApiModelProperty(value = "单位")
    private String unit;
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
    @ApiModelProperty(value = "分配数量")
    private BigDecimal allocationQuantity;

    /**
     * 计划数量
     */
    @ApiModelProperty(value = "计划数量")
    private BigDecimal planQuantity;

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
     * 采购公司id
     */
    @ApiModelProperty(value = "采购公司id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    /**
     * 采购公司编码
     */
    @ApiModelProperty(value = "采购公司编码")
    private String ouCode;

    /**
     * 采购公司名称
     */
    @ApiModelProperty(value = "采购公司名称")
    private String ouName;

    /**
     * 分配单据id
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
    private String srcDocClsName;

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
     * 是否已计算，true:已计算，false:未计算
     */
    @ApiModelProperty(value = "是否已计算，true:已计算，false:未计算")
    private Boolean isCalculated;
    /**
     * getIsCalculatedName computes its text from isCalculated on each call, so equals, hashCode,
     * toString and getter-based JSON output follow that flag.
     */
    private String isCalculatedName;

    /**
     * 是否已推送, true:已推送，false:未推送
     */
    @ApiModelProperty(value = "是否已推送, true:已推送，false:未推送")
    private Boolean isPushed;
    /**
     * As with isCalculatedName, getIsPushedName computes its text from isPushed on each call, and
     * that computed text is what the other methods see.
     */
    private String isPushedName;

    /**
     * 累计订购次数
     */
    @ApiModelProperty(value = "累计订购次数")
    private BigDecimal countQty;
    /**
     * 累计订购数量
     */
    @ApiModelProperty(value = "累计订购数量")
    private BigDecimal sumQty;

    /**
     * Maps the flag to text on each call: TRUE gives 已计算, while false and null both give 未计算, so
     * this text cannot tell an unset flag from false; the null check runs first so unboxing never
     * throws.
     */
    public String getIsCalculatedName() {
        return isCalculated != null && isCalculated ? "已计算" : "未计算";
    }

    /**
     * Same mapping for the push flag: TRUE gives 已推送, false or null gives 未推送, and the result is
     * never null.
     */
    public String getIsPushedName() {
        return isPushed != null && isPushed ? "已推送" : "未推送";
    }

    /**
     * Returns the boxed id or null; in JSON the value appears as a string, e.g.
     * 1234567890123456789 is written as "1234567890123456789", so clients whose numbers are
     * doubles keep every digit.
     */
    public Long getDemandId() {
        return this.demandId;
    }

    public String getDemandCode() {
        return this.demandCode;
    }

    public String getDemandName() {
        return this.demandName;
    }

    public String getDocCode() {
        return this.docCode;
    }

    /**
     * Returns the raw code value; its display text is held separately in docClsName and is not
     * derived here.
     */
    public String getDocCls() {
        return this.docCls;
    }

    public String getDocClsName() {
        return this.docClsName;
    }

    public String getDocStatus() {
        return this.docStatus;
    }

    public String getDocStatusName() {
        return this.docStatusName;
    }

    public String getType() {
        return this.type;
    }

    public String getTypeName() {
        return this.typeName;
    }

    /**
     * One id field serves for either a demand warehouse or a store, and nothing in this class
     * records which of the two a given row holds.
     */
    public Long getDemandWhStId() {
        return this.demandWhStId;
    }

    public String getDemandWhStCode() {
        return this.demandWhStCode;
    }

    public String getDemandWhStName() {
        return this.demandWhStName;
    }

    /**
     * Returns a LocalDateTime with no zone or offset, so the value is read as local to whatever
     * zone the writer used.
     */
    public LocalDateTime getDemandDate() {
        return this.demandDate;
    }

    public String getStoreType2() {
        return this.storeType2;
    }

    public String getStoreType2Name() {
        return this.storeType2Name;
    }

    public Long getDetailId() {
        return this.detailId;
    }

    public Long getSourceId() {
        return this.sourceId;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public String getItemName() {
        return this.itemName;
    }

    /**
     * May be null; BigDecimal is immutable, so returning the shared reference cannot let a caller
     * change this row's quantity.
     */
    public BigDecimal getDemandQuantity() {
        return this.demandQuantity;
    }

    public BigDecimal getAllocationDeQuantity() {
        return this.allocationDeQuantity;
    }

    public String getUnit() {
        return this.unit;
    }

    /**
     * The price is stored as a single per-unit value; no amount is derived here, so price times
     * quantity must be computed by the caller.
     */
    public BigDecimal getPrice() {
        return this.price;
    }

    /**
     * Returns null if never set; the CNY default named in the annotation is not applied anywhere
     * in this class.
     */
    public String getCurrency() {
        return this.currency;
    }

    public BigDecimal getAllocationQuantity() {
        return this.allocationQuantity;
    }

    public BigDecimal getPlanQuantity() {
        return this.planQuantity;
    }

    /**
     * Like demandWhStId, this id covers either a supply warehouse or a supplier with no marker of
     * which.
     */
    public Long getSuppWhId() {
        return this.suppWhId;
    }

    public String getSuppWhCode() {
        return this.suppWhCode;
    }

    public String getSuppWhName() {
        return this.suppWhName;
    }

    public Long getOuId() {
        return this.ouId;
    }

    public String getOuCode() {
        return this.ouCode;
    }

    public String getOuName() {
        return this.ouName;
    }

    public Long getSrcDocId() {
        return this.srcDocId;
    }

    public String getSrcDocNo() {
        return this.srcDocNo;
    }

    public String getSrcDocCls() {
        return this.srcDocCls;
    }

    public String getSrcDocClsName() {
        return this.srcDocClsName;
    }

    /**
     * The line number is kept as a String, so sorting these values compares text, e.g. "10" sorts
     * before "9".
     */
    public String getSrcDocLineNo() {
        return this.srcDocLineNo;
    }

    public BigDecimal getQuantity() {
        return this.quantity;
    }

    /**
     * Returns the raw flag, which may be null; getIsCalculatedName treats null and false alike
     * when only the text is needed.
     */
    public Boolean getIsCalculated() {
        return this.isCalculated;
    }

    public Boolean getIsPushed() {
        return this.isPushed;
    }

    /**
     * A count held as BigDecimal, so it can carry a scale, and equals treats 3 and 3.0 as
     * different values.
     */
    public BigDecimal getCountQty() {
        return this.countQty;
    }

    public BigDecimal getSumQty() {
        return this.sumQty;
    }

    /**
     * Accepts null; neither this nor any other setter validates its argument, so ranges and
     * consistency between fields are left to callers.
     */
    public void setDemandId(final Long demandId) {
        this.demandId = demandId;
    }

    public void setDemandCode(final String demandCode) {
        this.demandCode = demandCode;
    }

    public void setDemandName(final String demandName) {
        this.demandName = demandName;
    }

    public void setDocCode(final String docCode) {
        this.docCode = docCode;
    }

    public void setDocCls(final String docCls) {
        this.docCls = docCls;
    }

    public void setDocClsName(final String docClsName) {
        this.docClsName = docClsName;
    }

    public void setDocStatus(final String docStatus) {
        this.docStatus = docStatus;
    }

    public void setDocStatusName(final String docStatusName) {
        this.docStatusName = docStatusName;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setTypeName(final String typeName) {
        this.typeName = typeName;
    }

    public void setDemandWhStId(final Long demandWhStId) {
        this.demandWhStId = demandWhStId;
    }

    public void setDemandWhStCode(final String demandWhStCode) {
        this.demandWhStCode = demandWhStCode;
    }

    public void setDemandWhStName(final String demandWhStName) {
        this.demandWhStName = demandWhStName;
    }

    /**
     * Stores the reference as given; LocalDateTime is immutable, so the value can only change
     * through another call to this setter.
     */
    public void setDemandDate(final LocalDateTime demandDate) {
        this.demandDate = demandDate;
    }

    public void setStoreType2(final String storeType2) {
        this.storeType2 = storeType2;
    }

    public void setStoreType2Name(final String storeType2Name) {
        this.storeType2Name = storeType2Name;
    }

    public void setDetailId(final Long detailId) {
        this.detailId = detailId;
    }

    public void setSourceId(final Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    /**
     * The scale is kept exactly as passed, and it affects equals, hashCode and the text toString
     * prints.
     */
    public void setDemandQuantity(final BigDecimal demandQuantity) {
        this.demandQuantity = demandQuantity;
    }

    public void setAllocationDeQuantity(final BigDecimal allocationDeQuantity) {
        this.allocationDeQuantity = allocationDeQuantity;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setAllocationQuantity(final BigDecimal allocationQuantity) {
        this.allocationQuantity = allocationQuantity;
    }

    public void setPlanQuantity(final BigDecimal planQuantity) {
        this.planQuantity = planQuantity;
    }

    public void setSuppWhId(final Long suppWhId) {
        this.suppWhId = suppWhId;
    }

    public void setSuppWhCode(final String suppWhCode) {
        this.suppWhCode = suppWhCode;
    }

    public void setSuppWhName(final String suppWhName) {
        this.suppWhName = suppWhName;
    }

    public void setOuId(final Long ouId) {
        this.ouId = ouId;
    }

    public void setOuCode(final String ouCode) {
        this.ouCode = ouCode;
    }

    public void setOuName(final String ouName) {
        this.ouName = ouName;
    }

    public void setSrcDocId(final Long srcDocId) {
        this.srcDocId = srcDocId;
    }

    public void setSrcDocNo(final String srcDocNo) {
        this.srcDocNo = srcDocNo;
    }

    public void setSrcDocCls(final String srcDocCls) {
        this.srcDocCls = srcDocCls;
    }

    public void setSrcDocClsName(final String srcDocClsName) {
        this.srcDocClsName = srcDocClsName;
    }

    public void setSrcDocLineNo(final String srcDocLineNo) {
        this.srcDocLineNo = srcDocLineNo;
    }

    public void setQuantity(final BigDecimal quantity) {
        this.quantity = quantity;
    }

    /**
     * Changing this flag also changes what getIsCalculatedName returns, and with it the results of
     * equals, hashCode and toString.
     */
    public void setIsCalculated(final Boolean isCalculated) {
        this.isCalculated = isCalculated;
    }

    public void setIsCalculatedName(final String isCalculatedName) {
        this.isCalculatedName = isCalculatedName;
    }

    /**
     * Changing this flag changes getIsPushedName's text and therefore equality, hash and printed
     * form of the row.
     */
    public void setIsPushed(final Boolean isPushed) {
        this.isPushed = isPushed;
    }

    public void setIsPushedName(final String isPushedName) {
        this.isPushedName = isPushedName;
    }

    public void setCountQty(final BigDecimal countQty) {
        this.countQty = countQty;
    }

    /**
     * Like every setter it changes the hash, so a row must not be modified while it is a key in a
     * HashMap or a member of a HashSet.
     */
    public void setSumQty(final BigDecimal sumQty) {
        this.sumQty = sumQty;
    }

    /**
     * Field-by-field equality in the canEqual pattern: identity, then type, then the other side's
     * consent, then parent equality, then every field through its getter, returning false at the
     * first mismatch.
     */
    public boolean equals(final Object o) {
        // Identity shortcut; makes x.equals(x) true without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so a null argument returns false here instead of throwing.
        if (!(o instanceof AppItemActivityOrderRespVO)) return false;
        final AppItemActivityOrderRespVO other = (AppItemActivityOrderRespVO) o;
        // Asks the other object whether it accepts this one; a subclass that narrows canEqual
        // makes a.equals(b) and b.equals(a) both false, keeping equality symmetric.
        if (!other.canEqual(this)) return false;
        // Whatever BaseViewModel.equals compares must also match before any field declared in this
        // class is checked.
        if (!super.equals(o)) return false;
        // Id fields are compared first, then the Boolean flags, then strings, dates and numbers;
        // the order only decides how soon a mismatch returns, not the result.
        final Object this$demandId = this.getDemandId();
        final Object other$demandId = other.getDemandId();
        // Null-safe test repeated for every field: two nulls match, a null and a value do not,
        // otherwise the value's own equals decides, so 5L equals 5L but never an Integer 5.
        if (this$demandId == null ? other$demandId != null : !this$demandId.equals(other$demandId)) return false;
        final Object this$demandWhStId = this.getDemandWhStId();
        final Object other$demandWhStId = other.getDemandWhStId();
        if (this$demandWhStId == null ? other$demandWhStId != null : !this$demandWhStId.equals(other$demandWhStId))
            return false;
        final Object this$detailId = this.getDetailId();
        final Object other$detailId = other.getDetailId();
        if (this$detailId == null ? other$detailId != null : !this$detailId.equals(other$detailId)) return false;
        final Object this$sourceId = this.getSourceId();
        final Object other$sourceId = other.getSourceId();
        if (this$sourceId == null ? other$sourceId != null : !this$sourceId.equals(other$sourceId)) return false;
        final Object this$itemId = this.getItemId();
        final Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
        final Object this$suppWhId = this.getSuppWhId();
        final Object other$suppWhId = other.getSuppWhId();
        if (this$suppWhId == null ? other$suppWhId != null : !this$suppWhId.equals(other$suppWhId)) return false;
        final Object this$ouId = this.getOuId();
        final Object other$ouId = other.getOuId();
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
        final Object this$srcDocId = this.getSrcDocId();
        final Object other$srcDocId = other.getSrcDocId();
        if (this$srcDocId == null ? other$srcDocId != null : !this$srcDocId.equals(other$srcDocId)) return false;
        // Boolean flags compare with null distinct from false, even though both produce the same
        // 未计算 text.
        final Object this$isCalculated = this.getIsCalculated();
        final Object other$isCalculated = other.getIsCalculated();
        if (this$isCalculated == null ? other$isCalculated != null : !this$isCalculated.equals(other$isCalculated))
            return false;
        final Object this$isPushed = this.getIsPushed();
        final Object other$isPushed = other.getIsPushed();
        if (this$isPushed == null ? other$isPushed != null : !this$isPushed.equals(other$isPushed)) return false;
        final Object this$demandCode = this.getDemandCode();
        final Object other$demandCode = other.getDemandCode();
        if (this$demandCode == null ? other$demandCode != null : !this$demandCode.equals(other$demandCode))
            return false;
        final Object this$demandName = this.getDemandName();
        final Object other$demandName = other.getDemandName();
        if (this$demandName == null ? other$demandName != null : !this$demandName.equals(other$demandName))
            return false;
        final Object this$docCode = this.getDocCode();
        final Object other$docCode = other.getDocCode();
        if (this$docCode == null ? other$docCode != null : !this$docCode.equals(other$docCode)) return false;
        final Object this$docCls = this.getDocCls();
        final Object other$docCls = other.getDocCls();
        if (this$docCls == null ? other$docCls != null : !this$docCls.equals(other$docCls)) return false;
        final Object this$docClsName = this.getDocClsName();
        final Object other$docClsName = other.getDocClsName();
        if (this$docClsName == null ? other$docClsName != null : !this$docClsName.equals(other$docClsName))
            return false;
        final Object this$docStatus = this.getDocStatus();
        final Object other$docStatus = other.getDocStatus();
        if (this$docStatus == null ? other$docStatus != null : !this$docStatus.equals(other$docStatus)) return false;
        final Object this$docStatusName = this.getDocStatusName();
        final Object other$docStatusName = other.getDocStatusName();
        if (this$docStatusName == null ? other$docStatusName != null : !this$docStatusName.equals(other$docStatusName))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$typeName = this.getTypeName();
        final Object other$typeName = other.getTypeName();
        if (this$typeName == null ? other$typeName != null : !this$typeName.equals(other$typeName)) return false;
        final Object this$demandWhStCode = this.getDemandWhStCode();
        final Object other$demandWhStCode = other.getDemandWhStCode();
        if (this$demandWhStCode == null ? other$demandWhStCode != null : !this$demandWhStCode.equals(other$demandWhStCode))
            return false;
        final Object this$demandWhStName = this.getDemandWhStName();
        final Object other$demandWhStName = other.getDemandWhStName();
        if (this$demandWhStName == null ? other$demandWhStName != null : !this$demandWhStName.equals(other$demandWhStName))
            return false;
        // LocalDateTime equality needs the same date and the same time down to the nanosecond.
        final Object this$demandDate = this.getDemandDate();
        final Object other$demandDate = other.getDemandDate();
        if (this$demandDate == null ? other$demandDate != null : !this$demandDate.equals(other$demandDate))
            return false;
        final Object this$storeType2 = this.getStoreType2();
        final Object other$storeType2 = other.getStoreType2();
        if (this$storeType2 == null ? other$storeType2 != null : !this$storeType2.equals(other$storeType2))
            return false;
        final Object this$storeType2Name = this.getStoreType2Name();
        final Object other$storeType2Name = other.getStoreType2Name();
        if (this$storeType2Name == null ? other$storeType2Name != null : !this$storeType2Name.equals(other$storeType2Name))
            return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
        // BigDecimal.equals also compares scale, so a quantity of 10 and one of 10.00 make two
        // rows unequal even though compareTo reports them equal.
        final Object this$demandQuantity = this.getDemandQuantity();
        final Object other$demandQuantity = other.getDemandQuantity();
        if (this$demandQuantity == null ? other$demandQuantity != null : !this$demandQuantity.equals(other$demandQuantity))
            return false;
        final Object this$allocationDeQuantity = this.getAllocationDeQuantity();
        final Object other$allocationDeQuantity = other.getAllocationDeQuantity();
        if (this$allocationDeQuantity == null ? other$allocationDeQuantity != null : !this$allocationDeQuantity.equals(other$allocationDeQuantity))
            return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        // The same scale rule holds for price: 12.5 and 12.50 differ here.
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$allocationQuantity = this.getAllocationQuantity();
        final Object other$allocationQuantity = other.getAllocationQuantity();
        if (this$allocationQuantity == null ? other$allocationQuantity != null : !this$allocationQuantity.equals(other$allocationQuantity))
            return false;
        final Object this$planQuantity = this.getPlanQuantity();
        final Object other$planQuantity = other.getPlanQuantity();
        if (this$planQuantity == null ? other$planQuantity != null : !this$planQuantity.equals(other$planQuantity))
            return false;
        final Object this$suppWhCode = this.getSuppWhCode();
        final Object other$suppWhCode = other.getSuppWhCode();
        if (this$suppWhCode == null ? other$suppWhCode != null : !this$suppWhCode.equals(other$suppWhCode))
            return false;
        final Object this$suppWhName = this.getSuppWhName();
        final Object other$suppWhName = other.getSuppWhName();
        if (this$suppWhName == null ? other$suppWhName != null : !this$suppWhName.equals(other$suppWhName))
            return false;
        final Object this$ouCode = this.getOuCode();
        final Object other$ouCode = other.getOuCode();
        if (this$ouCode == null ? other$ouCode != null : !this$ouCode.equals(other$ouCode)) return false;
        final Object this$ouName = this.getOuName();
        final Object other$ouName = other.getOuName();
        if (this$ouName == null ? other$ouName != null : !this$ouName.equals(other$ouName)) return false;
        final Object this$srcDocNo = this.getSrcDocNo();
        final Object other$srcDocNo = other.getSrcDocNo();
        if (this$srcDocNo == null ? other$srcDocNo != null : !this$srcDocNo.equals(other$srcDocNo)) return false;
        final Object this$srcDocCls = this.getSrcDocCls();
        final Object other$srcDocCls = other.getSrcDocCls();
        if (this$srcDocCls == null ? other$srcDocCls != null : !this$srcDocCls.equals(other$srcDocCls))
            return false;
        final Object this$srcDocClsName = this.getSrcDocClsName();
        final Object other$srcDocClsName = other.getSrcDocClsName();
        if (this$srcDocClsName == null ? other$srcDocClsName != null : !this$srcDocClsName.equals(other$srcDocClsName))
            return false;
        final Object this$srcDocLineNo = this.getSrcDocLineNo();
        final Object other$srcDocLineNo = other.getSrcDocLineNo();
        if (this$srcDocLineNo == null ? other$srcDocLineNo != null : !this$srcDocLineNo.equals(other$srcDocLineNo))
            return false;
        final Object this$quantity = this.getQuantity();
        final Object other$quantity = other.getQuantity();
        if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity)) return false;
        // These two go through the computing getters, so they compare text derived from the flags;
        // since those getters never return null, the null branch is never taken.
        final Object this$isCalculatedName = this.getIsCalculatedName();
        final Object other$isCalculatedName = other.getIsCalculatedName();
        if (this$isCalculatedName == null ? other$isCalculatedName != null : !this$isCalculatedName.equals(other$isCalculatedName))
            return false;
        final Object this$isPushedName = this.getIsPushedName();
        final Object other$isPushedName = other.getIsPushedName();
        if (this$isPushedName == null ? other$isPushedName != null : !this$isPushedName.equals(other$isPushedName))
            return false;
        final Object this$countQty = this.getCountQty();
        final Object other$countQty = other.getCountQty();
        if (this$countQty == null ? other$countQty != null : !this$countQty.equals(other$countQty)) return false;
        final Object this$sumQty = this.getSumQty();
        final Object other$sumQty = other.getSumQty();
        if (this$sumQty == null ? other$sumQty != null : !this$sumQty.equals(other$sumQty)) return false;
        // Reached only when the parent check and every field have matched.
        return true;
    }

    /**
     * Hook used by equals; false for null and for any object not of this type, and a subclass
     * adding fields can override it to require its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AppItemActivityOrderRespVO;
    }

    /**
     * Hash consistent with equals: starts from BaseViewModel's hash and folds in every field in
     * the same order as equals, multiplying by 59 each step and adding 43 for a null field.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $demandId = this.getDemandId();
        // Example: if super.hashCode() is 1 and demandId is null, result becomes 1*59+43 = 102; a
        // demandId of 7 gives 1*59+7 = 66, since Long.hashCode of a small positive value is the
        // value itself.
        result = result * PRIME + ($demandId == null ? 43 : $demandId.hashCode());
        final Object $demandWhStId = this.getDemandWhStId();
        result = result * PRIME + ($demandWhStId == null ? 43 : $demandWhStId.hashCode());
        final Object $detailId = this.getDetailId();
        result = result * PRIME + ($detailId == null ? 43 : $detailId.hashCode());
        final Object $sourceId = this.getSourceId();
        result = result * PRIME + ($sourceId == null ? 43 : $sourceId.hashCode());
        final Object $itemId = this.getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        final Object $suppWhId = this.getSuppWhId();
        result = result * PRIME + ($suppWhId == null ? 43 : $suppWhId.hashCode());
        final Object $ouId = this.getOuId();
        result = result * PRIME + ($ouId == null ? 43 : $ouId.hashCode());
        final Object $srcDocId = this.getSrcDocId();
        result = result * PRIME + ($srcDocId == null ? 43 : $srcDocId.hashCode());
        final Object $isCalculated = this.getIsCalculated();
        // Boolean.hashCode is 1231 for true and 1237 for false, and a null flag adds 43, so the
        // three states each contribute differently.
        result = result * PRIME + ($isCalculated == null ? 43 : $isCalculated.hashCode());
        final Object $isPushed = this.getIsPushed();
        result = result * PRIME + ($isPushed == null ? 43 : $isPushed.hashCode());
        final Object $demandCode = this.getDemandCode();
        result = result * PRIME + ($demandCode == null ? 43 : $demandCode.hashCode());
        final Object $demandName = this.getDemandName();
        result = result * PRIME + ($demandName == null ? 43 : $demandName.hashCode());
        final Object $docCode = this.getDocCode();
        result = result * PRIME + ($docCode == null ? 43 : $docCode.hashCode());
        final Object $docCls = this.getDocCls();
        result = result * PRIME + ($docCls == null ? 43 : $docCls.hashCode());
        final Object $docClsName = this.getDocClsName();
        result = result * PRIME + ($docClsName == null ? 43 : $docClsName.hashCode());
        final Object $docStatus = this.getDocStatus();
        result = result * PRIME + ($docStatus == null ? 43 : $docStatus.hashCode());
        final Object $docStatusName = this.getDocStatusName();
        result = result * PRIME + ($docStatusName == null ? 43 : $docStatusName.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $typeName = this.getTypeName();
        result = result * PRIME + ($typeName == null ? 43 : $typeName.hashCode());
        final Object $demandWhStCode = this.getDemandWhStCode();
        result = result * PRIME + ($demandWhStCode == null ? 43 : $demandWhStCode.hashCode());
        final Object $demandWhStName = this.getDemandWhStName();
        result = result * PRIME + ($demandWhStName == null ? 43 : $demandWhStName.hashCode());
        final Object $demandDate = this.getDemandDate();
        // LocalDateTime hashes from its date and time parts, matching its equals.
        result = result * PRIME + ($demandDate == null ? 43 : $demandDate.hashCode());
        final Object $storeType2 = this.getStoreType2();
        result = result * PRIME + ($storeType2 == null ? 43 : $storeType2.hashCode());
        final Object $storeType2Name = this.getStoreType2Name();
        result = result * PRIME + ($storeType2Name == null ? 43 : $storeType2Name.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        final Object $demandQuantity = this.getDemandQuantity();
        // BigDecimal.hashCode depends on scale just as its equals does, so 10 and 10.00 usually
        // hash differently, keeping hash and equality in step.
        result = result * PRIME + ($demandQuantity == null ? 43 : $demandQuantity.hashCode());
        final Object $allocationDeQuantity = this.getAllocationDeQuantity();
        result = result * PRIME + ($allocationDeQuantity == null ? 43 : $allocationDeQuantity.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $allocationQuantity = this.getAllocationQuantity();
        result = result * PRIME + ($allocationQuantity == null ? 43 : $allocationQuantity.hashCode());
        final Object $planQuantity = this.getPlanQuantity();
        result = result * PRIME + ($planQuantity == null ? 43 : $planQuantity.hashCode());
        final Object $suppWhCode = this.getSuppWhCode();
        result = result * PRIME + ($suppWhCode == null ? 43 : $suppWhCode.hashCode());
        final Object $suppWhName = this.getSuppWhName();
        result = result * PRIME + ($suppWhName == null ? 43 : $suppWhName.hashCode());
        final Object $ouCode = this.getOuCode();
        result = result * PRIME + ($ouCode == null ? 43 : $ouCode.hashCode());
        final Object $ouName = this.getOuName();
        result = result * PRIME + ($ouName == null ? 43 : $ouName.hashCode());
        final Object $srcDocNo = this.getSrcDocNo();
        result = result * PRIME + ($srcDocNo == null ? 43 : $srcDocNo.hashCode());
        final Object $srcDocCls = this.getSrcDocCls();
        result = result * PRIME + ($srcDocCls == null ? 43 : $srcDocCls.hashCode());
        final Object $srcDocClsName = this.getSrcDocClsName();
        result = result * PRIME + ($srcDocClsName == null ? 43 : $srcDocClsName.hashCode());
        final Object $srcDocLineNo = this.getSrcDocLineNo();
        result = result * PRIME + ($srcDocLineNo == null ? 43 : $srcDocLineNo.hashCode());
        final Object $quantity = this.getQuantity();
        result = result * PRIME + ($quantity == null ? 43 : $quantity.hashCode());
        final Object $isCalculatedName = this.getIsCalculatedName();
        // Uses the computed status texts, so flipping isCalculated or isPushed changes the hash
        // twice, once through the flag and once through its text.
        result = result * PRIME + ($isCalculatedName == null ? 43 : $isCalculatedName.hashCode());
        final Object $isPushedName = this.getIsPushedName();
        result = result * PRIME + ($isPushedName == null ? 43 : $isPushedName.hashCode());
        final Object $countQty = this.getCountQty();
        result = result * PRIME + ($countQty == null ? 43 : $countQty.hashCode());
        final Object $sumQty = this.getSumQty();
        result = result * PRIME + ($sumQty == null ? 43 : $sumQty.hashCode());
        // int arithmetic overflows silently and wraps around, which is harmless for a hash; the
        // value changes whenever any field changes.
        return result;
    }

    /**
     * Builds a name=value listing of every field of this class in declaration order, reading each
     * through its getter.
     */
    public String toString() {
        // Null fields print as null, the two status texts are computed from the flags, BigDecimal
        // uses its own toString so a value built as 1E+3 prints that way, and no BaseViewModel
        // field appears.
        return "AppItemActivityOrderRespVO(demandId=" + this.getDemandId() + ", demandCode=" + this.getDemandCode() + ", demandName=" + this.getDemandName() + ", docCode=" + this.getDocCode() + ", docCls=" + this.getDocCls() + ", docClsName=" + this.getDocClsName() + ", docStatus=" + this.getDocStatus() + ", docStatusName=" + this.getDocStatusName() + ", type=" + this.getType() + ", typeName=" + this.getTypeName() + ", demandWhStId=" + this.getDemandWhStId() + ", demandWhStCode=" + this.getDemandWhStCode() + ", demandWhStName=" + this.getDemandWhStName() + ", demandDate=" + this.getDemandDate() + ", storeType2=" + this.getStoreType2() + ", storeType2Name=" + this.getStoreType2Name() + ", detailId=" + this.getDetailId() + ", sourceId=" + this.getSourceId() + ", itemId=" + this.getItemId() + ", itemCode=" + this.getItemCode() + ", itemName=" + this.getItemName() + ", demandQuantity=" + this.getDemandQuantity() + ", allocationDeQuantity=" + this.getAllocationDeQuantity() + ", unit=" + this.getUnit() + ", price=" + this.getPrice() + ", currency=" + this.getCurrency() + ", allocationQuantity=" + this.getAllocationQuantity() + ", planQuantity=" + this.getPlanQuantity() + ", suppWhId=" + this.getSuppWhId() + ", suppWhCode=" + this.getSuppWhCode() + ", suppWhName=" + this.getSuppWhName() + ", ouId=" + this.getOuId() + ", ouCode=" + this.getOuCode() + ", ouName=" + this.getOuName() + ", srcDocId=" + this.getSrcDocId() + ", srcDocNo=" + this.getSrcDocNo() + ", srcDocCls=" + this.getSrcDocCls() + ", srcDocClsName=" + this.getSrcDocClsName() + ", srcDocLineNo=" + this.getSrcDocLineNo() + ", quantity=" + this.getQuantity() + ", isCalculated=" + this.getIsCalculated() + ", isCalculatedName=" + this.getIsCalculatedName() + ", isPushed=" + this.getIsPushed() + ", isPushedName=" + this.getIsPushedName() + ", countQty=" + this.getCountQty() + ", sumQty=" + this.getSumQty() + ")";
    }
}
