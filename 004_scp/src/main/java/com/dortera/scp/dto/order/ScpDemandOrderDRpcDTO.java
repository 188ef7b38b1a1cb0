/*
 * Carries one demand-order line as a mutable, serializable bean. Each value sits in a private
 * field with a plain getter and setter, and no method derives, validates or rounds one field from
 * another. Most fields start null; seven start with a fixed default of false, BigDecimal.ZERO or
 * 0. equals and hashCode both read all 78 instance fields through their getters, so two instances
 * match only when every value matches, including each BigDecimal's scale. canEqual keeps that
 * comparison symmetric for subclasses, and toString prints every field in declaration order.
 */
package com.dortera.scp.dto.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The Swagger annotations here and on the fields only feed API documentation and change no runtime
 * behaviour. No constructor is declared, so the implicit no-argument constructor runs the field
 * initializers and leaves every other field null until a setter is called.
 */
@ApiModel(value = "订货单明细实体")
public class ScpDemandOrderDRpcDTO implements Serializable {
    /**
     * The fixed serialVersionUID lets streams written before fields were added or removed still
     * deserialize; changing it makes older streams fail with InvalidClassException. Java
     * deserialization does not run this class's field initializers, so a field absent from an
     * older stream comes back null rather than false, ZERO or 0.
     */
    private static final long serialVersionUID = 493545156788922543L;

    /**
     * Nullable Long key. equals does not use it as an identity key; it is just one of the 78
     * compared fields, so two lines with the same id but any other differing value are unequal.
     */
    @ApiModelProperty(value = "订货单明细ID")
    private Long id;

    /**
     * Free text, stored as given with no length or content check; an empty string and null are
     * different values for equals and hashCode.
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * Nullable Long, named as it stands; nothing in this class checks that it points at an
     * existing record.
     */
    @ApiModelProperty(value = "订货订单ID")
    private Long masId;

    /**
     * Nullable Long held independently of id and masId; no method compares or links the three
     * keys.
     */
    @ApiModelProperty(value = "原始id")
    private Long sourceId;

    /**
     * Held as BigDecimal, so equality is scale-sensitive: a lineNo of 1 and one of 1.0 make the
     * two lines unequal and usually give different hash codes.
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    /**
     * String code kept apart from itemCode; no code here keeps the two consistent.
     */
    @ApiModelProperty(value = "SPU商品编码")
    private String spuItemCode;

    /**
     * Display text paired with spuItemCode; either can be set without the other.
     */
    @ApiModelProperty(value = "SPU商品名称")
    private String spuItemName;

    /**
     * Nullable Long item key; setting it does not refresh itemCode or itemName, so callers must
     * keep all three in step.
     */
    @ApiModelProperty(value = "商品id")
    private Long itemId;

    /**
     * String code compared by exact, case-sensitive String.equals.
     */
    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    /**
     * Name text stored as given; no lookup against itemId or itemCode happens here.
     */
    @ApiModelProperty(value = "商品名称")
    private String itemName;

    /**
     * Type code stored as a String; the class holds no list of allowed values.
     */
    @ApiModelProperty(value = "商品分类")
    private String itemType;

    /**
     * Name for itemType. It carries no ApiModelProperty, so Swagger gives it no description, but
     * it still takes part in equals, hashCode and toString like every other field.
     */
    private String itemTypeName;

    /**
     * Starts null, unlike freightQty and handlingQty, so arithmetic on the getter's result needs a
     * null check first.
     */
    @ApiModelProperty(value = "需求数量")
    private BigDecimal demandQuantity;

    /**
     * BigDecimal with no range check; nothing here ties it to demandQuantity or
     * allocationQuantity.
     */
    @ApiModelProperty(value = "拆分需求数量")
    private BigDecimal allocationDeQuantity;

    /**
     * Unit code as a String; the unit for qty2 is held separately in uom2.
     */
    @ApiModelProperty(value = "订货单位")
    private String unit;

    /**
     * Display name for unit, set and compared independently of it.
     */
    @ApiModelProperty(value = "订货单位名称")
    private String unitName;

    /**
     * Unit price as BigDecimal; no multiplication with a quantity happens in this class, so
     * planAmt and the other amounts must be filled in by callers.
     */
    @ApiModelProperty(value = "含税单价")
    private BigDecimal price;

    /**
     * The annotation text mentions a default, but the field has no initializer and no method
     * assigns one, so currency is null until setCurrency runs.
     */
    @ApiModelProperty(value = "币种，默认CNY")
    private String currency;

    /**
     * BigDecimal kept separate from demandQuantity and quantity; setting one leaves the others
     * unchanged.
     */
    @ApiModelProperty(value = "分配数量")
    private BigDecimal allocationQuantity;

    /**
     * Type code as a String. Nothing in this class changes how the suppWh fields are read based on
     * it.
     */
    @ApiModelProperty(value = "类型")
    private String supplyType;

    /**
     * One Long holds whichever party key the caller put there; the class records no marker besides
     * supplyType to tell which kind it is.
     */
    @ApiModelProperty(value = "供应仓库id、供应商id")
    private Long suppWhId;

    /**
     * Code that matches suppWhId only as far as callers keep them aligned.
     */
    @ApiModelProperty(value = "供应仓库编码、供应商编码")
    private String suppWhCode;

    /**
     * Name text for the same party as suppWhId and suppWhCode.
     */
    @ApiModelProperty(value = "供应仓库名称、供应商名称")
    private String suppWhName;

    /**
     * Nullable Long for the buying company, separate from the selling-company fields saleOuCode
     * and saleOuName.
     */
    @ApiModelProperty(value = "采购公司id")
    private Long ouId;

    /**
     * Company code compared by exact String.equals.
     */
    @ApiModelProperty(value = "采购公司编码")
    private String ouCode;

    /**
     * Company name stored as given.
     */
    @ApiModelProperty(value = "采购公司名称")
    private String ouName;

    /**
     * Long key of the source document, compared in equals like every other field.
     */
    @ApiModelProperty(value = "分配单据id")
    private Long srcDocId;

    /**
     * Document number as a String.
     */
    @ApiModelProperty(value = "分配单据编码")
    private String srcDocNo;

    /**
     * Document category code as a String.
     */
    @ApiModelProperty(value = "分配单据类别")
    private String srcDocCls;

    /**
     * Held as a String, unlike lineNo, which is a BigDecimal. Values such as "10" and "010" are
     * therefore different here even though the numbers are equal.
     */
    @ApiModelProperty(value = "分配单据明细行号")
    private String srcDocLineNo;

    /**
     * Nullable BigDecimal; recvQty, returnQty and compensateQty are separate fields and are never
     * subtracted from it here.
     */
    @ApiModelProperty(value = "发货数量")
    private BigDecimal quantity;

    /**
     * Boolean with three states: null, true and false are distinct for equals. Unboxing a null
     * value into a primitive boolean throws NullPointerException.
     */
    @ApiModelProperty(value = "是否已计算")
    private Boolean isCalculated;

    /**
     * Three-state Boolean like isCalculated; no setter here flips it.
     */
    @ApiModelProperty(value = "是否已推送")
    private Boolean isPushed;

    /**
     * BigDecimal amount, not derived from price and planQuantity inside this class.
     */
    @ApiModelProperty(value = "含税金额")
    private BigDecimal planAmt;

    /**
     * BigDecimal with no default and no range check.
     */
    @ApiModelProperty(value = "计划数量")
    private BigDecimal planQuantity;

    /**
     * Stored as given with no bound, so 0, values above 1 and negatives are all accepted.
     */
    @ApiModelProperty(value = "仓库/供应商分配比例")
    private BigDecimal ratio;

    /**
     * Message text, stored and printed by toString as given.
     */
    @ApiModelProperty(value = "推送订单信息")
    private String syncMsg;

    /**
     * Quantity in the uom2 unit. It is not computed from quantity and uomRatio here; for example,
     * setting quantity to 2 with uomRatio 12 leaves qty2 unchanged until setQty2(24) is called.
     */
    @ApiModelProperty(value = "基本数量")
    private BigDecimal qty2;

    /**
     * Unit code that qty2 is expressed in.
     */
    @ApiModelProperty(value = "基本单位")
    private String uom2;

    /**
     * Display name for uom2. Like itemTypeName it has no Swagger description but is still compared
     * and printed.
     */
    private String uom2Name;

    /**
     * Conversion factor as BigDecimal; no division by it happens here, so a zero value causes no
     * error in this class.
     */
    @ApiModelProperty(value = "单位转换系数")
    private BigDecimal uomRatio;

    /**
     * Nullable Integer; no method of this class rounds or rescales any BigDecimal field with it.
     */
    @ApiModelProperty(name = "有效小数位数")
    private Integer decimalPlaces;

    /**
     * One of three separate freight Booleans along with freightLineFlag and freightCalcFlag; none
     * of the setters updates another.
     */
    @ApiModelProperty(value = "运费是否计费")
    private Boolean freightFlag;

    /**
     * BigDecimal held without a range check and not applied to any amount here.
     */
    @ApiModelProperty(value = "运费比例")
    private BigDecimal freightRatio;

    /**
     * Selling-company code, independent of ouCode.
     */
    @ApiModelProperty(value = "销售公司编码")
    private String saleOuCode;

    /**
     * Selling-company name stored as given.
     */
    @ApiModelProperty(value = "销售公司名称")
    private String saleOuName;

    /**
     * Nullable Boolean that marks the line type; setting it does not touch freightQty or
     * handlingQty.
     */
    @ApiModelProperty(value = "是否运费行，true:是，false:否")
    private Boolean freightLineFlag;

    /**
     * BigDecimal kept apart from quantity; nothing here checks that it stays at or below another
     * quantity.
     */
    @ApiModelProperty(value = "收货数量")
    private BigDecimal recvQty;

    /**
     * Status code as a String with no allowed-value check.
     */
    @ApiModelProperty(value = "付款状态")
    private String payStatus;

    /**
     * General status String, separate from payStatus.
     */
    @ApiModelProperty(value = "状态")
    private String status;

    /**
     * Customer code as a String, compared exactly.
     */
    @ApiModelProperty(value = "销售客户编码")
    private String saleCustCode;

    /**
     * String stored as given; no format check is made.
     */
    @ApiModelProperty(value = "商品图片")
    private String imgUrl;

    /**
     * BigDecimal threshold that no method in this class enforces against any quantity.
     */
    @ApiModelProperty(value = "最小强配数量")
    private BigDecimal minNum;

    /**
     * Activity code as a String, paired with activityId only by callers.
     */
    @ApiModelProperty(value = "强配活动编码")
    private String activityCode;

    /**
     * Nullable Long key; it and activityCode can disagree without any check here.
     */
    @ApiModelProperty(value = "强配活动ID")
    private Long activityId;

    /**
     * Three-state Boolean; null differs from false in equals.
     */
    @ApiModelProperty(value = "在线支付标识")
    private Boolean onlinePayFlag;

    /**
     * Payer name text, stored as given and printed by toString.
     */
    @ApiModelProperty(value = "付款人")
    private String payerName;

    /**
     * Three-state Boolean marking the line; no price or amount is cleared when it is set.
     */
    @ApiModelProperty(value = "赠品行标记")
    private Boolean giftLineFlag;

    /**
     * Delivery type code as a String with no value check.
     */
    @ApiModelProperty(value = "配送类型")
    private String deliveryType;

    /**
     * BigDecimal unit price kept apart from price and salePrice.
     */
    @ApiModelProperty(value = "结算单价")
    private BigDecimal settlementPrice;

    /**
     * Amount not computed from settlementPrice and a quantity here; callers keep them consistent.
     */
    @ApiModelProperty(value = "结算金额")
    private BigDecimal settlementAmt;

    /**
     * BigDecimal, separate from settlementPrice.
     */
    @ApiModelProperty(value = "结算货款单价")
    private BigDecimal settlementSalePrice;

    /**
     * Amount paired with settlementSalePrice by callers only.
     */
    @ApiModelProperty(value = "结算货款金额")
    private BigDecimal settlementSaleAmt;

    /**
     * BigDecimal with no default; not netted against quantity here.
     */
    @ApiModelProperty(value = "退货数量")
    private BigDecimal returnQty;

    /**
     * BigDecimal with no default, independent of returnQty.
     */
    @ApiModelProperty(value = "赔付数量")
    private BigDecimal compensateQty;

    /**
     * Cost type code as a String.
     */
    @ApiModelProperty(value = "费用类型")
    private String costType;

    /**
     * Fee amount as BigDecimal; nothing here adds techFee, marketingFee and operationFee into
     * another field.
     */
    @ApiModelProperty(value = "科技费")
    private BigDecimal techFee;

    /**
     * Fee amount stored as given.
     */
    @ApiModelProperty(value = "营销费")
    private BigDecimal marketingFee;

    /**
     * Fee amount stored as given.
     */
    @ApiModelProperty(value = "运营费")
    private BigDecimal operationFee;

    /**
     * BigDecimal unit price, kept apart from price and settlementSalePrice.
     */
    @ApiModelProperty(value = "货款单价（不含服务费）")
    private BigDecimal salePrice;

    /**
     * Amount not computed from salePrice here.
     */
    @ApiModelProperty(value = "货款金额")
    private BigDecimal saleAmt;

    /**
     * Starts as Boolean false rather than null, even though the annotation speaks of 0 and 1. A
     * fresh instance and one after setFreightCalcFlag(null) are therefore unequal.
     */
    @ApiModelProperty(value = "是否计算运费:0-否 1-是")
    private Boolean freightCalcFlag = false;

    /**
     * Starts false, so a fresh instance unboxes safely until a caller sets it to null.
     */
    @ApiModelProperty(value = "是否计算搬运费")
    private Boolean calcHandlingFee = false;

    /**
     * Starts as BigDecimal.ZERO, which has scale 0. A line whose value is later set to new
     * BigDecimal("0.00") is unequal to a fresh one, because BigDecimal.equals compares scale as
     * well as value.
     */
    @ApiModelProperty(value = "平均运费金额")
    private BigDecimal avgFreightAmt = BigDecimal.ZERO;

    /**
     * Starts as BigDecimal.ZERO with the same scale-sensitive equality as avgFreightAmt.
     */
    @ApiModelProperty(value = "平均搬运费金额")
    private BigDecimal avgHandlingAmt = BigDecimal.ZERO;

    /**
     * Integer that starts at 0; the annotation notes list codes 0, 1 and 2, but setIsSplitItem
     * accepts any Integer, including null.
     */
    @ApiModelProperty(value = "是否拆零商品", notes = "0:否 1:化学品拆零 2:非化学品拆零")
    private Integer isSplitItem = 0;

    /**
     * Starts as BigDecimal.ZERO, so getFreightQty never returns null unless a caller sets null or
     * the instance came from an older stream.
     */
    @ApiModelProperty(value = "运费行总运费数量")
    private BigDecimal freightQty = BigDecimal.ZERO;

    /**
     * Starts as BigDecimal.ZERO with the same null rule as freightQty.
     */
    @ApiModelProperty(value = "运费行总搬运费数量")
    private BigDecimal handlingQty = BigDecimal.ZERO;

    /**
     * Getters return the stored reference without copying. Every field type here (Long, String,
     * BigDecimal, Boolean, Integer) is immutable, so a caller cannot change this object through a
     * returned value.
     */
    public Long getId() {
        return this.id;
    }

    public String getRemark() {
        return this.remark;
    }

    public Long getMasId() {
        return this.masId;
    }

    public Long getSourceId() {
        return this.sourceId;
    }

    public BigDecimal getLineNo() {
        return this.lineNo;
    }

    public String getSpuItemCode() {
        return this.spuItemCode;
    }

    public String getSpuItemName() {
        return this.spuItemName;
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

    public String getItemType() {
        return this.itemType;
    }

    public String getItemTypeName() {
        return this.itemTypeName;
    }

    public BigDecimal getDemandQuantity() {
        return this.demandQuantity;
    }

    public BigDecimal getAllocationDeQuantity() {
        return this.allocationDeQuantity;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public String getCurrency() {
        return this.currency;
    }

    public BigDecimal getAllocationQuantity() {
        return this.allocationQuantity;
    }

    public String getSupplyType() {
        return this.supplyType;
    }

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

    public String getSrcDocLineNo() {
        return this.srcDocLineNo;
    }

    public BigDecimal getQuantity() {
        return this.quantity;
    }

    /**
     * Returns the wrapper as stored; writing if (dto.getIsCalculated()) throws
     * NullPointerException when the field is null.
     */
    public Boolean getIsCalculated() {
        return this.isCalculated;
    }

    public Boolean getIsPushed() {
        return this.isPushed;
    }

    public BigDecimal getPlanAmt() {
        return this.planAmt;
    }

    public BigDecimal getPlanQuantity() {
        return this.planQuantity;
    }

    public BigDecimal getRatio() {
        return this.ratio;
    }

    public String getSyncMsg() {
        return this.syncMsg;
    }

    public BigDecimal getQty2() {
        return this.qty2;
    }

    public String getUom2() {
        return this.uom2;
    }

    public String getUom2Name() {
        return this.uom2Name;
    }

    public BigDecimal getUomRatio() {
        return this.uomRatio;
    }

    public Integer getDecimalPlaces() {
        return this.decimalPlaces;
    }

    /**
     * Can return null; callers testing it in a condition should compare with Boolean.TRUE.equals
     * instead of unboxing.
     */
    public Boolean getFreightFlag() {
        return this.freightFlag;
    }

    public BigDecimal getFreightRatio() {
        return this.freightRatio;
    }

    public String getSaleOuCode() {
        return this.saleOuCode;
    }

    public String getSaleOuName() {
        return this.saleOuName;
    }

    public Boolean getFreightLineFlag() {
        return this.freightLineFlag;
    }

    public BigDecimal getRecvQty() {
        return this.recvQty;
    }

    public String getPayStatus() {
        return this.payStatus;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSaleCustCode() {
        return this.saleCustCode;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public BigDecimal getMinNum() {
        return this.minNum;
    }

    public String getActivityCode() {
        return this.activityCode;
    }

    public Long getActivityId() {
        return this.activityId;
    }

    public Boolean getOnlinePayFlag() {
        return this.onlinePayFlag;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public Boolean getGiftLineFlag() {
        return this.giftLineFlag;
    }

    public String getDeliveryType() {
        return this.deliveryType;
    }

    public BigDecimal getSettlementPrice() {
        return this.settlementPrice;
    }

    public BigDecimal getSettlementAmt() {
        return this.settlementAmt;
    }

    public BigDecimal getSettlementSalePrice() {
        return this.settlementSalePrice;
    }

    public BigDecimal getSettlementSaleAmt() {
        return this.settlementSaleAmt;
    }

    public BigDecimal getReturnQty() {
        return this.returnQty;
    }

    public BigDecimal getCompensateQty() {
        return this.compensateQty;
    }

    public String getCostType() {
        return this.costType;
    }

    public BigDecimal getTechFee() {
        return this.techFee;
    }

    public BigDecimal getMarketingFee() {
        return this.marketingFee;
    }

    public BigDecimal getOperationFee() {
        return this.operationFee;
    }

    public BigDecimal getSalePrice() {
        return this.salePrice;
    }

    public BigDecimal getSaleAmt() {
        return this.saleAmt;
    }

    /**
     * Returns false for a fresh instance, but null after setFreightCalcFlag(null) or after
     * deserializing a stream that lacked the field.
     */
    public Boolean getFreightCalcFlag() {
        return this.freightCalcFlag;
    }

    public Boolean getCalcHandlingFee() {
        return this.calcHandlingFee;
    }

    /**
     * Returns BigDecimal.ZERO on a fresh instance, so add or multiply on the result works without
     * a null check until a caller stores null.
     */
    public BigDecimal getAvgFreightAmt() {
        return this.avgFreightAmt;
    }

    public BigDecimal getAvgHandlingAmt() {
        return this.avgHandlingAmt;
    }

    /**
     * Returns 0 on a fresh instance; comparing it with == against another Integer compares
     * references, so equals or intValue is needed.
     */
    public Integer getIsSplitItem() {
        return this.isSplitItem;
    }

    /**
     * Returns BigDecimal.ZERO unless replaced; a value of 0 here and a null value are different
     * states for equals.
     */
    public BigDecimal getFreightQty() {
        return this.freightQty;
    }

    public BigDecimal getHandlingQty() {
        return this.handlingQty;
    }

    /**
     * Setters store the argument as given, with no validation, trimming or rounding. Null is
     * accepted everywhere and replaces any initializer default.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setMasId(final Long masId) {
        this.masId = masId;
    }

    public void setSourceId(final Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setLineNo(final BigDecimal lineNo) {
        this.lineNo = lineNo;
    }

    public void setSpuItemCode(final String spuItemCode) {
        this.spuItemCode = spuItemCode;
    }

    public void setSpuItemName(final String spuItemName) {
        this.spuItemName = spuItemName;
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

    public void setItemType(final String itemType) {
        this.itemType = itemType;
    }

    public void setItemTypeName(final String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    /**
     * Stores the exact BigDecimal, scale included, so later equals and hashCode see 5 and 5.00 as
     * different values.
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

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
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

    public void setSupplyType(final String supplyType) {
        this.supplyType = supplyType;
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

    public void setSrcDocLineNo(final String srcDocLineNo) {
        this.srcDocLineNo = srcDocLineNo;
    }

    public void setQuantity(final BigDecimal quantity) {
        this.quantity = quantity;
    }

    /**
     * Accepts null, which moves the flag to its third state and makes later unboxing throw.
     */
    public void setIsCalculated(final Boolean isCalculated) {
        this.isCalculated = isCalculated;
    }

    public void setIsPushed(final Boolean isPushed) {
        this.isPushed = isPushed;
    }

    public void setPlanAmt(final BigDecimal planAmt) {
        this.planAmt = planAmt;
    }

    public void setPlanQuantity(final BigDecimal planQuantity) {
        this.planQuantity = planQuantity;
    }

    public void setRatio(final BigDecimal ratio) {
        this.ratio = ratio;
    }

    public void setSyncMsg(final String syncMsg) {
        this.syncMsg = syncMsg;
    }

    public void setQty2(final BigDecimal qty2) {
        this.qty2 = qty2;
    }

    public void setUom2(final String uom2) {
        this.uom2 = uom2;
    }

    public void setUom2Name(final String uom2Name) {
        this.uom2Name = uom2Name;
    }

    /**
     * No check against zero or negatives; the value is stored as given.
     */
    public void setUomRatio(final BigDecimal uomRatio) {
        this.uomRatio = uomRatio;
    }

    public void setDecimalPlaces(final Integer decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public void setFreightFlag(final Boolean freightFlag) {
        this.freightFlag = freightFlag;
    }

    public void setFreightRatio(final BigDecimal freightRatio) {
        this.freightRatio = freightRatio;
    }

    public void setSaleOuCode(final String saleOuCode) {
        this.saleOuCode = saleOuCode;
    }

    public void setSaleOuName(final String saleOuName) {
        this.saleOuName = saleOuName;
    }

    public void setFreightLineFlag(final Boolean freightLineFlag) {
        this.freightLineFlag = freightLineFlag;
    }

    public void setRecvQty(final BigDecimal recvQty) {
        this.recvQty = recvQty;
    }

    public void setPayStatus(final String payStatus) {
        this.payStatus = payStatus;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setSaleCustCode(final String saleCustCode) {
        this.saleCustCode = saleCustCode;
    }

    public void setImgUrl(final String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMinNum(final BigDecimal minNum) {
        this.minNum = minNum;
    }

    public void setActivityCode(final String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActivityId(final Long activityId) {
        this.activityId = activityId;
    }

    public void setOnlinePayFlag(final Boolean onlinePayFlag) {
        this.onlinePayFlag = onlinePayFlag;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setGiftLineFlag(final Boolean giftLineFlag) {
        this.giftLineFlag = giftLineFlag;
    }

    public void setDeliveryType(final String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setSettlementPrice(final BigDecimal settlementPrice) {
        this.settlementPrice = settlementPrice;
    }

    public void setSettlementAmt(final BigDecimal settlementAmt) {
        this.settlementAmt = settlementAmt;
    }

    public void setSettlementSalePrice(final BigDecimal settlementSalePrice) {
        this.settlementSalePrice = settlementSalePrice;
    }

    public void setSettlementSaleAmt(final BigDecimal settlementSaleAmt) {
        this.settlementSaleAmt = settlementSaleAmt;
    }

    public void setReturnQty(final BigDecimal returnQty) {
        this.returnQty = returnQty;
    }

    public void setCompensateQty(final BigDecimal compensateQty) {
        this.compensateQty = compensateQty;
    }

    public void setCostType(final String costType) {
        this.costType = costType;
    }

    public void setTechFee(final BigDecimal techFee) {
        this.techFee = techFee;
    }

    public void setMarketingFee(final BigDecimal marketingFee) {
        this.marketingFee = marketingFee;
    }

    public void setOperationFee(final BigDecimal operationFee) {
        this.operationFee = operationFee;
    }

    public void setSalePrice(final BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setSaleAmt(final BigDecimal saleAmt) {
        this.saleAmt = saleAmt;
    }

    /**
     * Passing null overwrites the false default, and getFreightCalcFlag then returns null.
     */
    public void setFreightCalcFlag(final Boolean freightCalcFlag) {
        this.freightCalcFlag = freightCalcFlag;
    }

    public void setCalcHandlingFee(final Boolean calcHandlingFee) {
        this.calcHandlingFee = calcHandlingFee;
    }

    /**
     * Replaces the ZERO default; passing null brings back the need for null checks on
     * getAvgFreightAmt.
     */
    public void setAvgFreightAmt(final BigDecimal avgFreightAmt) {
        this.avgFreightAmt = avgFreightAmt;
    }

    public void setAvgHandlingAmt(final BigDecimal avgHandlingAmt) {
        this.avgHandlingAmt = avgHandlingAmt;
    }

    /**
     * Any Integer is stored, including values outside the 0 to 2 listed in the annotation notes,
     * and null.
     */
    public void setIsSplitItem(final Integer isSplitItem) {
        this.isSplitItem = isSplitItem;
    }

    /**
     * Replaces the ZERO default with the given value, including null.
     */
    public void setFreightQty(final BigDecimal freightQty) {
        this.freightQty = freightQty;
    }

    public void setHandlingQty(final BigDecimal handlingQty) {
        this.handlingQty = handlingQty;
    }

    /**
     * Compares all 78 instance fields one by one, null-safely, and returns false at the first
     * mismatch. It reads values through the getters, so a subclass that overrides a getter changes
     * what is compared.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same reference is equal without reading any field.
        if (o == this)
            return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof ScpDemandOrderDRpcDTO))
            return false;
        final ScpDemandOrderDRpcDTO other = (ScpDemandOrderDRpcDTO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. A subclass
        // that overrides canEqual to require its own type makes both base.equals(sub) and
        // sub.equals(base) return false.
        if (!other.canEqual(this))
            return false;
        // Null-safe pattern used for every field: two nulls match, null against a value fails,
        // otherwise the value's own equals decides.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id))
            return false;
        final Object this$masId = this.getMasId();
        final Object other$masId = other.getMasId();
        if (this$masId == null ? other$masId != null : !this$masId.equals(other$masId))
            return false;
        final Object this$sourceId = this.getSourceId();
        final Object other$sourceId = other.getSourceId();
        if (this$sourceId == null ? other$sourceId != null : !this$sourceId.equals(other$sourceId))
            return false;
        final Object this$itemId = this.getItemId();
        final Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId))
            return false;
        final Object this$suppWhId = this.getSuppWhId();
        final Object other$suppWhId = other.getSuppWhId();
        if (this$suppWhId == null ? other$suppWhId != null : !this$suppWhId.equals(other$suppWhId))
            return false;
        final Object this$ouId = this.getOuId();
        final Object other$ouId = other.getOuId();
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId))
            return false;
        final Object this$srcDocId = this.getSrcDocId();
        final Object other$srcDocId = other.getSrcDocId();
        if (this$srcDocId == null ? other$srcDocId != null : !this$srcDocId.equals(other$srcDocId))
            return false;
        // Boolean.equals treats null, TRUE and FALSE as three distinct values, so an unset flag
        // never equals an explicit false.
        final Object this$isCalculated = this.getIsCalculated();
        final Object other$isCalculated = other.getIsCalculated();
        if (this$isCalculated == null ? other$isCalculated != null : !this$isCalculated.equals(other$isCalculated))
            return false;
        final Object this$isPushed = this.getIsPushed();
        final Object other$isPushed = other.getIsPushed();
        if (this$isPushed == null ? other$isPushed != null : !this$isPushed.equals(other$isPushed))
            return false;
        final Object this$decimalPlaces = this.getDecimalPlaces();
        final Object other$decimalPlaces = other.getDecimalPlaces();
        if (this$decimalPlaces == null ? other$decimalPlaces != null : !this$decimalPlaces.equals(other$decimalPlaces))
            return false;
        final Object this$freightFlag = this.getFreightFlag();
        final Object other$freightFlag = other.getFreightFlag();
        if (this$freightFlag == null ? other$freightFlag != null : !this$freightFlag.equals(other$freightFlag))
            return false;
        final Object this$freightLineFlag = this.getFreightLineFlag();
        final Object other$freightLineFlag = other.getFreightLineFlag();
        if (this$freightLineFlag == null ? other$freightLineFlag != null
                : !this$freightLineFlag.equals(other$freightLineFlag))
            return false;
        final Object this$activityId = this.getActivityId();
        final Object other$activityId = other.getActivityId();
        if (this$activityId == null ? other$activityId != null : !this$activityId.equals(other$activityId))
            return false;
        final Object this$onlinePayFlag = this.getOnlinePayFlag();
        final Object other$onlinePayFlag = other.getOnlinePayFlag();
        if (this$onlinePayFlag == null ? other$onlinePayFlag != null : !this$onlinePayFlag.equals(other$onlinePayFlag))
            return false;
        final Object this$giftLineFlag = this.getGiftLineFlag();
        final Object other$giftLineFlag = other.getGiftLineFlag();
        if (this$giftLineFlag == null ? other$giftLineFlag != null : !this$giftLineFlag.equals(other$giftLineFlag))
            return false;
        final Object this$freightCalcFlag = this.getFreightCalcFlag();
        final Object other$freightCalcFlag = other.getFreightCalcFlag();
        if (this$freightCalcFlag == null ? other$freightCalcFlag != null
                : !this$freightCalcFlag.equals(other$freightCalcFlag))
            return false;
        final Object this$calcHandlingFee = this.getCalcHandlingFee();
        final Object other$calcHandlingFee = other.getCalcHandlingFee();
        if (this$calcHandlingFee == null ? other$calcHandlingFee != null
                : !this$calcHandlingFee.equals(other$calcHandlingFee))
            return false;
        // Integer.equals compares values, so two separately boxed 0s match even where == would
        // compare references.
        final Object this$isSplitItem = this.getIsSplitItem();
        final Object other$isSplitItem = other.getIsSplitItem();
        if (this$isSplitItem == null ? other$isSplitItem != null : !this$isSplitItem.equals(other$isSplitItem))
            return false;
        // The first group covers the Long, Boolean and Integer fields, and the String and
        // BigDecimal fields follow; order only decides which mismatch is found first, never the
        // result.
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
            return false;
        // BigDecimal.equals checks scale, so a lineNo of 1 against 1.0 returns false here even
        // though compareTo would give 0.
        final Object this$lineNo = this.getLineNo();
        final Object other$lineNo = other.getLineNo();
        if (this$lineNo == null ? other$lineNo != null : !this$lineNo.equals(other$lineNo))
            return false;
        final Object this$spuItemCode = this.getSpuItemCode();
        final Object other$spuItemCode = other.getSpuItemCode();
        if (this$spuItemCode == null ? other$spuItemCode != null : !this$spuItemCode.equals(other$spuItemCode))
            return false;
        final Object this$spuItemName = this.getSpuItemName();
        final Object other$spuItemName = other.getSpuItemName();
        if (this$spuItemName == null ? other$spuItemName != null : !this$spuItemName.equals(other$spuItemName))
            return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode))
            return false;
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName))
            return false;
        final Object this$itemType = this.getItemType();
        final Object other$itemType = other.getItemType();
        if (this$itemType == null ? other$itemType != null : !this$itemType.equals(other$itemType))
            return false;
        final Object this$itemTypeName = this.getItemTypeName();
        final Object other$itemTypeName = other.getItemTypeName();
        if (this$itemTypeName == null ? other$itemTypeName != null : !this$itemTypeName.equals(other$itemTypeName))
            return false;
        // Example: demandQuantity 3 against 3.00 fails at this step, so the two lines are unequal
        // even if all else matches.
        final Object this$demandQuantity = this.getDemandQuantity();
        final Object other$demandQuantity = other.getDemandQuantity();
        if (this$demandQuantity == null ? other$demandQuantity != null
                : !this$demandQuantity.equals(other$demandQuantity))
            return false;
        final Object this$allocationDeQuantity = this.getAllocationDeQuantity();
        final Object other$allocationDeQuantity = other.getAllocationDeQuantity();
        if (this$allocationDeQuantity == null ? other$allocationDeQuantity != null
                : !this$allocationDeQuantity.equals(other$allocationDeQuantity))
            return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit))
            return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName))
            return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        // price is compared with equals, not compareTo, so a price of 9.9 and one of 9.90 make the
        // lines unequal.
        if (this$price == null ? other$price != null : !this$price.equals(other$price))
            return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency))
            return false;
        final Object this$allocationQuantity = this.getAllocationQuantity();
        final Object other$allocationQuantity = other.getAllocationQuantity();
        if (this$allocationQuantity == null ? other$allocationQuantity != null
                : !this$allocationQuantity.equals(other$allocationQuantity))
            return false;
        final Object this$supplyType = this.getSupplyType();
        final Object other$supplyType = other.getSupplyType();
        if (this$supplyType == null ? other$supplyType != null : !this$supplyType.equals(other$supplyType))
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
        if (this$ouCode == null ? other$ouCode != null : !this$ouCode.equals(other$ouCode))
            return false;
        final Object this$ouName = this.getOuName();
        final Object other$ouName = other.getOuName();
        if (this$ouName == null ? other$ouName != null : !this$ouName.equals(other$ouName))
            return false;
        final Object this$srcDocNo = this.getSrcDocNo();
        final Object other$srcDocNo = other.getSrcDocNo();
        if (this$srcDocNo == null ? other$srcDocNo != null : !this$srcDocNo.equals(other$srcDocNo))
            return false;
        final Object this$srcDocCls = this.getSrcDocCls();
        final Object other$srcDocCls = other.getSrcDocCls();
        if (this$srcDocCls == null ? other$srcDocCls != null : !this$srcDocCls.equals(other$srcDocCls))
            return false;
        final Object this$srcDocLineNo = this.getSrcDocLineNo();
        final Object other$srcDocLineNo = other.getSrcDocLineNo();
        if (this$srcDocLineNo == null ? other$srcDocLineNo != null : !this$srcDocLineNo.equals(other$srcDocLineNo))
            return false;
        final Object this$quantity = this.getQuantity();
        final Object other$quantity = other.getQuantity();
        if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity))
            return false;
        final Object this$planAmt = this.getPlanAmt();
        final Object other$planAmt = other.getPlanAmt();
        if (this$planAmt == null ? other$planAmt != null : !this$planAmt.equals(other$planAmt))
            return false;
        final Object this$planQuantity = this.getPlanQuantity();
        final Object other$planQuantity = other.getPlanQuantity();
        if (this$planQuantity == null ? other$planQuantity != null : !this$planQuantity.equals(other$planQuantity))
            return false;
        final Object this$ratio = this.getRatio();
        final Object other$ratio = other.getRatio();
        if (this$ratio == null ? other$ratio != null : !this$ratio.equals(other$ratio))
            return false;
        final Object this$syncMsg = this.getSyncMsg();
        final Object other$syncMsg = other.getSyncMsg();
        if (this$syncMsg == null ? other$syncMsg != null : !this$syncMsg.equals(other$syncMsg))
            return false;
        final Object this$qty2 = this.getQty2();
        final Object other$qty2 = other.getQty2();
        if (this$qty2 == null ? other$qty2 != null : !this$qty2.equals(other$qty2))
            return false;
        final Object this$uom2 = this.getUom2();
        final Object other$uom2 = other.getUom2();
        if (this$uom2 == null ? other$uom2 != null : !this$uom2.equals(other$uom2))
            return false;
        final Object this$uom2Name = this.getUom2Name();
        final Object other$uom2Name = other.getUom2Name();
        if (this$uom2Name == null ? other$uom2Name != null : !this$uom2Name.equals(other$uom2Name))
            return false;
        final Object this$uomRatio = this.getUomRatio();
        final Object other$uomRatio = other.getUomRatio();
        if (this$uomRatio == null ? other$uomRatio != null : !this$uomRatio.equals(other$uomRatio))
            return false;
        final Object this$freightRatio = this.getFreightRatio();
        final Object other$freightRatio = other.getFreightRatio();
        if (this$freightRatio == null ? other$freightRatio != null : !this$freightRatio.equals(other$freightRatio))
            return false;
        final Object this$saleOuCode = this.getSaleOuCode();
        final Object other$saleOuCode = other.getSaleOuCode();
        if (this$saleOuCode == null ? other$saleOuCode != null : !this$saleOuCode.equals(other$saleOuCode))
            return false;
        final Object this$saleOuName = this.getSaleOuName();
        final Object other$saleOuName = other.getSaleOuName();
        if (this$saleOuName == null ? other$saleOuName != null : !this$saleOuName.equals(other$saleOuName))
            return false;
        final Object this$recvQty = this.getRecvQty();
        final Object other$recvQty = other.getRecvQty();
        if (this$recvQty == null ? other$recvQty != null : !this$recvQty.equals(other$recvQty))
            return false;
        final Object this$payStatus = this.getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status))
            return false;
        final Object this$saleCustCode = this.getSaleCustCode();
        final Object other$saleCustCode = other.getSaleCustCode();
        if (this$saleCustCode == null ? other$saleCustCode != null : !this$saleCustCode.equals(other$saleCustCode))
            return false;
        final Object this$imgUrl = this.getImgUrl();
        final Object other$imgUrl = other.getImgUrl();
        if (this$imgUrl == null ? other$imgUrl != null : !this$imgUrl.equals(other$imgUrl))
            return false;
        final Object this$minNum = this.getMinNum();
        final Object other$minNum = other.getMinNum();
        if (this$minNum == null ? other$minNum != null : !this$minNum.equals(other$minNum))
            return false;
        final Object this$activityCode = this.getActivityCode();
        final Object other$activityCode = other.getActivityCode();
        if (this$activityCode == null ? other$activityCode != null : !this$activityCode.equals(other$activityCode))
            return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName))
            return false;
        final Object this$deliveryType = this.getDeliveryType();
        final Object other$deliveryType = other.getDeliveryType();
        if (this$deliveryType == null ? other$deliveryType != null : !this$deliveryType.equals(other$deliveryType))
            return false;
        final Object this$settlementPrice = this.getSettlementPrice();
        final Object other$settlementPrice = other.getSettlementPrice();
        if (this$settlementPrice == null ? other$settlementPrice != null
                : !this$settlementPrice.equals(other$settlementPrice))
            return false;
        final Object this$settlementAmt = this.getSettlementAmt();
        final Object other$settlementAmt = other.getSettlementAmt();
        if (this$settlementAmt == null ? other$settlementAmt != null : !this$settlementAmt.equals(other$settlementAmt))
            return false;
        final Object this$settlementSalePrice = this.getSettlementSalePrice();
        final Object other$settlementSalePrice = other.getSettlementSalePrice();
        if (this$settlementSalePrice == null ? other$settlementSalePrice != null
                : !this$settlementSalePrice.equals(other$settlementSalePrice))
            return false;
        final Object this$settlementSaleAmt = this.getSettlementSaleAmt();
        final Object other$settlementSaleAmt = other.getSettlementSaleAmt();
        if (this$settlementSaleAmt == null ? other$settlementSaleAmt != null
                : !this$settlementSaleAmt.equals(other$settlementSaleAmt))
            return false;
        final Object this$returnQty = this.getReturnQty();
        final Object other$returnQty = other.getReturnQty();
        if (this$returnQty == null ? other$returnQty != null : !this$returnQty.equals(other$returnQty))
            return false;
        final Object this$compensateQty = this.getCompensateQty();
        final Object other$compensateQty = other.getCompensateQty();
        if (this$compensateQty == null ? other$compensateQty != null : !this$compensateQty.equals(other$compensateQty))
            return false;
        final Object this$costType = this.getCostType();
        final Object other$costType = other.getCostType();
        if (this$costType == null ? other$costType != null : !this$costType.equals(other$costType))
            return false;
        final Object this$techFee = this.getTechFee();
        final Object other$techFee = other.getTechFee();
        if (this$techFee == null ? other$techFee != null : !this$techFee.equals(other$techFee))
            return false;
        final Object this$marketingFee = this.getMarketingFee();
        final Object other$marketingFee = other.getMarketingFee();
        if (this$marketingFee == null ? other$marketingFee != null : !this$marketingFee.equals(other$marketingFee))
            return false;
        final Object this$operationFee = this.getOperationFee();
        final Object other$operationFee = other.getOperationFee();
        if (this$operationFee == null ? other$operationFee != null : !this$operationFee.equals(other$operationFee))
            return false;
        final Object this$salePrice = this.getSalePrice();
        final Object other$salePrice = other.getSalePrice();
        if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice))
            return false;
        final Object this$saleAmt = this.getSaleAmt();
        final Object other$saleAmt = other.getSaleAmt();
        if (this$saleAmt == null ? other$saleAmt != null : !this$saleAmt.equals(other$saleAmt))
            return false;
        // A fresh instance holds BigDecimal.ZERO here; another with new BigDecimal("0.00") fails
        // this test because the scales differ.
        final Object this$avgFreightAmt = this.getAvgFreightAmt();
        final Object other$avgFreightAmt = other.getAvgFreightAmt();
        if (this$avgFreightAmt == null ? other$avgFreightAmt != null : !this$avgFreightAmt.equals(other$avgFreightAmt))
            return false;
        final Object this$avgHandlingAmt = this.getAvgHandlingAmt();
        final Object other$avgHandlingAmt = other.getAvgHandlingAmt();
        if (this$avgHandlingAmt == null ? other$avgHandlingAmt != null
                : !this$avgHandlingAmt.equals(other$avgHandlingAmt))
            return false;
        final Object this$freightQty = this.getFreightQty();
        final Object other$freightQty = other.getFreightQty();
        if (this$freightQty == null ? other$freightQty != null : !this$freightQty.equals(other$freightQty))
            return false;
        final Object this$handlingQty = this.getHandlingQty();
        final Object other$handlingQty = other.getHandlingQty();
        if (this$handlingQty == null ? other$handlingQty != null : !this$handlingQty.equals(other$handlingQty))
            return false;
        // Reached only when all 78 fields matched under the null-safe rule above.
        return true;
    }

    /**
     * Hook used by equals; a subclass adding its own fields overrides it so base and subclass
     * instances never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScpDemandOrderDRpcDTO;
    }

    /**
     * Folds the same 78 fields as equals through the same getters, so equal objects always get
     * equal hash codes. Because the object is mutable, changing any field after adding it to a
     * HashSet or using it as a HashMap key changes its hash and the entry is no longer found.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before each field is added, so the position of a field changes its
        // effect on the result.
        final int PRIME = 59;
        // Seed value, so an instance with every field null still yields a fixed, non-zero hash.
        int result = 1;
        final Object $id = this.getId();
        // Null fields add 43. Example: with id null the first step gives 1 * 59 + 43 = 102; with
        // id 5L, Long.hashCode gives 5, so the step gives 1 * 59 + 5 = 64.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $masId = this.getMasId();
        result = result * PRIME + ($masId == null ? 43 : $masId.hashCode());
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 43, so all three
        // flag states feed different values into the hash.
        result = result * PRIME + ($isCalculated == null ? 43 : $isCalculated.hashCode());
        final Object $isPushed = this.getIsPushed();
        result = result * PRIME + ($isPushed == null ? 43 : $isPushed.hashCode());
        final Object $decimalPlaces = this.getDecimalPlaces();
        result = result * PRIME + ($decimalPlaces == null ? 43 : $decimalPlaces.hashCode());
        final Object $freightFlag = this.getFreightFlag();
        result = result * PRIME + ($freightFlag == null ? 43 : $freightFlag.hashCode());
        final Object $freightLineFlag = this.getFreightLineFlag();
        result = result * PRIME + ($freightLineFlag == null ? 43 : $freightLineFlag.hashCode());
        final Object $activityId = this.getActivityId();
        result = result * PRIME + ($activityId == null ? 43 : $activityId.hashCode());
        final Object $onlinePayFlag = this.getOnlinePayFlag();
        result = result * PRIME + ($onlinePayFlag == null ? 43 : $onlinePayFlag.hashCode());
        final Object $giftLineFlag = this.getGiftLineFlag();
        result = result * PRIME + ($giftLineFlag == null ? 43 : $giftLineFlag.hashCode());
        final Object $freightCalcFlag = this.getFreightCalcFlag();
        result = result * PRIME + ($freightCalcFlag == null ? 43 : $freightCalcFlag.hashCode());
        final Object $calcHandlingFee = this.getCalcHandlingFee();
        result = result * PRIME + ($calcHandlingFee == null ? 43 : $calcHandlingFee.hashCode());
        final Object $isSplitItem = this.getIsSplitItem();
        result = result * PRIME + ($isSplitItem == null ? 43 : $isSplitItem.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $lineNo = this.getLineNo();
        // BigDecimal.hashCode depends on scale, matching the scale-sensitive equals, so 1 and 1.0
        // usually hash differently.
        result = result * PRIME + ($lineNo == null ? 43 : $lineNo.hashCode());
        final Object $spuItemCode = this.getSpuItemCode();
        result = result * PRIME + ($spuItemCode == null ? 43 : $spuItemCode.hashCode());
        final Object $spuItemName = this.getSpuItemName();
        result = result * PRIME + ($spuItemName == null ? 43 : $spuItemName.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        final Object $itemType = this.getItemType();
        result = result * PRIME + ($itemType == null ? 43 : $itemType.hashCode());
        final Object $itemTypeName = this.getItemTypeName();
        result = result * PRIME + ($itemTypeName == null ? 43 : $itemTypeName.hashCode());
        final Object $demandQuantity = this.getDemandQuantity();
        result = result * PRIME + ($demandQuantity == null ? 43 : $demandQuantity.hashCode());
        final Object $allocationDeQuantity = this.getAllocationDeQuantity();
        result = result * PRIME + ($allocationDeQuantity == null ? 43 : $allocationDeQuantity.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $allocationQuantity = this.getAllocationQuantity();
        result = result * PRIME + ($allocationQuantity == null ? 43 : $allocationQuantity.hashCode());
        final Object $supplyType = this.getSupplyType();
        result = result * PRIME + ($supplyType == null ? 43 : $supplyType.hashCode());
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
        final Object $srcDocLineNo = this.getSrcDocLineNo();
        result = result * PRIME + ($srcDocLineNo == null ? 43 : $srcDocLineNo.hashCode());
        final Object $quantity = this.getQuantity();
        result = result * PRIME + ($quantity == null ? 43 : $quantity.hashCode());
        final Object $planAmt = this.getPlanAmt();
        result = result * PRIME + ($planAmt == null ? 43 : $planAmt.hashCode());
        final Object $planQuantity = this.getPlanQuantity();
        result = result * PRIME + ($planQuantity == null ? 43 : $planQuantity.hashCode());
        final Object $ratio = this.getRatio();
        result = result * PRIME + ($ratio == null ? 43 : $ratio.hashCode());
        final Object $syncMsg = this.getSyncMsg();
        result = result * PRIME + ($syncMsg == null ? 43 : $syncMsg.hashCode());
        final Object $qty2 = this.getQty2();
        result = result * PRIME + ($qty2 == null ? 43 : $qty2.hashCode());
        final Object $uom2 = this.getUom2();
        result = result * PRIME + ($uom2 == null ? 43 : $uom2.hashCode());
        final Object $uom2Name = this.getUom2Name();
        result = result * PRIME + ($uom2Name == null ? 43 : $uom2Name.hashCode());
        final Object $uomRatio = this.getUomRatio();
        result = result * PRIME + ($uomRatio == null ? 43 : $uomRatio.hashCode());
        final Object $freightRatio = this.getFreightRatio();
        result = result * PRIME + ($freightRatio == null ? 43 : $freightRatio.hashCode());
        final Object $saleOuCode = this.getSaleOuCode();
        result = result * PRIME + ($saleOuCode == null ? 43 : $saleOuCode.hashCode());
        final Object $saleOuName = this.getSaleOuName();
        result = result * PRIME + ($saleOuName == null ? 43 : $saleOuName.hashCode());
        final Object $recvQty = this.getRecvQty();
        result = result * PRIME + ($recvQty == null ? 43 : $recvQty.hashCode());
        final Object $payStatus = this.getPayStatus();
        result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $saleCustCode = this.getSaleCustCode();
        result = result * PRIME + ($saleCustCode == null ? 43 : $saleCustCode.hashCode());
        final Object $imgUrl = this.getImgUrl();
        result = result * PRIME + ($imgUrl == null ? 43 : $imgUrl.hashCode());
        final Object $minNum = this.getMinNum();
        result = result * PRIME + ($minNum == null ? 43 : $minNum.hashCode());
        final Object $activityCode = this.getActivityCode();
        result = result * PRIME + ($activityCode == null ? 43 : $activityCode.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $deliveryType = this.getDeliveryType();
        result = result * PRIME + ($deliveryType == null ? 43 : $deliveryType.hashCode());
        final Object $settlementPrice = this.getSettlementPrice();
        result = result * PRIME + ($settlementPrice == null ? 43 : $settlementPrice.hashCode());
        final Object $settlementAmt = this.getSettlementAmt();
        result = result * PRIME + ($settlementAmt == null ? 43 : $settlementAmt.hashCode());
        final Object $settlementSalePrice = this.getSettlementSalePrice();
        result = result * PRIME + ($settlementSalePrice == null ? 43 : $settlementSalePrice.hashCode());
        final Object $settlementSaleAmt = this.getSettlementSaleAmt();
        result = result * PRIME + ($settlementSaleAmt == null ? 43 : $settlementSaleAmt.hashCode());
        final Object $returnQty = this.getReturnQty();
        result = result * PRIME + ($returnQty == null ? 43 : $returnQty.hashCode());
        final Object $compensateQty = this.getCompensateQty();
        result = result * PRIME + ($compensateQty == null ? 43 : $compensateQty.hashCode());
        final Object $costType = this.getCostType();
        result = result * PRIME + ($costType == null ? 43 : $costType.hashCode());
        final Object $techFee = this.getTechFee();
        result = result * PRIME + ($techFee == null ? 43 : $techFee.hashCode());
        final Object $marketingFee = this.getMarketingFee();
        result = result * PRIME + ($marketingFee == null ? 43 : $marketingFee.hashCode());
        final Object $operationFee = this.getOperationFee();
        result = result * PRIME + ($operationFee == null ? 43 : $operationFee.hashCode());
        final Object $salePrice = this.getSalePrice();
        result = result * PRIME + ($salePrice == null ? 43 : $salePrice.hashCode());
        final Object $saleAmt = this.getSaleAmt();
        result = result * PRIME + ($saleAmt == null ? 43 : $saleAmt.hashCode());
        final Object $avgFreightAmt = this.getAvgFreightAmt();
        // On a fresh instance this step adds BigDecimal.ZERO.hashCode(), which is 0, not the 43
        // used for null, so a default and a null value hash differently.
        result = result * PRIME + ($avgFreightAmt == null ? 43 : $avgFreightAmt.hashCode());
        final Object $avgHandlingAmt = this.getAvgHandlingAmt();
        result = result * PRIME + ($avgHandlingAmt == null ? 43 : $avgHandlingAmt.hashCode());
        final Object $freightQty = this.getFreightQty();
        result = result * PRIME + ($freightQty == null ? 43 : $freightQty.hashCode());
        final Object $handlingQty = this.getHandlingQty();
        result = result * PRIME + ($handlingQty == null ? 43 : $handlingQty.hashCode());
        // The repeated multiply and add overflows int and wraps silently; the value may be
        // negative and is only meaningful for hashing.
        return result;
    }

    /**
     * Lists all 78 fields in declaration order as name=value pairs inside the class name and
     * parentheses.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, and BigDecimal values through
        // their toString, which can use exponent notation, for example 1E+3.
        return "ScpDemandOrderDRpcDTO(id=" + this.getId() + ", remark=" + this.getRemark() + ", masId="
                + this.getMasId() + ", sourceId=" + this.getSourceId() + ", lineNo=" + this.getLineNo()
                + ", spuItemCode=" + this.getSpuItemCode() + ", spuItemName=" + this.getSpuItemName() + ", itemId="
                + this.getItemId() + ", itemCode=" + this.getItemCode() + ", itemName=" + this.getItemName()
                + ", itemType=" + this.getItemType() + ", itemTypeName=" + this.getItemTypeName()
                + ", demandQuantity=" + this.getDemandQuantity() + ", allocationDeQuantity="
                + this.getAllocationDeQuantity() + ", unit=" + this.getUnit() + ", unitName=" + this.getUnitName()
                + ", price=" + this.getPrice() + ", currency=" + this.getCurrency() + ", allocationQuantity="
                + this.getAllocationQuantity() + ", supplyType=" + this.getSupplyType() + ", suppWhId="
                + this.getSuppWhId() + ", suppWhCode=" + this.getSuppWhCode() + ", suppWhName=" + this.getSuppWhName()
                + ", ouId=" + this.getOuId() + ", ouCode=" + this.getOuCode() + ", ouName=" + this.getOuName()
                + ", srcDocId=" + this.getSrcDocId() + ", srcDocNo=" + this.getSrcDocNo() + ", srcDocCls="
                + this.getSrcDocCls() + ", srcDocLineNo=" + this.getSrcDocLineNo() + ", quantity=" + this.getQuantity()
                + ", isCalculated=" + this.getIsCalculated() + ", isPushed=" + this.getIsPushed() + ", planAmt="
                + this.getPlanAmt() + ", planQuantity=" + this.getPlanQuantity() + ", ratio=" + this.getRatio()
                + ", syncMsg=" + this.getSyncMsg() + ", qty2=" + this.getQty2() + ", uom2=" + this.getUom2()
                + ", uom2Name=" + this.getUom2Name() + ", uomRatio=" + this.getUomRatio() + ", decimalPlaces="
                + this.getDecimalPlaces() + ", freightFlag=" + this.getFreightFlag() + ", freightRatio="
                + this.getFreightRatio() + ", saleOuCode=" + this.getSaleOuCode() + ", saleOuName="
                + this.getSaleOuName() + ", freightLineFlag=" + this.getFreightLineFlag() + ", recvQty="
                + this.getRecvQty() + ", payStatus=" + this.getPayStatus() + ", status=" + this.getStatus()
                + ", saleCustCode=" + this.getSaleCustCode() + ", imgUrl=" + this.getImgUrl() + ", minNum="
                + this.getMinNum() + ", activityCode=" + this.getActivityCode() + ", activityId=" + this.getActivityId()
                + ", onlinePayFlag=" + this.getOnlinePayFlag() + ", payerName=" + this.getPayerName()
                + ", giftLineFlag=" + this.getGiftLineFlag() + ", deliveryType=" + this.getDeliveryType()
                + ", settlementPrice=" + this.getSettlementPrice() + ", settlementAmt=" + this.getSettlementAmt()
                + ", settlementSalePrice=" + this.getSettlementSalePrice() + ", settlementSaleAmt="
                + this.getSettlementSaleAmt() + ", returnQty=" + this.getReturnQty() + ", compensateQty="
                + this.getCompensateQty() + ", costType=" + this.getCostType() + ", techFee=" + this.getTechFee()
                + ", marketingFee=" + this.getMarketingFee() + ", operationFee=" + this.getOperationFee()
                + ", salePrice=" + this.getSalePrice() + ", saleAmt=" + this.getSaleAmt() + ", freightCalcFlag="
                + this.getFreightCalcFlag() + ", calcHandlingFee=" + this.getCalcHandlingFee() + ", avgFreightAmt="
                + this.getAvgFreightAmt() + ", avgHandlingAmt=" + this.getAvgHandlingAmt() + ", isSplitItem="
                + this.getIsSplitItem() + ", freightQty=" + this.getFreightQty() + ", handlingQty="
                + this.getHandlingQty() + ")";
    }
}
