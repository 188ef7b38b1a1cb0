/*
 * Holds three lookup filters for calendar setting lines, masId, a list of store ids and todayWeek,
 * with plain accessors and value-based equals, hashCode and toString. Nothing here checks or
 * defaults them.
 */
package com.dortera.scp.application.facade.vo.param.calendar;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 门店订货日历设置明细查询param
 *
 *
 */
@ApiModel("门店订货日历设置明细查询参数")
public class ScpStoreCalendarSetLineParamVO implements Serializable {

    /**
     * 主表ID
     */
    @ApiModelProperty(value = "主表ID")
    private Long masId;

    /**
     * 门店ID
     */
    private List<Long> storeIds;

    /**
     * 星期X
     */
    private Integer todayWeek;

    public Long getMasId() { return this.masId;}

    /**
     * Returns the caller-supplied list itself. A null list and an empty list are distinct values,
     * and equals treats them as different.
     */
    public List<Long> getStoreIds() { return this.storeIds;}

    public Integer getTodayWeek() { return this.todayWeek;}

    public void setMasId(final Long masId) { this.masId = masId;}

    public void setStoreIds(final List<Long> storeIds) { this.storeIds = storeIds;}

    public void setTodayWeek(final Integer todayWeek) { this.todayWeek = todayWeek;}

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpStoreCalendarSetLineParamVO)) return false;
        final ScpStoreCalendarSetLineParamVO other = (ScpStoreCalendarSetLineParamVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$masId = this.getMasId();
        final Object other$masId = other.getMasId();
        if (this$masId == null ? other$masId != null : !this$masId.equals(other$masId)) return false;
        // Comparison order is masId, todayWeek, then storeIds, not declaration order, and hashCode
        // folds in the same order. List.equals makes storeIds order-sensitive, so [1, 2] and [2,
        // 1] do not match.
        final Object this$todayWeek = this.getTodayWeek();
        final Object other$todayWeek = other.getTodayWeek();
        if (this$todayWeek == null ? other$todayWeek != null : !this$todayWeek.equals(other$todayWeek)) return false;
        final Object this$storeIds = this.getStoreIds();
        final Object other$storeIds = other.getStoreIds();
        if (this$storeIds == null ? other$storeIds != null : !this$storeIds.equals(other$storeIds)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScpStoreCalendarSetLineParamVO;
    }

    /**
     * Starts from 1 because there is no parent state. With all three fields null, the value runs
     * 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 = 357642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $masId = this.getMasId();
        result = result * PRIME + ($masId == null ? 43 : $masId.hashCode());
        final Object $todayWeek = this.getTodayWeek();
        result = result * PRIME + ($todayWeek == null ? 43 : $todayWeek.hashCode());
        final Object $storeIds = this.getStoreIds();
        result = result * PRIME + ($storeIds == null ? 43 : $storeIds.hashCode());
        return result;
    }

    public String toString() {
        return "ScpStoreCalendarSetLineParamVO(super=" + super.toString() + ", masId=" + this.getMasId() + ", storeIds=" + this.getStoreIds() + ", todayWeek=" + this.getTodayWeek() + ")";
    }

}
