/*
 * Carries the outcome of checking a demand order: an id, an order number, a Boolean flag and a
 * list of Long detail ids, exposed through plain getters and setters and labelled for Swagger API
 * docs. Equality, hashing and toString all cover the same four fields, so two results holding
 * equal values compare equal and hash alike.
 */
package com.dortera.scp.dto.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 订货单存在性校验结果
 **/
@ApiModel("订货单存在性校验结果")
public class ScpDemandOrderExistCheckResultDTO implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * unreadable by this class.
     */
    private static final long serialVersionUID = -5283058354699872048L;

    @ApiModelProperty("订货单ID")
    private Long id;

    @ApiModelProperty("订货单编号")
    private String orderNo;

    @ApiModelProperty("订货单是否存在")
    private Boolean orderExists;

    @ApiModelProperty("不存在的订货单明细ID")
    private List<Long> missingDIds;

    public Long getId() {
        return this.id;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public Boolean getOrderExists() {
        return this.orderExists;
    }

    public List<Long> getMissingDIds() {
        return this.missingDIds;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderExists(final Boolean orderExists) {
        this.orderExists = orderExists;
    }

    /**
     * Keeps the caller's list reference as-is, so later changes to that list show through
     * getMissingDIds and alter equals and hashCode.
     */
    public void setMissingDIds(final List<Long> missingDIds) {
        this.missingDIds = missingDIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpDemandOrderExistCheckResultDTO)) return false;
        final ScpDemandOrderExistCheckResultDTO other = (ScpDemandOrderExistCheckResultDTO) o;
        // canEqual is asked of the other object so that a subclass overriding it can refuse
        // equality with this class, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field check treats two nulls as equal and null versus non-null as unequal, so a
        // null orderExists differs from Boolean.FALSE.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$orderExists = this.getOrderExists();
        final Object other$orderExists = other.getOrderExists();
        if (this$orderExists == null ? other$orderExists != null : !this$orderExists.equals(other$orderExists))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$missingDIds = this.getMissingDIds();
        final Object other$missingDIds = other.getMissingDIds();
        if (this$missingDIds == null ? other$missingDIds != null : !this$missingDIds.equals(other$missingDIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScpDemandOrderExistCheckResultDTO;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running total as result*59 plus the field hash, with 43 used for
        // a null field; with all four fields null the total goes 102, 6061, 357642 and finally
        // 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $orderExists = this.getOrderExists();
        result = result * PRIME + ($orderExists == null ? 43 : $orderExists.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $missingDIds = this.getMissingDIds();
        result = result * PRIME + ($missingDIds == null ? 43 : $missingDIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ScpDemandOrderExistCheckResultDTO(id=" + this.getId() + ", orderNo=" + this.getOrderNo() + ", orderExists=" + this.getOrderExists() + ", missingDIds=" + this.getMissingDIds() + ")";
    }
}
