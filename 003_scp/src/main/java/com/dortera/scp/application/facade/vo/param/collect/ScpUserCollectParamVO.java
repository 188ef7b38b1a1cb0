/*
 * Carries the favourites-list query: a store code that must not be blank and an optional company
 * code. Equality and hashing take both codes in the same order and are null-safe, so a request
 * with no company code equals only another request with none.
 */
package com.dortera.scp.application.facade.vo.param.collect;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel("收藏夹查询参数")
public class ScpUserCollectParamVO implements Serializable {
    private static final long serialVersionUID = -8100204282179011422L;

    /**
     * Checked only when a Bean Validation validator runs on this object; null, "" and blank text
     * all fail with the given message.
     */
    @ApiModelProperty(value = "门店编码", required = true)
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;

    /**
     * No constraint here, so null is allowed, and equals treats it as distinct from any non-null
     * code.
     */
    @ApiModelProperty(value = "公司编码")
    private String ouCode;

    public String getDemandWhStCode() {
        return this.demandWhStCode;
    }

    public String getOuCode() {
        return this.ouCode;
    }

    public void setDemandWhStCode(final String demandWhStCode) {
        this.demandWhStCode = demandWhStCode;
    }

    public void setOuCode(final String ouCode) {
        this.ouCode = ouCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpUserCollectParamVO)) return false;
        final ScpUserCollectParamVO other = (ScpUserCollectParamVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$demandWhStCode = this.getDemandWhStCode();
        final Object other$demandWhStCode = other.getDemandWhStCode();
        if (this$demandWhStCode == null ? other$demandWhStCode != null : !this$demandWhStCode.equals(other$demandWhStCode)) return false;
        final Object this$ouCode = this.getOuCode();
        final Object other$ouCode = other.getOuCode();
        return this$ouCode == null ? other$ouCode == null : this$ouCode.equals(other$ouCode);
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScpUserCollectParamVO;
    }

    /**
     * Folds demandWhStCode and then ouCode, using multiplier 59 and 43 for null; with a store code
     * set and ouCode null, the result is (59 + code hash) * 59 + 43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $demandWhStCode = this.getDemandWhStCode();
        result = result * PRIME + ($demandWhStCode == null ? 43 : $demandWhStCode.hashCode());
        final Object $ouCode = this.getOuCode();
        result = result * PRIME + ($ouCode == null ? 43 : $ouCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ScpUserCollectParamVO(demandWhStCode=" + this.getDemandWhStCode() + ", ouCode=" + this.getOuCode() + ")";
    }
}
