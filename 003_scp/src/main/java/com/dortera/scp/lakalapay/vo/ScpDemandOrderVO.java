/*
 * Pairs a demand order's document code with one of its sub-order numbers. Both values are optional
 * strings that start as null. Equality and hashing use both fields, so two instances match only
 * when both strings match or both are null.
 */
package com.dortera.scp.lakalapay.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("账户余额")
public class ScpDemandOrderVO implements Serializable {

    /** 订货单子单号*/
    @ApiModelProperty("订货单子单号")
    private String srcDocNo;

    /** 订货单号*/
    @ApiModelProperty("订货单号")
    private String docCode;

    public ScpDemandOrderVO() {
    }

    public String getSrcDocNo() {
        return this.srcDocNo;
    }

    public String getDocCode() {
        return this.docCode;
    }

    public void setSrcDocNo(final String srcDocNo) {
        this.srcDocNo = srcDocNo;
    }

    public void setDocCode(final String docCode) {
        this.docCode = docCode;
    }

    /**
     * Checks srcDocNo first, then docCode, with the same null-safe test, and stops at the first
     * difference.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ScpDemandOrderVO)) {
            return false;
        } else {
            ScpDemandOrderVO other = (ScpDemandOrderVO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$srcDocNo = this.getSrcDocNo();
                Object other$srcDocNo = other.getSrcDocNo();
                if (this$srcDocNo == null) {
                    if (other$srcDocNo != null) {
                        return false;
                    }
                } else if (!this$srcDocNo.equals(other$srcDocNo)) {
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

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScpDemandOrderVO;
    }

    /**
     * With both fields null the result is (1 * 59 + 43) * 59 + 43 = 6061, and every instance with
     * two null fields shares that hash.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $srcDocNo = this.getSrcDocNo();
        result = result * 59 + ($srcDocNo == null ? 43 : $srcDocNo.hashCode());
        Object $docCode = this.getDocCode();
        result = result * 59 + ($docCode == null ? 43 : $docCode.hashCode());
        return result;
    }

    /**
     * Prints null fields as "null", so an empty instance gives "ScpDemandOrderVO(srcDocNo=null,
     * docCode=null)".
     */
    public String toString() {
        return "ScpDemandOrderVO(srcDocNo=" + this.getSrcDocNo() + ", docCode=" + this.getDocCode() + ")";
    }
}
