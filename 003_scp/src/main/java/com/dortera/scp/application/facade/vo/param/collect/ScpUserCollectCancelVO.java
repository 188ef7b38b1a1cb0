/*
 * Holds the request to cancel a favourite: a store code and a product SPU id that together name
 * the entry. Both are declared mandatory through Bean Validation annotations, which take effect
 * only where a validator runs on the object. Equality and hashing use both fields, so two cancel
 * requests for the same pair compare equal.
 */
package com.dortera.scp.application.facade.vo.param.collect;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel("收藏取消入参")
public class ScpUserCollectCancelVO implements Serializable {

    private static final long serialVersionUID = -1267669052567414864L;

    /**
     * NotBlank rejects null, the empty string and whitespace-only text such as "  ".
     */
    @ApiModelProperty(value = "门店编码", required = true)
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;

    /**
     * NotNull rejects only null, so a zero or negative id passes; unlike the store code, this
     * Swagger property is not flagged required.
     */
    @ApiModelProperty(value = "商品SPU_ID")
    @NotNull(message = "商品SPU_ID不能为空")
    private Long spuId;

    public String getDemandWhStCode() {
        return this.demandWhStCode;
    }

    public Long getSpuId() {
        return this.spuId;
    }

    public void setDemandWhStCode(final String demandWhStCode) {
        this.demandWhStCode = demandWhStCode;
    }

    public void setSpuId(final Long spuId) {
        this.spuId = spuId;
    }

    /**
     * spuId is compared before the store code, and each comparison is null-safe, with null
     * matching only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpUserCollectCancelVO)) return false;
        final ScpUserCollectCancelVO other = (ScpUserCollectCancelVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$spuId = this.getSpuId();
        final Object other$spuId = other.getSpuId();
        if (this$spuId == null ? other$spuId != null : !this$spuId.equals(other$spuId)) return false;
        final Object this$demandWhStCode = this.getDemandWhStCode();
        final Object other$demandWhStCode = other.getDemandWhStCode();
        return this$demandWhStCode == null ? other$demandWhStCode == null : this$demandWhStCode.equals(other$demandWhStCode);
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScpUserCollectCancelVO;
    }

    /**
     * With both fields null the hash is 1*59+43 = 102, then 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $spuId = this.getSpuId();
        result = result * PRIME + ($spuId == null ? 43 : $spuId.hashCode());
        final Object $demandWhStCode = this.getDemandWhStCode();
        result = result * PRIME + ($demandWhStCode == null ? 43 : $demandWhStCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ScpUserCollectCancelVO(demandWhStCode=" + this.getDemandWhStCode() + ", spuId=" + this.getSpuId() + ")";
    }
}
