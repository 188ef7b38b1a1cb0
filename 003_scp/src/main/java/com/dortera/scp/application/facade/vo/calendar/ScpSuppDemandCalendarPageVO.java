/*
 * Describes one row of a paged delivery-calendar listing: a supplier, a type code and its display
 * name, the store or warehouse the row applies to, a year and month, and a list of per-day entries
 * held in the nested CalendarDayDetail class. All fields are plain values filled through setters,
 * and nothing here checks that the day entries belong to the given year and month. Equality and
 * hashing cover every field, including the day list, so two rows are equal only when their day
 * lists match element by element in the same order.
 */
package com.dortera.scp.application.facade.vo.calendar;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 门店日历分页
 *
 */
@ApiModel(value = "ScpStoreDemandCalendarPageVO", description = "门店日历分页")
public class ScpSuppDemandCalendarPageVO implements Serializable {
    /**
     * id
     */
    @ApiModelProperty(value = "id")
    private Long id;
    /**
     * 门店id
     */
    @ApiModelProperty(value = "门店id")
    private Long suppId;
    /**
     * 门店编码
     */
    @ApiModelProperty(value = "门店编码")
    private String suppCode;
    /**
     * 门店名称
     */
    @ApiModelProperty(value = "门店名称")
    private String suppName;
    /**
     * 类型
     */
    @ApiModelProperty(value = "类型")
    @SysCode(sys = "yst-suplan", mod = "DEMAND_SET_TYPE")
    private String type;
    /**
     * 类型名
     */
    @ApiModelProperty(value = "类型名")
    private String typeName;
    /**
     * 门店id/门店仓库id
     */
    @ApiModelProperty(value = "门店id/门店仓库id")
    private Long storeWhId;
    /**
     * 仓库编码/门店编码
     */
    @ApiModelProperty(value = "仓库编码/门店编码")
    private String storeWhCode;
    /**
     * 仓库名称/门店名称
     */
    @ApiModelProperty(value = "仓库名称/门店名称")
    private String storeWhName;
    /**
     * 年
     */
    @ApiModelProperty(value = "年")
    private String year;
    /**
     * 月
     */
    @ApiModelProperty(value = "月")
    private String month;
    /**
     * 日历工作日明细
     */
    @ApiModelProperty(value = "日历工作日明细")
    private List<CalendarDayDetail> dayDetails;

    public Long getId() {
        return id;
    }

    public Long getSuppId() {
        return suppId;
    }

    public String getSuppCode() {
        return suppCode;
    }

    public String getSuppName() {
        return suppName;
    }

    /**
     * Returns the raw code. The readable name is kept separately in typeName, which this class
     * never derives from type, so callers must set both.
     */
    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * The value can be either kind of id named in the field description, and this class keeps no
     * flag of its own saying which one it holds.
     */
    public Long getStoreWhId() {
        return storeWhId;
    }

    public String getStoreWhCode() {
        return storeWhCode;
    }

    public String getStoreWhName() {
        return storeWhName;
    }

    /**
     * Year and month are kept as text, so no range or format is enforced here.
     */
    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object and
     * in its equals and hashCode.
     */
    public List<CalendarDayDetail> getDayDetails() {
        return dayDetails;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setSuppId(final Long suppId) {
        this.suppId = suppId;
    }

    public void setSuppCode(final String suppCode) {
        this.suppCode = suppCode;
    }

    public void setSuppName(final String suppName) {
        this.suppName = suppName;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setTypeName(final String typeName) {
        this.typeName = typeName;
    }

    public void setStoreWhId(final Long storeWhId) {
        this.storeWhId = storeWhId;
    }

    public void setStoreWhCode(final String storeWhCode) {
        this.storeWhCode = storeWhCode;
    }

    public void setStoreWhName(final String storeWhName) {
        this.storeWhName = storeWhName;
    }

    public void setYear(final String year) {
        this.year = year;
    }

    public void setMonth(final String month) {
        this.month = month;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list alter this
     * row.
     */
    public void setDayDetails(final List<CalendarDayDetail> dayDetails) {
        this.dayDetails = dayDetails;
    }

    /**
     * Compares the three id fields first, then the text fields, then the day list, and returns
     * false at the first mismatch. A null field equals only a null field. The day lists are
     * compared by List.equals, which walks both lists in order using CalendarDayDetail.equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpSuppDemandCalendarPageVO)) return false;
        final ScpSuppDemandCalendarPageVO other = (ScpSuppDemandCalendarPageVO) o;
        // canEqual is asked of the other object so that a subclass overriding it can refuse to
        // equal a base instance. This keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$suppId = this.getSuppId();
        final Object other$suppId = other.getSuppId();
        if (this$suppId == null ? other$suppId != null : !this$suppId.equals(other$suppId)) return false;
        final Object this$storeWhId = this.getStoreWhId();
        final Object other$storeWhId = other.getStoreWhId();
        if (this$storeWhId == null ? other$storeWhId != null : !this$storeWhId.equals(other$storeWhId)) return false;
        final Object this$suppCode = this.getSuppCode();
        final Object other$suppCode = other.getSuppCode();
        if (this$suppCode == null ? other$suppCode != null : !this$suppCode.equals(other$suppCode)) return false;
        final Object this$suppName = this.getSuppName();
        final Object other$suppName = other.getSuppName();
        if (this$suppName == null ? other$suppName != null : !this$suppName.equals(other$suppName)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$typeName = this.getTypeName();
        final Object other$typeName = other.getTypeName();
        if (this$typeName == null ? other$typeName != null : !this$typeName.equals(other$typeName)) return false;
        final Object this$storeWhCode = this.getStoreWhCode();
        final Object other$storeWhCode = other.getStoreWhCode();
        if (this$storeWhCode == null ? other$storeWhCode != null : !this$storeWhCode.equals(other$storeWhCode))
            return false;
        final Object this$storeWhName = this.getStoreWhName();
        final Object other$storeWhName = other.getStoreWhName();
        if (this$storeWhName == null ? other$storeWhName != null : !this$storeWhName.equals(other$storeWhName))
            return false;
        final Object this$year = this.getYear();
        final Object other$year = other.getYear();
        if (this$year == null ? other$year != null : !this$year.equals(other$year)) return false;
        final Object this$month = this.getMonth();
        final Object other$month = other.getMonth();
        if (this$month == null ? other$month != null : !this$month.equals(other$month)) return false;
        final Object this$dayDetails = this.getDayDetails();
        final Object other$dayDetails = other.getDayDetails();
        if (this$dayDetails == null ? other$dayDetails != null : !this$dayDetails.equals(other$dayDetails))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScpSuppDemandCalendarPageVO;
    }

    /**
     * Folds the fields in the same order as equals: each step multiplies by 59 and adds the
     * field's hash, or 43 for null. Int overflow wraps silently, which does not matter for
     * hashing. Objects that are equal under equals get the same value because both methods use
     * exactly the same fields.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $suppId = this.getSuppId();
        result = result * PRIME + ($suppId == null ? 43 : $suppId.hashCode());
        final Object $storeWhId = this.getStoreWhId();
        result = result * PRIME + ($storeWhId == null ? 43 : $storeWhId.hashCode());
        final Object $suppCode = this.getSuppCode();
        result = result * PRIME + ($suppCode == null ? 43 : $suppCode.hashCode());
        final Object $suppName = this.getSuppName();
        result = result * PRIME + ($suppName == null ? 43 : $suppName.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $typeName = this.getTypeName();
        result = result * PRIME + ($typeName == null ? 43 : $typeName.hashCode());
        final Object $storeWhCode = this.getStoreWhCode();
        result = result * PRIME + ($storeWhCode == null ? 43 : $storeWhCode.hashCode());
        final Object $storeWhName = this.getStoreWhName();
        result = result * PRIME + ($storeWhName == null ? 43 : $storeWhName.hashCode());
        final Object $year = this.getYear();
        result = result * PRIME + ($year == null ? 43 : $year.hashCode());
        final Object $month = this.getMonth();
        result = result * PRIME + ($month == null ? 43 : $month.hashCode());
        // The list's hash is computed from every CalendarDayDetail hash. Its cost therefore grows
        // with the number of days, and it changes whenever any entry changes.
        final Object $dayDetails = this.getDayDetails();
        result = result * PRIME + ($dayDetails == null ? 43 : $dayDetails.hashCode());
        return result;
    }

    /**
     * Prints the day list through the list's own toString, which calls each entry's toString.
     */
    public String toString() {
        return "ScpSuppDemandCalendarPageVO(id=" + this.getId() + ", suppId=" + this.getSuppId() + ", suppCode=" + this.getSuppCode() + ", suppName=" + this.getSuppName() + ", type=" + this.getType() + ", typeName=" + this.getTypeName() + ", storeWhId=" + this.getStoreWhId() + ", storeWhCode=" + this.getStoreWhCode() + ", storeWhName=" + this.getStoreWhName() + ", year=" + this.getYear() + ", month=" + this.getMonth() + ", dayDetails=" + this.getDayDetails() + ")";
    }

    /**
     * One day of the month with its work-status code, both held as text. It extends BaseViewModel,
     * so its equality and hash also depend on whatever state that base class holds.
     */
    public static class CalendarDayDetail extends BaseViewModel implements Serializable {
        /**
         * 日
         */
        @ApiModelProperty(value = "日")
        private String day;
        /**
         * 工作状态
         */
        @ApiModelProperty(value = "工作状态")
        private String workStatus;

        public String getDay() {
            return day;
        }

        public String getWorkStatus() {
            return workStatus;
        }

        public void setDay(final String day) {
            this.day = day;
        }

        public void setWorkStatus(final String workStatus) {
            this.workStatus = workStatus;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof CalendarDayDetail)) return false;
            final CalendarDayDetail other = (CalendarDayDetail) o;
            if (!other.canEqual(this)) return false;
            // Runs after the type checks, so the inherited BaseViewModel state must also match
            // before the day and status are compared.
            if (!super.equals(o)) return false;
            final Object this$day = this.getDay();
            final Object other$day = other.getDay();
            if (this$day == null ? other$day != null : !this$day.equals(other$day)) return false;
            final Object this$workStatus = this.getWorkStatus();
            final Object other$workStatus = other.getWorkStatus();
            if (this$workStatus == null ? other$workStatus != null : !this$workStatus.equals(other$workStatus))
                return false;
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof CalendarDayDetail;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            // Starts from the inherited hash instead of 1 so that the inherited state compared by
            // equals also feeds the hash. This keeps the hashes of equal objects equal.
            int result = super.hashCode();
            final Object $day = this.getDay();
            result = result * PRIME + ($day == null ? 43 : $day.hashCode());
            final Object $workStatus = this.getWorkStatus();
            result = result * PRIME + ($workStatus == null ? 43 : $workStatus.hashCode());
            return result;
        }

        /**
         * Prints only day and workStatus. The inherited BaseViewModel values do not appear, even
         * though equals compares them.
         */
        public String toString() {
            return "ScpSuppDemandCalendarPageVO.CalendarDayDetail(day=" + this.getDay() + ", workStatus=" + this.getWorkStatus() + ")";
        }
    }
}
