/*
 * Holds one detail row of a planning response: company, warehouse and item identifiers with codes
 * and names, stock and demand quantities, a lead time, an expected arrival time, turnover figures,
 * a unit of measure, a source-row id and a nested list of per-row plan entries. Swagger
 * annotations describe the type and each property for generated API docs. Values move in and out
 * only through the plain getters and setters, and the class derives none of them. equals, hashCode
 * and toString are built from those getters, and equals and hashCode also fold in the superclass's
 * own comparison and hash, so two rows match only when both the inherited state and every field
 * here match.
 */
package com.dortera.scp.application.facade.vo.resp.mrp;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * The annotation names this model in the Swagger schema. Extending BaseViewModel matters to
 * equality: equals and hashCode below call the superclass versions, so whatever state
 * BaseViewModel compares is part of this object's identity too.
 */
@ApiModel("物料需求计划明细")
public class ScpMrpDRespVO extends BaseViewModel implements Serializable {
    /**
     * An explicit serialVersionUID stops Java serialization from computing one from the class
     * shape, so a recompiled class with the same value still reads older streams, and a change to
     * the fields must be judged against this value.
     */
    private static final long serialVersionUID = -7666697678545938140L;

    /**
     * Compared first in equals and hashed first in hashCode. Like every field here it may be null,
     * and null is handled explicitly in both methods.
     */
    @ApiModelProperty("主表id")
    private Long masId;

    @ApiModelProperty("公司id")
    private Long ouId;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("仓库id")
    private Long whId;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("商品id")
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    /**
     * All quantity fields are BigDecimal and are stored exactly as set. Nothing in this class
     * checks sign or range, or computes net demand from gross demand or stock. Any such arithmetic
     * happens elsewhere and only its result lands here.
     */
    @ApiModelProperty("预测安全库存")
    private BigDecimal predSafetyQty;

    @ApiModelProperty("预测目标库存")
    private BigDecimal predTargetQty;

    @ApiModelProperty("在库数")
    private BigDecimal invQty;

    @ApiModelProperty("毛需求")
    private BigDecimal grossDemand;

    @ApiModelProperty("采购在途数量")
    private BigDecimal purTransitQty;

    @ApiModelProperty("最小起订量")
    private BigDecimal moq;

    /**
     * Held as a BigDecimal, so fractional values are allowed. The unit is not fixed by this class.
     */
    @ApiModelProperty("采购提前期")
    private BigDecimal purLeadTime;

    /**
     * A LocalDateTime carries no time zone or offset, so it means whatever zone the code that sets
     * it assumes. equals compares it field for field.
     */
    @ApiModelProperty("预期到货日期")
    private LocalDateTime expectArriveDate;

    @ApiModelProperty("库存周转率")
    private BigDecimal invTurnover;

    @ApiModelProperty("标准库存周转率")
    private BigDecimal stdInvTurnover;

    @ApiModelProperty("净需求")
    private BigDecimal netDemand;

    @ApiModelProperty("采购计划单位")
    private String uom;

    @ApiModelProperty("采购计划单位名称")
    private String uomName;

    /**
     * Declared near the end but compared in equals and hashed right after the four other id
     * fields. Moving it changes hash values but not which objects are equal.
     */
    @ApiModelProperty("来源单据明细ID")
    private Long relateDocDid;

    /**
     * Has no access modifier, so classes in the same package can read or replace it directly,
     * bypassing the setter. Its contents take part in equals, hashCode and toString.
     */
    @ApiModelProperty("明细采购计划")
    List<ScpMrpDPlanRespVO> scpMrpDPlanRespVOList;

    /**
     * The getters return fields directly. equals, hashCode and toString all read through them, so
     * a subclass that overrides a getter changes what those methods see.
     */
    public Long getMasId() {
        return this.masId;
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

    public Long getWhId() {
        return this.whId;
    }

    public String getWhCode() {
        return this.whCode;
    }

    public String getWhName() {
        return this.whName;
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

    public BigDecimal getPredSafetyQty() {
        return this.predSafetyQty;
    }

    public BigDecimal getPredTargetQty() {
        return this.predTargetQty;
    }

    public BigDecimal getInvQty() {
        return this.invQty;
    }

    public BigDecimal getGrossDemand() {
        return this.grossDemand;
    }

    public BigDecimal getPurTransitQty() {
        return this.purTransitQty;
    }

    public BigDecimal getMoq() {
        return this.moq;
    }

    public BigDecimal getPurLeadTime() {
        return this.purLeadTime;
    }

    public LocalDateTime getExpectArriveDate() {
        return this.expectArriveDate;
    }

    public BigDecimal getInvTurnover() {
        return this.invTurnover;
    }

    public BigDecimal getStdInvTurnover() {
        return this.stdInvTurnover;
    }

    public BigDecimal getNetDemand() {
        return this.netDemand;
    }

    public String getUom() {
        return this.uom;
    }

    public String getUomName() {
        return this.uomName;
    }

    public Long getRelateDocDid() {
        return this.relateDocDid;
    }

    /**
     * Returns the stored list reference itself. Adding or removing entries through it changes this
     * object's equality and hash in place.
     */
    public List<ScpMrpDPlanRespVO> getScpMrpDPlanRespVOList() {
        return this.scpMrpDPlanRespVOList;
    }

    /**
     * Setters assign without validation. Null is accepted for every field and is treated as a
     * distinct value by equals, not as a match for anything else.
     */
    public void setMasId(final Long masId) {
        this.masId = masId;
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

    public void setWhId(final Long whId) {
        this.whId = whId;
    }

    public void setWhCode(final String whCode) {
        this.whCode = whCode;
    }

    public void setWhName(final String whName) {
        this.whName = whName;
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

    public void setPredSafetyQty(final BigDecimal predSafetyQty) {
        this.predSafetyQty = predSafetyQty;
    }

    public void setPredTargetQty(final BigDecimal predTargetQty) {
        this.predTargetQty = predTargetQty;
    }

    public void setInvQty(final BigDecimal invQty) {
        this.invQty = invQty;
    }

    public void setGrossDemand(final BigDecimal grossDemand) {
        this.grossDemand = grossDemand;
    }

    public void setPurTransitQty(final BigDecimal purTransitQty) {
        this.purTransitQty = purTransitQty;
    }

    public void setMoq(final BigDecimal moq) {
        this.moq = moq;
    }

    public void setPurLeadTime(final BigDecimal purLeadTime) {
        this.purLeadTime = purLeadTime;
    }

    public void setExpectArriveDate(final LocalDateTime expectArriveDate) {
        this.expectArriveDate = expectArriveDate;
    }

    public void setInvTurnover(final BigDecimal invTurnover) {
        this.invTurnover = invTurnover;
    }

    public void setStdInvTurnover(final BigDecimal stdInvTurnover) {
        this.stdInvTurnover = stdInvTurnover;
    }

    public void setNetDemand(final BigDecimal netDemand) {
        this.netDemand = netDemand;
    }

    public void setUom(final String uom) {
        this.uom = uom;
    }

    public void setUomName(final String uomName) {
        this.uomName = uomName;
    }

    public void setRelateDocDid(final Long relateDocDid) {
        this.relateDocDid = relateDocDid;
    }

    /**
     * Stores the caller's list reference without copying. Later changes the caller makes to that
     * list show up in this object.
     */
    public void setScpMrpDPlanRespVOList(final List<ScpMrpDPlanRespVO> scpMrpDPlanRespVOList) {
        this.scpMrpDPlanRespVOList = scpMrpDPlanRespVOList;
    }

    /**
     * Checks run in order: same reference, type, canEqual from the other side, superclass
     * equality, then each field. The first mismatch returns false, so field order affects only how
     * soon a mismatch is found, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ScpMrpDRespVO)) {
            return false;
        } else {
            ScpMrpDRespVO other = (ScpMrpDRespVO)o;
            // Asking the other object whether it accepts this one keeps equality symmetric. If a
            // subclass overrides canEqual to require its own type, a base instance and a subclass
            // instance compare unequal in both directions.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$masId = this.getMasId();
                Object other$masId = other.getMasId();
                // The pattern used for every field: two nulls count as equal, and null against
                // non-null is a mismatch. Otherwise the field's own equals decides, which also
                // avoids calling equals on null.
                if (this$masId == null) {
                    if (other$masId != null) {
                        return false;
                    }
                } else if (!this$masId.equals(other$masId)) {
                    return false;
                }

                Object this$ouId = this.getOuId();
                Object other$ouId = other.getOuId();
                if (this$ouId == null) {
                    if (other$ouId != null) {
                        return false;
                    }
                } else if (!this$ouId.equals(other$ouId)) {
                    return false;
                }

                Object this$whId = this.getWhId();
                Object other$whId = other.getWhId();
                if (this$whId == null) {
                    if (other$whId != null) {
                        return false;
                    }
                } else if (!this$whId.equals(other$whId)) {
                    return false;
                }

                Object this$itemId = this.getItemId();
                Object other$itemId = other.getItemId();
                if (this$itemId == null) {
                    if (other$itemId != null) {
                        return false;
                    }
                } else if (!this$itemId.equals(other$itemId)) {
                    return false;
                }

                Object this$relateDocDid = this.getRelateDocDid();
                Object other$relateDocDid = other.getRelateDocDid();
                if (this$relateDocDid == null) {
                    if (other$relateDocDid != null) {
                        return false;
                    }
                } else if (!this$relateDocDid.equals(other$relateDocDid)) {
                    return false;
                }

                Object this$ouCode = this.getOuCode();
                Object other$ouCode = other.getOuCode();
                if (this$ouCode == null) {
                    if (other$ouCode != null) {
                        return false;
                    }
                } else if (!this$ouCode.equals(other$ouCode)) {
                    return false;
                }

                Object this$ouName = this.getOuName();
                Object other$ouName = other.getOuName();
                if (this$ouName == null) {
                    if (other$ouName != null) {
                        return false;
                    }
                } else if (!this$ouName.equals(other$ouName)) {
                    return false;
                }

                // This labeled block has the same meaning as the plain if-chains around it.
                // Breaking out skips the return false when both codes are null or equal, and any
                // other case falls through to it.
                whCodeEqual: {
                    Object this$whCode = this.getWhCode();
                    Object other$whCode = other.getWhCode();
                    if (this$whCode == null) {
                        if (other$whCode == null) {
                            break whCodeEqual;
                        }
                    } else if (this$whCode.equals(other$whCode)) {
                        break whCodeEqual;
                    }

                    return false;
                }

                Object this$whName = this.getWhName();
                Object other$whName = other.getWhName();
                if (this$whName == null) {
                    if (other$whName != null) {
                        return false;
                    }
                } else if (!this$whName.equals(other$whName)) {
                    return false;
                }

                Object this$itemCode = this.getItemCode();
                Object other$itemCode = other.getItemCode();
                if (this$itemCode == null) {
                    if (other$itemCode != null) {
                        return false;
                    }
                } else if (!this$itemCode.equals(other$itemCode)) {
                    return false;
                }

                Object this$itemName = this.getItemName();
                Object other$itemName = other.getItemName();
                if (this$itemName == null) {
                    if (other$itemName != null) {
                        return false;
                    }
                } else if (!this$itemName.equals(other$itemName)) {
                    return false;
                }

                // BigDecimal.equals compares scale as well as value. A predSafetyQty of 5.0 on one
                // row and 5.00 on another makes the rows unequal, even though compareTo would
                // report the amounts as the same.
                Object this$predSafetyQty = this.getPredSafetyQty();
                Object other$predSafetyQty = other.getPredSafetyQty();
                if (this$predSafetyQty == null) {
                    if (other$predSafetyQty != null) {
                        return false;
                    }
                } else if (!this$predSafetyQty.equals(other$predSafetyQty)) {
                    return false;
                }

                // Same labeled-block form as above. Both null, or equal under BigDecimal.equals
                // (scale-sensitive), lets the comparison continue.
                predTargetQtyEqual: {
                    Object this$predTargetQty = this.getPredTargetQty();
                    Object other$predTargetQty = other.getPredTargetQty();
                    if (this$predTargetQty == null) {
                        if (other$predTargetQty == null) {
                            break predTargetQtyEqual;
                        }
                    } else if (this$predTargetQty.equals(other$predTargetQty)) {
                        break predTargetQtyEqual;
                    }

                    return false;
                }

                Object this$invQty = this.getInvQty();
                Object other$invQty = other.getInvQty();
                if (this$invQty == null) {
                    if (other$invQty != null) {
                        return false;
                    }
                } else if (!this$invQty.equals(other$invQty)) {
                    return false;
                }

                Object this$grossDemand = this.getGrossDemand();
                Object other$grossDemand = other.getGrossDemand();
                if (this$grossDemand == null) {
                    if (other$grossDemand != null) {
                        return false;
                    }
                } else if (!this$grossDemand.equals(other$grossDemand)) {
                    return false;
                }

                purTransitQtyEqual: {
                    Object this$purTransitQty = this.getPurTransitQty();
                    Object other$purTransitQty = other.getPurTransitQty();
                    if (this$purTransitQty == null) {
                        if (other$purTransitQty == null) {
                            break purTransitQtyEqual;
                        }
                    } else if (this$purTransitQty.equals(other$purTransitQty)) {
                        break purTransitQtyEqual;
                    }

                    return false;
                }

                Object this$moq = this.getMoq();
                Object other$moq = other.getMoq();
                if (this$moq == null) {
                    if (other$moq != null) {
                        return false;
                    }
                } else if (!this$moq.equals(other$moq)) {
                    return false;
                }

                Object this$purLeadTime = this.getPurLeadTime();
                Object other$purLeadTime = other.getPurLeadTime();
                if (this$purLeadTime == null) {
                    if (other$purLeadTime != null) {
                        return false;
                    }
                } else if (!this$purLeadTime.equals(other$purLeadTime)) {
                    return false;
                }

                // Two arrival times match only if every date and time field matches, down to
                // nanoseconds. Unequal seconds alone make the rows unequal.
                Object this$expectArriveDate = this.getExpectArriveDate();
                Object other$expectArriveDate = other.getExpectArriveDate();
                if (this$expectArriveDate == null) {
                    if (other$expectArriveDate != null) {
                        return false;
                    }
                } else if (!this$expectArriveDate.equals(other$expectArriveDate)) {
                    return false;
                }

                // Turnover is also compared with scale-sensitive BigDecimal.equals, so 2.5 and
                // 2.50 do not match.
                invTurnoverEqual: {
                    Object this$invTurnover = this.getInvTurnover();
                    Object other$invTurnover = other.getInvTurnover();
                    if (this$invTurnover == null) {
                        if (other$invTurnover == null) {
                            break invTurnoverEqual;
                        }
                    } else if (this$invTurnover.equals(other$invTurnover)) {
                        break invTurnoverEqual;
                    }

                    return false;
                }

                Object this$stdInvTurnover = this.getStdInvTurnover();
                Object other$stdInvTurnover = other.getStdInvTurnover();
                if (this$stdInvTurnover == null) {
                    if (other$stdInvTurnover != null) {
                        return false;
                    }
                } else if (!this$stdInvTurnover.equals(other$stdInvTurnover)) {
                    return false;
                }

                Object this$netDemand = this.getNetDemand();
                Object other$netDemand = other.getNetDemand();
                if (this$netDemand == null) {
                    if (other$netDemand != null) {
                        return false;
                    }
                } else if (!this$netDemand.equals(other$netDemand)) {
                    return false;
                }

                // The unit code and its display name are compared separately, so a matching code
                // with a different name still makes the rows unequal.
                uomEqual: {
                    Object this$uom = this.getUom();
                    Object other$uom = other.getUom();
                    if (this$uom == null) {
                        if (other$uom == null) {
                            break uomEqual;
                        }
                    } else if (this$uom.equals(other$uom)) {
                        break uomEqual;
                    }

                    return false;
                }

                Object this$uomName = this.getUomName();
                Object other$uomName = other.getUomName();
                if (this$uomName == null) {
                    if (other$uomName != null) {
                        return false;
                    }
                } else if (!this$uomName.equals(other$uomName)) {
                    return false;
                }

                // List.equals checks size and then each element pair in order, using the nested
                // type's equals. A list [a, b] differs from [b, a], and an empty list differs from
                // null.
                Object this$scpMrpDPlanRespVOList = this.getScpMrpDPlanRespVOList();
                Object other$scpMrpDPlanRespVOList = other.getScpMrpDPlanRespVOList();
                if (this$scpMrpDPlanRespVOList == null) {
                    if (other$scpMrpDPlanRespVOList != null) {
                        return false;
                    }
                } else if (!this$scpMrpDPlanRespVOList.equals(other$scpMrpDPlanRespVOList)) {
                    return false;
                }

                // Reached only when the superclass and every field declared here have matched.
                return true;
            }
        }
    }

    /**
     * Part of the equals contract above. A subclass that adds fields should override this so it
     * never reports equal to a plain instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScpMrpDRespVO;
    }

    /**
     * Consistent with equals: it starts from the superclass hash and mixes in every field equals
     * compares, so objects equal under equals get the same hash.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Seeding from super.hashCode keeps the inherited state in the hash, matching the
        // super.equals check.
        int result = super.hashCode();
        Object $masId = this.getMasId();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. If the superclass
        // returned 0 and every field were null, the running value would be 43 after masId and
        // 43*59+43 = 2580 after ouId. Int overflow wraps silently, which is acceptable for a hash.
        result = result * 59 + ($masId == null ? 43 : $masId.hashCode());
        Object $ouId = this.getOuId();
        result = result * 59 + ($ouId == null ? 43 : $ouId.hashCode());
        Object $whId = this.getWhId();
        result = result * 59 + ($whId == null ? 43 : $whId.hashCode());
        Object $itemId = this.getItemId();
        result = result * 59 + ($itemId == null ? 43 : $itemId.hashCode());
        Object $relateDocDid = this.getRelateDocDid();
        result = result * 59 + ($relateDocDid == null ? 43 : $relateDocDid.hashCode());
        Object $ouCode = this.getOuCode();
        result = result * 59 + ($ouCode == null ? 43 : $ouCode.hashCode());
        Object $ouName = this.getOuName();
        result = result * 59 + ($ouName == null ? 43 : $ouName.hashCode());
        Object $whCode = this.getWhCode();
        result = result * 59 + ($whCode == null ? 43 : $whCode.hashCode());
        Object $whName = this.getWhName();
        result = result * 59 + ($whName == null ? 43 : $whName.hashCode());
        Object $itemCode = this.getItemCode();
        result = result * 59 + ($itemCode == null ? 43 : $itemCode.hashCode());
        Object $itemName = this.getItemName();
        result = result * 59 + ($itemName == null ? 43 : $itemName.hashCode());
        Object $predSafetyQty = this.getPredSafetyQty();
        // BigDecimal.hashCode depends on scale as well as value, so 5.0 and 5.00 hash differently,
        // in line with equals treating them as unequal.
        result = result * 59 + ($predSafetyQty == null ? 43 : $predSafetyQty.hashCode());
        Object $predTargetQty = this.getPredTargetQty();
        result = result * 59 + ($predTargetQty == null ? 43 : $predTargetQty.hashCode());
        Object $invQty = this.getInvQty();
        result = result * 59 + ($invQty == null ? 43 : $invQty.hashCode());
        Object $grossDemand = this.getGrossDemand();
        result = result * 59 + ($grossDemand == null ? 43 : $grossDemand.hashCode());
        Object $purTransitQty = this.getPurTransitQty();
        result = result * 59 + ($purTransitQty == null ? 43 : $purTransitQty.hashCode());
        Object $moq = this.getMoq();
        result = result * 59 + ($moq == null ? 43 : $moq.hashCode());
        Object $purLeadTime = this.getPurLeadTime();
        result = result * 59 + ($purLeadTime == null ? 43 : $purLeadTime.hashCode());
        Object $expectArriveDate = this.getExpectArriveDate();
        // A null arrival time contributes 43. A set one contributes LocalDateTime's own hash, so
        // changing it after the object is used as a map key moves the object to a different
        // bucket.
        result = result * 59 + ($expectArriveDate == null ? 43 : $expectArriveDate.hashCode());
        Object $invTurnover = this.getInvTurnover();
        result = result * 59 + ($invTurnover == null ? 43 : $invTurnover.hashCode());
        Object $stdInvTurnover = this.getStdInvTurnover();
        result = result * 59 + ($stdInvTurnover == null ? 43 : $stdInvTurnover.hashCode());
        Object $netDemand = this.getNetDemand();
        result = result * 59 + ($netDemand == null ? 43 : $netDemand.hashCode());
        Object $uom = this.getUom();
        result = result * 59 + ($uom == null ? 43 : $uom.hashCode());
        Object $uomName = this.getUomName();
        result = result * 59 + ($uomName == null ? 43 : $uomName.hashCode());
        Object $scpMrpDPlanRespVOList = this.getScpMrpDPlanRespVOList();
        // List.hashCode combines element hashes in order. Mutating the nested list, or any element
        // in it, after this object is put in a HashSet or HashMap leaves it filed under a stale
        // hash.
        result = result * 59 + ($scpMrpDPlanRespVOList == null ? 43 : $scpMrpDPlanRespVOList.hashCode());
        return result;
    }

    /**
     * Lists every field declared here, but not the superclass's state. relateDocDid and the nested
     * list come last, in a different order from equals.
     */
    @Override
    public String toString() {
        // Concatenation prints null fields as the text "null". The nested list prints through
        // List.toString, which calls each element's toString, so a large plan list yields a long
        // string.
        return "ScpMrpDRespVO(masId=" + this.getMasId() + ", ouId=" + this.getOuId() + ", ouCode=" + this.getOuCode() + ", ouName=" + this.getOuName() + ", whId=" + this.getWhId() + ", whCode=" + this.getWhCode() + ", whName=" + this.getWhName() + ", itemId=" + this.getItemId() + ", itemCode=" + this.getItemCode() + ", itemName=" + this.getItemName() + ", predSafetyQty=" + this.getPredSafetyQty() + ", predTargetQty=" + this.getPredTargetQty() + ", invQty=" + this.getInvQty() + ", grossDemand=" + this.getGrossDemand() + ", purTransitQty=" + this.getPurTransitQty() + ", moq=" + this.getMoq() + ", purLeadTime=" + this.getPurLeadTime() + ", expectArriveDate=" + this.getExpectArriveDate() + ", invTurnover=" + this.getInvTurnover() + ", stdInvTurnover=" + this.getStdInvTurnover() + ", netDemand=" + this.getNetDemand() + ", uom=" + this.getUom() + ", uomName=" + this.getUomName() + ", relateDocDid=" + this.getRelateDocDid() + ", scpMrpDPlanRespVOList=" + this.getScpMrpDPlanRespVOList() + ")";
    }
}
