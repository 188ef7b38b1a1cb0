/*
 * Holds the filters for a paged query by batch: an mrp lot number, a prediction lot number, and a
 * calculation status and a push status, each as a single string, plus company, warehouse and item
 * id lists. Everything else comes from AbstractOrderQueryParam. The setters store what they are
 * given unchanged. equals and hashCode run the superclass result first and then these seven fields
 * in one fixed order, so instances act as value objects in sets and maps only while they are not
 * mutated.
 */
package com.dortera.scp.application.facade.vo.param.mrp;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("订货强配活动查询参数")
public class ScpMrpPageParam extends AbstractOrderQueryParam {

    /**
     * Fixed serial version; changing it breaks deserialization of instances written under the old
     * value.
     */
    private static final long serialVersionUID = -5275637264888676750L;

    /**
     * The lot numbers are single strings and are matched exactly by equals; blank and null are
     * distinct values.
     */
    @ApiModelProperty(value = "mrp批次")
    private String mrpLotNo;

    @ApiModelProperty(value = "预测批次")
    private String predLotNo;

    /**
     * The statuses here are single values, where ScpMrpDPageParam takes a list of push statuses.
     */
    @ApiModelProperty(value = "计算状态")
    private String calcStatus;

    @ApiModelProperty(value = "推送状态")
    private String pushStatus;

    /**
     * The id lists are held by reference; an empty list and null are not equal under equals.
     */
    @ApiModelProperty(value = "公司Ids")
    private List<Long> ouIds;

    @ApiModelProperty(value = "仓库Ids")
    private List<Long> whIds;

    @ApiModelProperty(value = "商品Ids")
    private List<Long> itemIds;

    public String getMrpLotNo() {
        return mrpLotNo;
    }

    public String getPredLotNo() {
        return predLotNo;
    }

    public String getCalcStatus() {
        return calcStatus;
    }

    public String getPushStatus() {
        return pushStatus;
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

    /**
     * The value is stored as given, with no trimming or check; null clears the filter.
     */
    public void setMrpLotNo(String mrpLotNo) {
        this.mrpLotNo = mrpLotNo;
    }

    public void setPredLotNo(String predLotNo) {
        this.predLotNo = predLotNo;
    }

    public void setCalcStatus(String calcStatus) {
        this.calcStatus = calcStatus;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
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

    @Override
    public String toString() {
        return "ScpMrpPageParam(super=" + super.toString() + ", mrpLotNo=" + this.getMrpLotNo() + ", predLotNo=" + this.getPredLotNo() + ", calcStatus=" + this.getCalcStatus() + ", pushStatus=" + this.getPushStatus() + ", ouIds=" + this.getOuIds() + ", whIds=" + this.getWhIds() + ", itemIds=" + this.getItemIds() + ")";
    }

    /**
     * Same field-by-field pattern as ScpMrpDPageParam: identity, type, canEqual, superclass, then
     * each field with null-safe equality.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpMrpPageParam)) return false;
        final ScpMrpPageParam other = (ScpMrpPageParam) o;
        // Asking the other side's canEqual keeps equality symmetric when a subclass overrides it.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final java.lang.Object this$mrpLotNo = this.getMrpLotNo();
        final java.lang.Object other$mrpLotNo = other.getMrpLotNo();
        // String.equals is case-sensitive, so lot numbers that differ only in case make the
        // parameters unequal.
        if (this$mrpLotNo == null ? other$mrpLotNo != null : !this$mrpLotNo.equals(other$mrpLotNo)) return false;
        final java.lang.Object this$predLotNo = this.getPredLotNo();
        final java.lang.Object other$predLotNo = other.getPredLotNo();
        if (this$predLotNo == null ? other$predLotNo != null : !this$predLotNo.equals(other$predLotNo)) return false;
        final java.lang.Object this$calcStatus = this.getCalcStatus();
        final java.lang.Object other$calcStatus = other.getCalcStatus();
        if (this$calcStatus == null ? other$calcStatus != null : !this$calcStatus.equals(other$calcStatus))
            return false;
        final java.lang.Object this$pushStatus = this.getPushStatus();
        final java.lang.Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus))
            return false;
        final java.lang.Object this$ouIds = this.getOuIds();
        final java.lang.Object other$ouIds = other.getOuIds();
        // List comparison depends on element order, so the same ids in a different order do not
        // match.
        if (this$ouIds == null ? other$ouIds != null : !this$ouIds.equals(other$ouIds)) return false;
        final java.lang.Object this$whIds = this.getWhIds();
        final java.lang.Object other$whIds = other.getWhIds();
        if (this$whIds == null ? other$whIds != null : !this$whIds.equals(other$whIds)) return false;
        final java.lang.Object this$itemIds = this.getItemIds();
        final java.lang.Object other$itemIds = other.getItemIds();
        if (this$itemIds == null ? other$itemIds != null : !this$itemIds.equals(other$itemIds)) return false;
        return true;
    }

    /**
     * A subclass that overrides this can refuse equality with a plain instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScpMrpPageParam;
    }

    @Override
    public int hashCode() {
        // The hash starts from the superclass hash and folds in each field in the same order
        // equals uses.
        final int PRIME = 59;
        int result = super.hashCode();
        final java.lang.Object $mrpLotNo = this.getMrpLotNo();
        // Example: with a superclass hash of 0 and mrpLotNo "A" (hash 65), the result is 0*59+65 =
        // 65; a null predLotNo then gives 65*59+43 = 3878. Overflow wraps silently.
        result = result * PRIME + ($mrpLotNo == null ? 43 : $mrpLotNo.hashCode());
        final java.lang.Object $predLotNo = this.getPredLotNo();
        result = result * PRIME + ($predLotNo == null ? 43 : $predLotNo.hashCode());
        final java.lang.Object $calcStatus = this.getCalcStatus();
        result = result * PRIME + ($calcStatus == null ? 43 : $calcStatus.hashCode());
        final java.lang.Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        final java.lang.Object $ouIds = this.getOuIds();
        result = result * PRIME + ($ouIds == null ? 43 : $ouIds.hashCode());
        final java.lang.Object $whIds = this.getWhIds();
        result = result * PRIME + ($whIds == null ? 43 : $whIds.hashCode());
        final java.lang.Object $itemIds = this.getItemIds();
        result = result * PRIME + ($itemIds == null ? 43 : $itemIds.hashCode());
        return result;
    }
}
