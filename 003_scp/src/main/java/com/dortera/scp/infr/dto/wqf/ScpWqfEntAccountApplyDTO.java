/*
 * Carries the header of an enterprise account application: the application document number, the
 * company by code and id, the company's merchant number and the application status. Fields are set
 * and read through plain accessors. equals and hashCode cover the parent's result plus the five
 * fields, and toString prints the five fields only.
 */
package com.dortera.scp.infr.dto.wqf;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class ScpWqfEntAccountApplyDTO extends BaseViewModel implements Serializable {
    @ApiModelProperty("申请单号")
    private String docNo;
    @ApiModelProperty("公司编码")
    private String ouCode;
    /**
     * Serialized to JSON as a string, so a 64-bit id survives clients that read numbers as
     * doubles.
     */
    @ApiModelProperty("公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;
    /**
     * Held as text, unlike the numeric id, so equals compares it with String.equals, which is
     * case-sensitive.
     */
    @ApiModelProperty("公司商户号")
    private String entId;
    @ApiModelProperty("申请状态")
    private String applyStatus;

    public String getDocNo() {
        return this.docNo;
    }

    public String getOuCode() {
        return this.ouCode;
    }

    public Long getOuId() {
        return this.ouId;
    }

    public String getEntId() {
        return this.entId;
    }

    public String getApplyStatus() {
        return this.applyStatus;
    }

    public void setDocNo(final String docNo) {
        this.docNo = docNo;
    }

    public void setOuCode(final String ouCode) {
        this.ouCode = ouCode;
    }

    public void setOuId(final Long ouId) {
        this.ouId = ouId;
    }

    public void setEntId(final String entId) {
        this.entId = entId;
    }

    public void setApplyStatus(final String applyStatus) {
        this.applyStatus = applyStatus;
    }

    /**
     * Returns false at the first failed check: identity short-circuits to true, then come type,
     * canEqual on the other object and the parent's equals. The fields follow in the order ouId,
     * docNo, ouCode, entId, applyStatus, and a pair matches when both are null or the values are
     * equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ScpWqfEntAccountApplyDTO)) {
            return false;
        } else {
            final ScpWqfEntAccountApplyDTO other = (ScpWqfEntAccountApplyDTO) o;
            // Calling canEqual on the other object keeps the relation symmetric if a subclass
            // narrows canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                ouIdCheck:
                {
                    final Object this$ouId = this.getOuId();
                    final Object other$ouId = other.getOuId();
                    if (this$ouId == null) {
                        if (other$ouId == null) {
                            break ouIdCheck;
                        }
                    } else if (this$ouId.equals(other$ouId)) {
                        break ouIdCheck;
                    }

                    return false;
                }

                docNoCheck:
                {
                    final Object this$docNo = this.getDocNo();
                    final Object other$docNo = other.getDocNo();
                    if (this$docNo == null) {
                        if (other$docNo == null) {
                            break docNoCheck;
                        }
                    } else if (this$docNo.equals(other$docNo)) {
                        break docNoCheck;
                    }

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

                Object this$entId = this.getEntId();
                Object other$entId = other.getEntId();
                if (this$entId == null) {
                    if (other$entId != null) {
                        return false;
                    }
                } else if (!this$entId.equals(other$entId)) {
                    return false;
                }

                applyStatusCheck:
                {
                    Object this$applyStatus = this.getApplyStatus();
                    Object other$applyStatus = other.getApplyStatus();
                    if (this$applyStatus == null) {
                        if (other$applyStatus == null) {
                            break applyStatusCheck;
                        }
                    } else if (this$applyStatus.equals(other$applyStatus)) {
                        break applyStatusCheck;
                    }

                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass can override this to refuse plain instances of this class, which equals relies on
     * for symmetry.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScpWqfEntAccountApplyDTO;
    }

    /**
     * Starts from the parent's hash and, for each field in the order equals uses, computes result
     * * 59 plus the field's hash, or 43 for null. With a parent hash of 0 and every field null,
     * the steps give 43, then 43 * 59 + 43 = 2580, and so on for the remaining three fields,
     * wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $ouId = this.getOuId();
        result = result * 59 + ($ouId == null ? 43 : $ouId.hashCode());
        final Object $docNo = this.getDocNo();
        result = result * 59 + ($docNo == null ? 43 : $docNo.hashCode());
        final Object $ouCode = this.getOuCode();
        result = result * 59 + ($ouCode == null ? 43 : $ouCode.hashCode());
        final Object $entId = this.getEntId();
        result = result * 59 + ($entId == null ? 43 : $entId.hashCode());
        final Object $applyStatus = this.getApplyStatus();
        result = result * 59 + ($applyStatus == null ? 43 : $applyStatus.hashCode());
        return result;
    }

    /**
     * Shows the five fields in declaration order, not the order equals compares them, and omits
     * anything BaseViewModel holds.
     */
    @Override
    public String toString() {
        return "ScpWqfEntAccountApplyDTO(docNo=" + this.getDocNo() + ", ouCode=" + this.getOuCode() + ", ouId=" + this.getOuId() + ", entId=" + this.getEntId() + ", applyStatus=" + this.getApplyStatus() + ")";
    }
}
