/*
 * Carries one demand order's header back from a remote call. It holds the demand set it belongs
 * to, the document code, class, status, type and payment state, the demanding warehouse or store,
 * the receiving contact and address, and the freight and handling charges with their quantities
 * and averages. Every field is private and is reached only through a getter and setter pair that
 * checks nothing, so any value, null included, can be stored. Five coded fields carry a SysCode
 * annotation, and each has a plain companion name field that this class never fills itself.
 * Equality, hash code and text form are built over all 45 fields on top of BaseViewModel's own
 * equals and hashCode, and equals and hashCode visit the fields in the same order.
 */
package com.dortera.scp.dto.order;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 订货订单详情返回
 */
@ApiModel(value = "订货订单详情返回")
public class ScpDemandOrderRpcDTO extends BaseViewModel implements Serializable {


    /**
     * Fixed stream version for Java serialization. A serialized instance reads back in another
     * build only while this value matches, so changing it makes earlier serialized instances fail
     * to read with an InvalidClassException.
     */
    private static final long serialVersionUID = 1876265003012917216L;

    /**
     * 配送方式
     */
    @ApiModelProperty("配送方式")
    private String deliveryMethod;

    /**
     * 订货集id
     */
    @ApiModelProperty("订货集ID")
    private Long demandId;

    /**
     * 订货集编码
     */
    @ApiModelProperty("订货集编码")
    private String demandCode;

    /**
     * 订货集名称
     */
    @ApiModelProperty("订货集名称")
    private String demandName;

    /**
     * 单据编号
     */
    @ApiModelProperty("订货单编码")
    private String docCode;

    /**
     * 单据类别--OB_DOC_CLS
     */
    @ApiModelProperty("单据类别")
    @SysCode(sys = "yst-suplan", mod = "OB_DOC_CLS")
    private String docCls;


    /**
     * Display name paired with docCls. Unlike docCls it has no annotation, and nothing in this
     * class derives it from the code, so it stays null until setDocClsName is called. equals,
     * hashCode and toString still include it, so two orders with the same code, where only one has
     * the name, compare unequal.
     */
    private String docClsName;

    /**
     * 业务类型
     */
    @ApiModelProperty("业务类型")
    @SysCode(sys = "yst-suplan", mod = "BUSINESS_TYPE")
    private String businessType;

    /**
     * 业务类型名称
     */
    private String businessTypeName;

    /**
     * 单据状态
     */
    @ApiModelProperty("单据状态")
    @SysCode(sys = "yst-suplan", mod = "DEO_STATUS")
    private String docStatus;

    /**
     * Display name for the code held in docStatus. It is set independently, so after docStatus
     * changes it keeps its old text unless setDocStatusName is also called.
     */
    private String docStatusName;

    /**
     * 单据类型
     */
    @ApiModelProperty("单据类型")
    private String docType;

    /**
     * Name paired with docType. Unlike docCls, businessType, docStatus, type and storeType2,
     * docType carries no SysCode annotation, so any mapping from code to this name must come from
     * outside this class. The same holds for payStatus and payStatusName.
     */
    private String docTypeName;

    /**
     * 付款状态
     */
    @ApiModelProperty("付款状态")
    private String payStatus;

    /**
     * 付款状态名称
     */
    private String payStatusName;

    /**
     * 类型
     */
    @ApiModelProperty("类型")
    @SysCode(sys = "yst-suplan", mod = "DEMAND_SET_TYPE")
    private String type;

    /**
     * 类型名称
     */
    private String typeName;

    /**
     * 需求仓库id/门店id
     */
    @ApiModelProperty("需求仓库id/门店id")
    private Long demandWhStId;

    /**
     * 需求仓库编码/门店编码
     */
    @ApiModelProperty("需求仓库编码/门店编码")
    private String demandWhStCode;

    /**
     * 需求仓库名称/门店名称
     */
    @ApiModelProperty("需求仓库名称/门店名称")
    private String demandWhStName;

    /**
     * 需求日期
     */
    @ApiModelProperty("需求日期")
    private LocalDateTime demandDate;

    /**
     * 经营性质
     */
    @ApiModelProperty("经营性质")
    @SysCode(sys = "yst-supp", mod = "STORE_TYPE2")
    private String storeType2;

    /**
     * 经营性质名称
     */
    private String storeType2Name;

    /**
     * 店面等级
     */
    @ApiModelProperty("店面等级")
    private String storeLevel;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * 收货地址号
     */
    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    /**
     * 收货联系人
     */
    @ApiModelProperty("收货联系人")
    private String recvContactName;

    /**
     * 收货联系电话
     */
    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    /**
     * 收货国家
     */
    @ApiModelProperty("收货国家")
    private String recvCountry;

    /**
     * 收货省
     */
    @ApiModelProperty("收货省")
    private String recvProvince;

    /**
     * 收货市
     */
    @ApiModelProperty("收货市")
    private String recvCity;

    /**
     * 收货区县
     */
    @ApiModelProperty("收货区县")
    private String recvCounty;

    /**
     * 收货详细地址
     */
    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    /**
     * 装修门店
     */
    @ApiModelProperty("装修门店")
    private String renovationStore;

    /**
     * 搬运费
     */
    @ApiModelProperty("搬运费")
    private BigDecimal handlingFee;

    /**
     * 运费
     */
    @ApiModelProperty("运费")
    private BigDecimal freightFee;

    /**
     * 补贴运费合计
     */
    @ApiModelProperty("补贴运费合计")
    private BigDecimal rebateFeeAmt;
    /**
     * 运费计费类型
     */
    @ApiModelProperty("运费计费类型")
    private String pricingType;

    /**
     * 计价规则主键
     */
    @ApiModelProperty("计价规则主键")
    private String pricingRuleId;

    /**
     * 总运费数量
     */
    @ApiModelProperty("总运费数量")
    private BigDecimal freightQty  = BigDecimal.ZERO;

    /**
     * 总搬运费数量
     */
    @ApiModelProperty("总搬运费数量")
    private BigDecimal handlingQty = BigDecimal.ZERO;

    /**
     * 是否计算运费:0-否 1-是
     *
     */
    @ApiModelProperty("是否计算运费:0-否 1-是")
    private Boolean freightCalcFlag = false;

    /**
     * 是否计算搬运费
     */
    @ApiModelProperty("是否计算搬运费")
    private Boolean calcHandlingFee = false;

    /**
     * 平均运费金额
     */
    @ApiModelProperty("平均运费金额")
    private BigDecimal avgFreightAmt = BigDecimal.ZERO;

    /**
     * 平均搬运费金额
     */
    @ApiModelProperty("平均搬运费金额")
    private BigDecimal avgHandlingAmt = BigDecimal.ZERO;

    /**
     * This is the only constructor. Every reference field starts null except four: the two
     * quantities and the two average amounts start at BigDecimal.ZERO. The two calculation flags
     * start false. These starting values come from the field initializers, which run after the
     * BaseViewModel constructor returns.
     */
    public ScpDemandOrderRpcDTO() {
    }

    /**
     * Plain read of the stored value. Like every getter here, it returns the field itself with no
     * defaulting, so a null set earlier comes back as null.
     */
    public String getDeliveryMethod() {
        return this.deliveryMethod;
    }

    /**
     * Id of the demand set. It is the first field of this class that equals compares, so orders
     * from different demand sets are told apart before any string field is read.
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

    public String getDocCls() {
        return this.docCls;
    }

    public String getDocClsName() {
        return this.docClsName;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public String getBusinessTypeName() {
        return this.businessTypeName;
    }

    /**
     * Raw status code. The readable text sits in docStatusName, and the caller must keep the two
     * in step.
     */
    public String getDocStatus() {
        return this.docStatus;
    }

    public String getDocStatusName() {
        return this.docStatusName;
    }

    public String getDocType() {
        return this.docType;
    }

    public String getDocTypeName() {
        return this.docTypeName;
    }

    public String getPayStatus() {
        return this.payStatus;
    }

    public String getPayStatusName() {
        return this.payStatusName;
    }

    /**
     * Code from the DEMAND_SET_TYPE module. Its display name is held apart in typeName and must be
     * set by the caller.
     */
    public String getType() {
        return this.type;
    }

    public String getTypeName() {
        return this.typeName;
    }

    /**
     * A single id that, per its description, holds either a warehouse id or a store id. No field
     * in this class records which of the two it is.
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
     * The demand date carries a time part, since the type is LocalDateTime. equals compares it to
     * the nanosecond, so two values on the same day at different times are unequal.
     */
    public LocalDateTime getDemandDate() {
        return this.demandDate;
    }

    /**
     * The annotation on this field names yst-supp, while the other coded fields name yst-suplan.
     * Its codes therefore come from a different code set than the rest.
     */
    public String getStoreType2() {
        return this.storeType2;
    }

    public String getStoreType2Name() {
        return this.storeType2Name;
    }

    public String getStoreLevel() {
        return this.storeLevel;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Receiving address number as a Long. equals checks it and the free-text address parts
     * independently, so nothing here keeps them consistent with each other.
     */
    public Long getRecvAddrNo() {
        return this.recvAddrNo;
    }

    public String getRecvContactName() {
        return this.recvContactName;
    }

    /**
     * Returned as stored text with no format check. toString also prints it, so logging an
     * instance writes the contact name and phone into the log.
     */
    public String getRecvContactTel() {
        return this.recvContactTel;
    }

    public String getRecvCountry() {
        return this.recvCountry;
    }

    public String getRecvProvince() {
        return this.recvProvince;
    }

    public String getRecvCity() {
        return this.recvCity;
    }

    public String getRecvCounty() {
        return this.recvCounty;
    }

    public String getRecvDetailaddr() {
        return this.recvDetailaddr;
    }

    /**
     * Held as a String rather than a flag, so any text may be stored. equals compares it exactly,
     * case included.
     */
    public String getRenovationStore() {
        return this.renovationStore;
    }

    /**
     * The handling fee has no initializer, unlike handlingQty, so a new instance returns null here
     * rather than zero. Arithmetic on the result must handle null first, or calling add on it
     * throws NullPointerException.
     */
    public BigDecimal getHandlingFee() {
        return this.handlingFee;
    }

    /**
     * Same as the handling fee: this is null until set, so calling add on the result for a new
     * instance throws NullPointerException.
     */
    public BigDecimal getFreightFee() {
        return this.freightFee;
    }

    /**
     * Also has no zero default, so a new instance returns null here.
     */
    public BigDecimal getRebateFeeAmt() {
        return this.rebateFeeAmt;
    }
    /**
     * Freight pricing type as free text. This class does not check it against pricingRuleId or
     * freightCalcFlag.
     */
    public String getPricingType() {
        return this.pricingType;
    }

    /**
     * The rule key is a String, so equals compares it as text; "01" and "1" count as different
     * keys.
     */
    public String getPricingRuleId() {
        return this.pricingRuleId;
    }

    /**
     * Starts at BigDecimal.ZERO, so a new instance returns zero rather than null. The setter can
     * still replace it with null, after which this returns null.
     */
    public BigDecimal getFreightQty() {
        return this.freightQty;
    }

    public BigDecimal getHandlingQty() {
        return this.handlingQty;
    }

    /**
     * Returns a Boolean wrapper that starts false. Unboxing it in a condition works with the
     * default, but throws NullPointerException once setFreightCalcFlag(null) has been called.
     */
    public Boolean getFreightCalcFlag() {
        return this.freightCalcFlag;
    }

    /**
     * Same default and unboxing rule as the freight flag: false until set, and null only if
     * explicitly set to null.
     */
    public Boolean getCalcHandlingFee() {
        return this.calcHandlingFee;
    }

    /**
     * Average freight amount, zero by default. Nothing here computes it from freightFee and
     * freightQty, so it is only as current as the last setAvgFreightAmt call.
     */
    public BigDecimal getAvgFreightAmt() {
        return this.avgFreightAmt;
    }

    /**
     * Average handling amount, zero by default and never derived here from handlingFee and
     * handlingQty.
     */
    public BigDecimal getAvgHandlingAmt() {
        return this.avgHandlingAmt;
    }

    /**
     * Stores the argument as given. Like every setter here, it checks nothing, accepts null and
     * returns void, so calls cannot be chained.
     */
    public void setDeliveryMethod(final String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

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

    /**
     * Sets only the code; docClsName is not updated, so set both to keep them matching.
     */
    public void setDocCls(final String docCls) {
        this.docCls = docCls;
    }

    public void setDocClsName(final String docClsName) {
        this.docClsName = docClsName;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeName(final String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    /**
     * Changing the status code leaves docStatusName untouched. Call setDocStatusName as well, or
     * the two disagree and toString shows the mismatch.
     */
    public void setDocStatus(final String docStatus) {
        this.docStatus = docStatus;
    }

    public void setDocStatusName(final String docStatusName) {
        this.docStatusName = docStatusName;
    }

    public void setDocType(final String docType) {
        this.docType = docType;
    }

    public void setDocTypeName(final String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public void setPayStatus(final String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayStatusName(final String payStatusName) {
        this.payStatusName = payStatusName;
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
     * LocalDateTime is immutable, so storing the caller's reference shares nothing that can change
     * later.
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

    public void setStoreLevel(final String storeLevel) {
        this.storeLevel = storeLevel;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setRecvAddrNo(final Long recvAddrNo) {
        this.recvAddrNo = recvAddrNo;
    }

    public void setRecvContactName(final String recvContactName) {
        this.recvContactName = recvContactName;
    }

    public void setRecvContactTel(final String recvContactTel) {
        this.recvContactTel = recvContactTel;
    }

    public void setRecvCountry(final String recvCountry) {
        this.recvCountry = recvCountry;
    }

    public void setRecvProvince(final String recvProvince) {
        this.recvProvince = recvProvince;
    }

    public void setRecvCity(final String recvCity) {
        this.recvCity = recvCity;
    }

    public void setRecvCounty(final String recvCounty) {
        this.recvCounty = recvCounty;
    }

    public void setRecvDetailaddr(final String recvDetailaddr) {
        this.recvDetailaddr = recvDetailaddr;
    }

    public void setRenovationStore(final String renovationStore) {
        this.renovationStore = renovationStore;
    }

    public void setHandlingFee(final BigDecimal handlingFee) {
        this.handlingFee = handlingFee;
    }

    /**
     * Stores the amount with the scale it was given. BigDecimal equality counts scale, so setting
     * 10 on one instance and 10.00 on another makes them unequal.
     */
    public void setFreightFee(final BigDecimal freightFee) {
        this.freightFee = freightFee;
    }

    public void setRebateFeeAmt(final BigDecimal rebateFeeAmt) {
        this.rebateFeeAmt = rebateFeeAmt;
    }
    public void setPricingType(final String pricingType) {
        this.pricingType = pricingType;
    }

    public void setPricingRuleId(final String pricingRuleId) {
        this.pricingRuleId = pricingRuleId;
    }

    /**
     * Passing null replaces the zero default, and later reads return null.
     */
    public void setFreightQty(final BigDecimal freightQty) {
        this.freightQty = freightQty;
    }

    /**
     * Same as freightQty: null may replace the zero default.
     */
    public void setHandlingQty(final BigDecimal handlingQty) {
        this.handlingQty = handlingQty;
    }

    /**
     * Accepts null, which equals and hashCode then treat as a third state distinct from false.
     */
    public void setFreightCalcFlag(final Boolean freightCalcFlag) {
        this.freightCalcFlag = freightCalcFlag;
    }

    public void setCalcHandlingFee(final Boolean calcHandlingFee) {
        this.calcHandlingFee = calcHandlingFee;
    }

    /**
     * Replaces the zero default, and the scale of the new value matters. Setting new
     * BigDecimal("0.00") makes this object unequal to a new one, whose default BigDecimal.ZERO has
     * scale 0.
     */
    public void setAvgFreightAmt(final BigDecimal avgFreightAmt) {
        this.avgFreightAmt = avgFreightAmt;
    }

    public void setAvgHandlingAmt(final BigDecimal avgHandlingAmt) {
        this.avgHandlingAmt = avgHandlingAmt;
    }

    /**
     * Value equality over all 45 fields plus BaseViewModel's state. It runs an identity shortcut,
     * then a type check, then canEqual on the other object so a narrowing subclass can refuse,
     * then super.equals. After that it compares each field in turn and returns false at the first
     * mismatch.
     */
    public boolean equals(final Object o) {
        // The same reference is equal by definition, which also skips every field read.
        if (o == this) {
            return true;
        } else if (!(o instanceof ScpDemandOrderRpcDTO)) {
            // Also covers null, since instanceof is false for null, so equals(null) returns false
            // without throwing.
            return false;
        } else {
            ScpDemandOrderRpcDTO other = (ScpDemandOrderRpcDTO) o;
            // Asks the other object whether it accepts this one. If the other is a subclass whose
            // canEqual rejects this class, equality fails from both sides, which keeps equals
            // symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                // Whatever BaseViewModel.equals reports must hold first; if it fails, no field of
                // this class is compared.
                return false;
            } else {
                // Every block below follows one pattern: both null counts as a match, exactly one
                // null is a mismatch, and otherwise the value's own equals decides. Example:
                // demandId null on both sides passes, 5L against null fails, and 5L against 5L
                // passes through Long.equals.
                Object this$demandId = this.getDemandId();
                Object other$demandId = other.getDemandId();
                if (this$demandId == null) {
                    if (other$demandId != null) {
                        return false;
                    }
                } else if (!this$demandId.equals(other$demandId)) {
                    return false;
                }

                Object this$demandWhStId = this.getDemandWhStId();
                Object other$demandWhStId = other.getDemandWhStId();
                if (this$demandWhStId == null) {
                    if (other$demandWhStId != null) {
                        return false;
                    }
                } else if (!this$demandWhStId.equals(other$demandWhStId)) {
                    return false;
                }

                Object this$recvAddrNo = this.getRecvAddrNo();
                Object other$recvAddrNo = other.getRecvAddrNo();
                if (this$recvAddrNo == null) {
                    if (other$recvAddrNo != null) {
                        return false;
                    }
                } else if (!this$recvAddrNo.equals(other$recvAddrNo)) {
                    return false;
                }

                // Boolean comparison treats null, false and true as three distinct states. A flag
                // set to null therefore differs from one left at its default false.
                Object this$freightCalcFlag = this.getFreightCalcFlag();
                Object other$freightCalcFlag = other.getFreightCalcFlag();
                if (this$freightCalcFlag == null) {
                    if (other$freightCalcFlag != null) {
                        return false;
                    }
                } else if (!this$freightCalcFlag.equals(other$freightCalcFlag)) {
                    return false;
                }

                Object this$calcHandlingFee = this.getCalcHandlingFee();
                Object other$calcHandlingFee = other.getCalcHandlingFee();
                if (this$calcHandlingFee == null) {
                    if (other$calcHandlingFee != null) {
                        return false;
                    }
                } else if (!this$calcHandlingFee.equals(other$calcHandlingFee)) {
                    return false;
                }

                // String fields from here on compare with String.equals, so case and surrounding
                // spaces count; "A01" and "a01 " differ.
                Object this$deliveryMethod = this.getDeliveryMethod();
                Object other$deliveryMethod = other.getDeliveryMethod();
                if (this$deliveryMethod == null) {
                    if (other$deliveryMethod != null) {
                        return false;
                    }
                } else if (!this$deliveryMethod.equals(other$deliveryMethod)) {
                    return false;
                }

                Object this$demandCode = this.getDemandCode();
                Object other$demandCode = other.getDemandCode();
                if (this$demandCode == null) {
                    if (other$demandCode != null) {
                        return false;
                    }
                } else if (!this$demandCode.equals(other$demandCode)) {
                    return false;
                }

                Object this$demandName = this.getDemandName();
                Object other$demandName = other.getDemandName();
                if (this$demandName == null) {
                    if (other$demandName != null) {
                        return false;
                    }
                } else if (!this$demandName.equals(other$demandName)) {
                    return false;
                }

                Object this$docCode = this.getDocCode();
                Object other$docCode = other.getDocCode();
                if (this$docCode == null) {
                    if (other$docCode != null) {
                        return false;
                    }
                } else if (!this$docCode.equals(other$docCode)) {
                    return false;
                }

                Object this$docCls = this.getDocCls();
                Object other$docCls = other.getDocCls();
                if (this$docCls == null) {
                    if (other$docCls != null) {
                        return false;
                    }
                } else if (!this$docCls.equals(other$docCls)) {
                    return false;
                }

                Object this$docClsName = this.getDocClsName();
                Object other$docClsName = other.getDocClsName();
                if (this$docClsName == null) {
                    if (other$docClsName != null) {
                        return false;
                    }
                } else if (!this$docClsName.equals(other$docClsName)) {
                    return false;
                }

                Object this$businessType = this.getBusinessType();
                Object other$businessType = other.getBusinessType();
                if (this$businessType == null) {
                    if (other$businessType != null) {
                        return false;
                    }
                } else if (!this$businessType.equals(other$businessType)) {
                    return false;
                }

                Object this$businessTypeName = this.getBusinessTypeName();
                Object other$businessTypeName = other.getBusinessTypeName();
                if (this$businessTypeName == null) {
                    if (other$businessTypeName != null) {
                        return false;
                    }
                } else if (!this$businessTypeName.equals(other$businessTypeName)) {
                    return false;
                }

                Object this$docStatus = this.getDocStatus();
                Object other$docStatus = other.getDocStatus();
                if (this$docStatus == null) {
                    if (other$docStatus != null) {
                        return false;
                    }
                } else if (!this$docStatus.equals(other$docStatus)) {
                    return false;
                }

                Object this$docStatusName = this.getDocStatusName();
                Object other$docStatusName = other.getDocStatusName();
                if (this$docStatusName == null) {
                    if (other$docStatusName != null) {
                        return false;
                    }
                } else if (!this$docStatusName.equals(other$docStatusName)) {
                    return false;
                }

                Object this$docType = this.getDocType();
                Object other$docType = other.getDocType();
                if (this$docType == null) {
                    if (other$docType != null) {
                        return false;
                    }
                } else if (!this$docType.equals(other$docType)) {
                    return false;
                }

                Object this$docTypeName = this.getDocTypeName();
                Object other$docTypeName = other.getDocTypeName();
                if (this$docTypeName == null) {
                    if (other$docTypeName != null) {
                        return false;
                    }
                } else if (!this$docTypeName.equals(other$docTypeName)) {
                    return false;
                }

                Object this$payStatus = this.getPayStatus();
                Object other$payStatus = other.getPayStatus();
                if (this$payStatus == null) {
                    if (other$payStatus != null) {
                        return false;
                    }
                } else if (!this$payStatus.equals(other$payStatus)) {
                    return false;
                }

                Object this$payStatusName = this.getPayStatusName();
                Object other$payStatusName = other.getPayStatusName();
                if (this$payStatusName == null) {
                    if (other$payStatusName != null) {
                        return false;
                    }
                } else if (!this$payStatusName.equals(other$payStatusName)) {
                    return false;
                }

                Object this$type = this.getType();
                Object other$type = other.getType();
                if (this$type == null) {
                    if (other$type != null) {
                        return false;
                    }
                } else if (!this$type.equals(other$type)) {
                    return false;
                }

                Object this$typeName = this.getTypeName();
                Object other$typeName = other.getTypeName();
                if (this$typeName == null) {
                    if (other$typeName != null) {
                        return false;
                    }
                } else if (!this$typeName.equals(other$typeName)) {
                    return false;
                }

                Object this$demandWhStCode = this.getDemandWhStCode();
                Object other$demandWhStCode = other.getDemandWhStCode();
                if (this$demandWhStCode == null) {
                    if (other$demandWhStCode != null) {
                        return false;
                    }
                } else if (!this$demandWhStCode.equals(other$demandWhStCode)) {
                    return false;
                }

                Object this$demandWhStName = this.getDemandWhStName();
                Object other$demandWhStName = other.getDemandWhStName();
                if (this$demandWhStName == null) {
                    if (other$demandWhStName != null) {
                        return false;
                    }
                } else if (!this$demandWhStName.equals(other$demandWhStName)) {
                    return false;
                }

                // LocalDateTime.equals compares date and time to the nanosecond, so 08:00 and
                // 08:00:00.001 on the same day do not match.
                Object this$demandDate = this.getDemandDate();
                Object other$demandDate = other.getDemandDate();
                if (this$demandDate == null) {
                    if (other$demandDate != null) {
                        return false;
                    }
                } else if (!this$demandDate.equals(other$demandDate)) {
                    return false;
                }

                Object this$storeType2 = this.getStoreType2();
                Object other$storeType2 = other.getStoreType2();
                if (this$storeType2 == null) {
                    if (other$storeType2 != null) {
                        return false;
                    }
                } else if (!this$storeType2.equals(other$storeType2)) {
                    return false;
                }

                Object this$storeType2Name = this.getStoreType2Name();
                Object other$storeType2Name = other.getStoreType2Name();
                if (this$storeType2Name == null) {
                    if (other$storeType2Name != null) {
                        return false;
                    }
                } else if (!this$storeType2Name.equals(other$storeType2Name)) {
                    return false;
                }

                Object this$storeLevel = this.getStoreLevel();
                Object other$storeLevel = other.getStoreLevel();
                if (this$storeLevel == null) {
                    if (other$storeLevel != null) {
                        return false;
                    }
                } else if (!this$storeLevel.equals(other$storeLevel)) {
                    return false;
                }

                Object this$remark = this.getRemark();
                Object other$remark = other.getRemark();
                if (this$remark == null) {
                    if (other$remark != null) {
                        return false;
                    }
                } else if (!this$remark.equals(other$remark)) {
                    return false;
                }

                Object this$recvContactName = this.getRecvContactName();
                Object other$recvContactName = other.getRecvContactName();
                if (this$recvContactName == null) {
                    if (other$recvContactName != null) {
                        return false;
                    }
                } else if (!this$recvContactName.equals(other$recvContactName)) {
                    return false;
                }

                Object this$recvContactTel = this.getRecvContactTel();
                Object other$recvContactTel = other.getRecvContactTel();
                if (this$recvContactTel == null) {
                    if (other$recvContactTel != null) {
                        return false;
                    }
                } else if (!this$recvContactTel.equals(other$recvContactTel)) {
                    return false;
                }

                Object this$recvCountry = this.getRecvCountry();
                Object other$recvCountry = other.getRecvCountry();
                if (this$recvCountry == null) {
                    if (other$recvCountry != null) {
                        return false;
                    }
                } else if (!this$recvCountry.equals(other$recvCountry)) {
                    return false;
                }

                Object this$recvProvince = this.getRecvProvince();
                Object other$recvProvince = other.getRecvProvince();
                if (this$recvProvince == null) {
                    if (other$recvProvince != null) {
                        return false;
                    }
                } else if (!this$recvProvince.equals(other$recvProvince)) {
                    return false;
                }

                Object this$recvCity = this.getRecvCity();
                Object other$recvCity = other.getRecvCity();
                if (this$recvCity == null) {
                    if (other$recvCity != null) {
                        return false;
                    }
                } else if (!this$recvCity.equals(other$recvCity)) {
                    return false;
                }

                Object this$recvCounty = this.getRecvCounty();
                Object other$recvCounty = other.getRecvCounty();
                if (this$recvCounty == null) {
                    if (other$recvCounty != null) {
                        return false;
                    }
                } else if (!this$recvCounty.equals(other$recvCounty)) {
                    return false;
                }

                Object this$recvDetailaddr = this.getRecvDetailaddr();
                Object other$recvDetailaddr = other.getRecvDetailaddr();
                if (this$recvDetailaddr == null) {
                    if (other$recvDetailaddr != null) {
                        return false;
                    }
                } else if (!this$recvDetailaddr.equals(other$recvDetailaddr)) {
                    return false;
                }

                Object this$renovationStore = this.getRenovationStore();
                Object other$renovationStore = other.getRenovationStore();
                if (this$renovationStore == null) {
                    if (other$renovationStore != null) {
                        return false;
                    }
                } else if (!this$renovationStore.equals(other$renovationStore)) {
                    return false;
                }

                // BigDecimal.equals compares value and scale, so 2.5 and 2.50 fail here even
                // though compareTo calls them equal. The six other BigDecimal blocks below share
                // this rule.
                Object this$handlingFee = this.getHandlingFee();
                Object other$handlingFee = other.getHandlingFee();
                if (this$handlingFee == null) {
                    if (other$handlingFee != null) {
                        return false;
                    }
                } else if (!this$handlingFee.equals(other$handlingFee)) {
                    return false;
                }

                Object this$freightFee = this.getFreightFee();
                Object other$freightFee = other.getFreightFee();
                if (this$freightFee == null) {
                    if (other$freightFee != null) {
                        return false;
                    }
                } else if (!this$freightFee.equals(other$freightFee)) {
                    return false;
                }

                Object this$rebateFeeAmt = this.getRebateFeeAmt();
                Object other$rebateFeeAmt = other.getRebateFeeAmt();
                if (this$rebateFeeAmt == null) {
                    if (other$rebateFeeAmt != null) {
                        return false;
                    }
                } else if (!this$rebateFeeAmt.equals(other$rebateFeeAmt)) {
                    return false;
                }



                Object this$pricingType = this.getPricingType();
                Object other$pricingType = other.getPricingType();
                if (this$pricingType == null) {
                    if (other$pricingType != null) {
                        return false;
                    }
                } else if (!this$pricingType.equals(other$pricingType)) {
                    return false;
                }
                Object this$pricingRuleId = this.getPricingRuleId();
                Object other$pricingRuleId = other.getPricingRuleId();
                if (this$pricingRuleId == null) {
                    if (other$pricingRuleId != null) {
                        return false;
                    }
                } else if (!this$pricingRuleId.equals(other$pricingRuleId)) {
                    return false;
                }

                // The zero defaults take part too. A new instance holds BigDecimal.ZERO with scale
                // 0, so an instance whose quantity was set to 0.00 is unequal to it.
                Object this$freightQty = this.getFreightQty();
                Object other$freightQty = other.getFreightQty();
                if (this$freightQty == null) {
                    if (other$freightQty != null) {
                        return false;
                    }
                } else if (!this$freightQty.equals(other$freightQty)) {
                    return false;
                }

                Object this$handlingQty = this.getHandlingQty();
                Object other$handlingQty = other.getHandlingQty();
                if (this$handlingQty == null) {
                    if (other$handlingQty != null) {
                        return false;
                    }
                } else if (!this$handlingQty.equals(other$handlingQty)) {
                    return false;
                }

                Object this$avgFreightAmt = this.getAvgFreightAmt();
                Object other$avgFreightAmt = other.getAvgFreightAmt();
                if (this$avgFreightAmt == null) {
                    if (other$avgFreightAmt != null) {
                        return false;
                    }
                } else if (!this$avgFreightAmt.equals(other$avgFreightAmt)) {
                    return false;
                }

                Object this$avgHandlingAmt = this.getAvgHandlingAmt();
                Object other$avgHandlingAmt = other.getAvgHandlingAmt();
                if (this$avgHandlingAmt == null) {
                    if (other$avgHandlingAmt != null) {
                        return false;
                    }
                } else if (!this$avgHandlingAmt.equals(other$avgHandlingAmt)) {
                    return false;
                }

                // Reached only when the inherited check and all 45 field checks matched.
                return true;
            }
        }
    }

    /**
     * Hook used by equals. A subclass that adds fields can override it to accept only its own
     * type, so a plain instance and a subclass instance never compare equal from either side. Any
     * such override must be paired with a matching equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScpDemandOrderRpcDTO;
    }

    /**
     * Hash code built to match equals. It starts from BaseViewModel's hashCode and folds in the
     * same 45 fields in the same order; each step multiplies by 59 and adds the field's hash, or
     * 43 for null. Int arithmetic wraps on overflow without error. The object is mutable, so
     * changing any field while it is a hash set member or map key moves its hash, and lookups then
     * miss it.
     */
    public int hashCode() {
        int PRIME = 59;
        // Starting from the inherited hash keeps BaseViewModel's state in the result, matching the
        // super.equals check.
        int result = super.hashCode();
        Object $demandId = this.getDemandId();
        // Worked step: with result 1000 and demandId 7L, Long's hash is 7, giving 1000 * 59 + 7 =
        // 59007. With demandId null it gives 59000 + 43 = 59043.
        result = result * 59 + ($demandId == null ? 43 : $demandId.hashCode());
        Object $demandWhStId = this.getDemandWhStId();
        result = result * 59 + ($demandWhStId == null ? 43 : $demandWhStId.hashCode());
        Object $recvAddrNo = this.getRecvAddrNo();
        result = result * 59 + ($recvAddrNo == null ? 43 : $recvAddrNo.hashCode());
        Object $freightCalcFlag = this.getFreightCalcFlag();
        // Boolean hashes are 1231 for true and 1237 for false, and null adds 43, so the default
        // false contributes 1237.
        result = result * 59 + ($freightCalcFlag == null ? 43 : $freightCalcFlag.hashCode());
        Object $calcHandlingFee = this.getCalcHandlingFee();
        result = result * 59 + ($calcHandlingFee == null ? 43 : $calcHandlingFee.hashCode());
        Object $deliveryMethod = this.getDeliveryMethod();
        result = result * 59 + ($deliveryMethod == null ? 43 : $deliveryMethod.hashCode());
        Object $demandCode = this.getDemandCode();
        result = result * 59 + ($demandCode == null ? 43 : $demandCode.hashCode());
        Object $demandName = this.getDemandName();
        result = result * 59 + ($demandName == null ? 43 : $demandName.hashCode());
        Object $docCode = this.getDocCode();
        result = result * 59 + ($docCode == null ? 43 : $docCode.hashCode());
        Object $docCls = this.getDocCls();
        result = result * 59 + ($docCls == null ? 43 : $docCls.hashCode());
        Object $docClsName = this.getDocClsName();
        result = result * 59 + ($docClsName == null ? 43 : $docClsName.hashCode());
        Object $businessType = this.getBusinessType();
        result = result * 59 + ($businessType == null ? 43 : $businessType.hashCode());
        Object $businessTypeName = this.getBusinessTypeName();
        result = result * 59 + ($businessTypeName == null ? 43 : $businessTypeName.hashCode());
        Object $docStatus = this.getDocStatus();
        result = result * 59 + ($docStatus == null ? 43 : $docStatus.hashCode());
        Object $docStatusName = this.getDocStatusName();
        result = result * 59 + ($docStatusName == null ? 43 : $docStatusName.hashCode());
        Object $docType = this.getDocType();
        result = result * 59 + ($docType == null ? 43 : $docType.hashCode());
        Object $docTypeName = this.getDocTypeName();
        result = result * 59 + ($docTypeName == null ? 43 : $docTypeName.hashCode());
        Object $payStatus = this.getPayStatus();
        result = result * 59 + ($payStatus == null ? 43 : $payStatus.hashCode());
        Object $payStatusName = this.getPayStatusName();
        result = result * 59 + ($payStatusName == null ? 43 : $payStatusName.hashCode());
        Object $type = this.getType();
        result = result * 59 + ($type == null ? 43 : $type.hashCode());
        Object $typeName = this.getTypeName();
        result = result * 59 + ($typeName == null ? 43 : $typeName.hashCode());
        Object $demandWhStCode = this.getDemandWhStCode();
        result = result * 59 + ($demandWhStCode == null ? 43 : $demandWhStCode.hashCode());
        Object $demandWhStName = this.getDemandWhStName();
        result = result * 59 + ($demandWhStName == null ? 43 : $demandWhStName.hashCode());
        Object $demandDate = this.getDemandDate();
        // LocalDateTime hashes both date and time, so the nanosecond detail that equals checks
        // also shifts the hash.
        result = result * 59 + ($demandDate == null ? 43 : $demandDate.hashCode());
        Object $storeType2 = this.getStoreType2();
        result = result * 59 + ($storeType2 == null ? 43 : $storeType2.hashCode());
        Object $storeType2Name = this.getStoreType2Name();
        result = result * 59 + ($storeType2Name == null ? 43 : $storeType2Name.hashCode());
        Object $storeLevel = this.getStoreLevel();
        result = result * 59 + ($storeLevel == null ? 43 : $storeLevel.hashCode());
        Object $remark = this.getRemark();
        result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
        Object $recvContactName = this.getRecvContactName();
        result = result * 59 + ($recvContactName == null ? 43 : $recvContactName.hashCode());
        Object $recvContactTel = this.getRecvContactTel();
        result = result * 59 + ($recvContactTel == null ? 43 : $recvContactTel.hashCode());
        Object $recvCountry = this.getRecvCountry();
        result = result * 59 + ($recvCountry == null ? 43 : $recvCountry.hashCode());
        Object $recvProvince = this.getRecvProvince();
        result = result * 59 + ($recvProvince == null ? 43 : $recvProvince.hashCode());
        Object $recvCity = this.getRecvCity();
        result = result * 59 + ($recvCity == null ? 43 : $recvCity.hashCode());
        Object $recvCounty = this.getRecvCounty();
        result = result * 59 + ($recvCounty == null ? 43 : $recvCounty.hashCode());
        Object $recvDetailaddr = this.getRecvDetailaddr();
        result = result * 59 + ($recvDetailaddr == null ? 43 : $recvDetailaddr.hashCode());
        Object $renovationStore = this.getRenovationStore();
        result = result * 59 + ($renovationStore == null ? 43 : $renovationStore.hashCode());
        Object $handlingFee = this.getHandlingFee();
        // BigDecimal's hash depends on scale as well as value, matching equals, so 2.5 and 2.50
        // generally hash differently.
        result = result * 59 + ($handlingFee == null ? 43 : $handlingFee.hashCode());
        Object $freightFee = this.getFreightFee();
        result = result * 59 + ($freightFee == null ? 43 : $freightFee.hashCode());
        Object $rebateFeeAmt = this.getRebateFeeAmt();
        result = result * 59 + ($rebateFeeAmt == null ? 43 : $rebateFeeAmt.hashCode());
        Object $pricingType = this.getPricingType();
        result = result * 59 + ($pricingType == null ? 43 : $pricingType.hashCode());
        Object $pricingRuleId = this.getPricingRuleId();
        result = result * 59 + ($pricingRuleId == null ? 43 : $pricingRuleId.hashCode());
        Object $freightQty = this.getFreightQty();
        result = result * 59 + ($freightQty == null ? 43 : $freightQty.hashCode());
        Object $handlingQty = this.getHandlingQty();
        result = result * 59 + ($handlingQty == null ? 43 : $handlingQty.hashCode());
        Object $avgFreightAmt = this.getAvgFreightAmt();
        result = result * 59 + ($avgFreightAmt == null ? 43 : $avgFreightAmt.hashCode());
        Object $avgHandlingAmt = this.getAvgHandlingAmt();
        result = result * 59 + ($avgHandlingAmt == null ? 43 : $avgHandlingAmt.hashCode());
        return result;
    }

    public String toString() {
        // Builds text from all 45 fields in declaration order through the getters, and nulls print
        // as null. BigDecimal values use BigDecimal.toString, which can give exponent form such as
        // 1E+3 for some scales. Nothing from BaseViewModel is included. The output also contains
        // the receiving contact name, telephone and full address.
        return "ScpDemandOrderRpcDTO(deliveryMethod=" + this.getDeliveryMethod() + ", demandId=" + this.getDemandId() + ", demandCode=" + this.getDemandCode() + ", demandName=" + this.getDemandName() + ", docCode=" + this.getDocCode() + ", docCls=" + this.getDocCls() + ", docClsName=" + this.getDocClsName() + ", businessType=" + this.getBusinessType() + ", businessTypeName=" + this.getBusinessTypeName() + ", docStatus=" + this.getDocStatus() + ", docStatusName=" + this.getDocStatusName() + ", docType=" + this.getDocType() + ", docTypeName=" + this.getDocTypeName() + ", payStatus=" + this.getPayStatus() + ", payStatusName=" + this.getPayStatusName() + ", type=" + this.getType() + ", typeName=" + this.getTypeName() + ", demandWhStId=" + this.getDemandWhStId() + ", demandWhStCode=" + this.getDemandWhStCode() + ", demandWhStName=" + this.getDemandWhStName() + ", demandDate=" + this.getDemandDate() + ", storeType2=" + this.getStoreType2() + ", storeType2Name=" + this.getStoreType2Name() + ", storeLevel=" + this.getStoreLevel() + ", remark=" + this.getRemark() + ", recvAddrNo=" + this.getRecvAddrNo() + ", recvContactName=" + this.getRecvContactName() + ", recvContactTel=" + this.getRecvContactTel() + ", recvCountry=" + this.getRecvCountry() + ", recvProvince=" + this.getRecvProvince() + ", recvCity=" + this.getRecvCity() + ", recvCounty=" + this.getRecvCounty() + ", recvDetailaddr=" + this.getRecvDetailaddr() + ", renovationStore=" + this.getRenovationStore() + ", handlingFee=" + this.getHandlingFee() + ", freightFee=" + this.getFreightFee() + ", rebateFeeAmt=" + this.getRebateFeeAmt() + ", pricingType=" + this.getPricingType() + ", pricingRuleId=" + this.getPricingRuleId() + ", freightQty=" + this.getFreightQty() + ", handlingQty=" + this.getHandlingQty() + ", freightCalcFlag=" + this.getFreightCalcFlag() + ", calcHandlingFee=" + this.getCalcHandlingFee() + ", avgFreightAmt=" + this.getAvgFreightAmt() + ", avgHandlingAmt=" + this.getAvgHandlingAmt() + ")";
    }

}
