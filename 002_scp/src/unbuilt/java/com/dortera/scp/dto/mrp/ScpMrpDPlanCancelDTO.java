/*
 * Carries the input for cancelling MRP purchase plans, as its Swagger labels describe: one MRP
 * plan id and a list of purchase order line ids, set and read through plain accessors with no
 * checks. equals and hashCode cover both fields, with null matching only null.
 */
package com.dortera.scp.dto.mrp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("MRP计划采购计划取消入参")
public class ScpMrpDPlanCancelDTO implements Serializable {
    private static final long serialVersionUID = -2210593851713685340L;

    @ApiModelProperty("MRP计划Id")
    private Long mrpId;

    @ApiModelProperty("采购订单明细ID")
    private List<Long> podIds;

    public Long getMrpId() {
        return this.mrpId;
    }

    public List<Long> getPodIds() {
        return this.podIds;
    }

    public void setMrpId(final Long mrpId) {
        this.mrpId = mrpId;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this object
     * and alter its equality and hash.
     */
    public void setPodIds(final List<Long> podIds) {
        this.podIds = podIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScpMrpDPlanCancelDTO)) {
            return false;
        }
        final ScpMrpDPlanCancelDTO other = (ScpMrpDPlanCancelDTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$mrpId = this.getMrpId();
        final Object other$mrpId = other.getMrpId();
        if (this$mrpId == null ? other$mrpId != null : !this$mrpId.equals(other$mrpId)) {
            return false;
        }
        final Object this$podIds = this.getPodIds();
        final Object other$podIds = other.getPodIds();
        if (this$podIds == null ? other$podIds != null : !this$podIds.equals(other$podIds)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScpMrpDPlanCancelDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mrpId = this.getMrpId();
        // Worked case: mrpId Long 5 and podIds null give 1*59+5 = 64, then 64*59+43 = 3819.
        result = result * 59 + ($mrpId == null ? 43 : $mrpId.hashCode());
        final Object $podIds = this.getPodIds();
        result = result * 59 + ($podIds == null ? 43 : $podIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ScpMrpDPlanCancelDTO(mrpId=" + this.getMrpId() + ", podIds=" + this.getPodIds() + ")";
    }
}
