/*
 * Holds the filters for a paged query: a list of row ids, one parent id, id lists for companies,
 * warehouses and items, and a list of push status codes, on top of the state inherited from
 * AbstractOrderQueryParam. It is a plain mutable holder whose setters keep the list reference they
 * are given. toString, equals and hashCode each take in the superclass result first and then the
 * six fields, so two instances are equal only when the inherited state matches as well.
 */
package com.dortera.scp.application.facade.vo.param.mrp;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("订货强配活动查询参数")
public class ScpMrpDPageParam extends AbstractOrderQueryParam {

    /**
     * Fixed serial version; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -4423791804704206655L;

    @ApiModelProperty(value = "Ids")
    private List<Long> ids;

    /**
     * A single parent id, unlike the other filters, which are lists.
     */
    @ApiModelProperty(value = "主表Id")
    private Long masId;

    @ApiModelProperty(value = "公司Ids")
    private List<Long> ouIds;

    @ApiModelProperty(value = "仓库Ids")
    private List<Long> whIds;

    @ApiModelProperty(value = "商品Ids")
    private List<Long> itemIds;

    /**
     * Push status codes are compared as plain strings, so a status matches only when it is spelled
     * exactly the same.
     */
    @ApiModelProperty(value = "推送状态")
    private List<String> pushStatusList;

    public List<Long> getIds() {
        return ids;
    }

    public Long getMasId() {
        return masId;
    }

    public List<Long> getOuIds() {
        return ouIds;
    }

    public List<Long> getWhIds() {
        return whIds;
    }

    public List<Long> getItemIds() {
        return itemIds;
    }

    public List<String> getPushStatusList() {
        return pushStatusList;
    }

    /**
     * The caller's list is stored, not copied, so later changes the caller makes to that list show
     * through the getter; passing null clears the filter.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setMasId(Long masId) {
        this.masId = masId;
    }

    public void setOuIds(List<Long> ouIds) {
        this.ouIds = ouIds;
    }

    public void setWhIds(List<Long> whIds) {
        this.whIds = whIds;
    }

    public void setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
    }

    public void setPushStatusList(List<String> pushStatusList) {
        this.pushStatusList = pushStatusList;
    }

    @Override
    public String toString() {
        return "ScpMrpDPageParam(super=" + super.toString() + ", ids=" + this.getIds() + ", masId=" + this.getMasId() + ", ouIds=" + this.getOuIds() + ", whIds=" + this.getWhIds() + ", itemIds=" + this.getItemIds() + ", pushStatusList=" + this.getPushStatusList() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        // The identity check returns early for the same instance, before any field is compared.
        if (o == this) return true;
        if (!(o instanceof ScpMrpDPageParam)) return false;
        final ScpMrpDPageParam other = (ScpMrpDPageParam) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual(this)) return false;
        // Inherited fields must match before the six local fields are compared.
        if (!super.equals(o)) return false;
        final java.lang.Object this$masId = this.getMasId();
        final java.lang.Object other$masId = other.getMasId();
        // The null-safe check treats two null parent ids as equal but null and a value as
        // different.
        if (this$masId == null ? other$masId != null : !this$masId.equals(other$masId)) return false;
        final java.lang.Object this$ids = this.getIds();
        final java.lang.Object other$ids = other.getIds();
        // List.equals compares elements in order, so ids [1, 2] and [2, 1] make the two parameters
        // unequal.
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        final java.lang.Object this$ouIds = this.getOuIds();
        final java.lang.Object other$ouIds = other.getOuIds();
        if (this$ouIds == null ? other$ouIds != null : !this$ouIds.equals(other$ouIds)) return false;
        final java.lang.Object this$whIds = this.getWhIds();
        final java.lang.Object other$whIds = other.getWhIds();
        if (this$whIds == null ? other$whIds != null : !this$whIds.equals(other$whIds)) return false;
        final java.lang.Object this$itemIds = this.getItemIds();
        final java.lang.Object other$itemIds = other.getItemIds();
        if (this$itemIds == null ? other$itemIds != null : !this$itemIds.equals(other$itemIds)) return false;
        final java.lang.Object this$pushStatusList = this.getPushStatusList();
        final java.lang.Object other$pushStatusList = other.getPushStatusList();
        if (this$pushStatusList == null ? other$pushStatusList != null : !this$pushStatusList.equals(other$pushStatusList))
            return false;
        return true;
    }

    /**
     * Overriding this in a subclass stops that subclass from being equal to a plain instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScpMrpDPageParam;
    }

    @Override
    public int hashCode() {
        // Each field is folded into the hash in the order used by equals, so equal instances
        // always produce equal hashes.
        final int PRIME = 59;
        int result = super.hashCode();
        final java.lang.Object $masId = this.getMasId();
        // A null field adds 43. Example: with a superclass hash of 0 and masId 5, the result is
        // 0*59+5 = 5; a null ids then gives 5*59+43 = 338. The int arithmetic wraps on overflow
        // without error.
        result = result * PRIME + ($masId == null ? 43 : $masId.hashCode());
        final java.lang.Object $ids = this.getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final java.lang.Object $ouIds = this.getOuIds();
        result = result * PRIME + ($ouIds == null ? 43 : $ouIds.hashCode());
        final java.lang.Object $whIds = this.getWhIds();
        result = result * PRIME + ($whIds == null ? 43 : $whIds.hashCode());
        final java.lang.Object $itemIds = this.getItemIds();
        result = result * PRIME + ($itemIds == null ? 43 : $itemIds.hashCode());
        final java.lang.Object $pushStatusList = this.getPushStatusList();
        result = result * PRIME + ($pushStatusList == null ? 43 : $pushStatusList.hashCode());
        return result;
    }
}
