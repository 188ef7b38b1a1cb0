/*
 * Carries the filters for a store ordering-calendar configuration query: a name, a code and a
 * start and end year, each optional and set one by one. Equality, hashing and the string form all
 * read the four fields through the getters, so instances with the same four values are equal and
 * hash alike.
 */
package com.dortera.scp.application.facade.vo.param.calendar;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("门店订货日历设置查询参数")
public class ScpStoreCalendarSetParamVO implements Serializable {
    private static final long serialVersionUID = -4773219490186206251L;

    @ApiModelProperty(value = "配置名称")
    private String setName;

    @ApiModelProperty(value = "配置编码")
    private String setCode;

    /**
     * Boxed Integer rather than int, so an unset year stays null, and no constraint here rejects
     * it or checks it against endYear.
     */
    @ApiModelProperty(value = "开始年份")
    private Integer startYear;

    @ApiModelProperty(value = "结束年份")
    private Integer endYear;

    public String getSetName() {
        return setName;
    }

    public String getSetCode() {
        return setCode;
    }

    public Integer getStartYear() {
        return startYear;
    }

    public Integer getEndYear() {
        return endYear;
    }

    public void setSetName(final String setName) {
        this.setName = setName;
    }

    public void setSetCode(final String setCode) {
        this.setCode = setCode;
    }

    public void setStartYear(final Integer startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(final Integer endYear) {
        this.endYear = endYear;
    }

    /**
     * Compares the years first, then name and code, each null-safe: null matches only null,
     * otherwise Integer.equals or String.equals decides, so two separately boxed 2023 values still
     * compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpStoreCalendarSetParamVO)) return false;
        final ScpStoreCalendarSetParamVO other = (ScpStoreCalendarSetParamVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$startYear = this.getStartYear();
        final Object other$startYear = other.getStartYear();
        if (this$startYear == null ? other$startYear != null : !this$startYear.equals(other$startYear)) return false;
        final Object this$endYear = this.getEndYear();
        final Object other$endYear = other.getEndYear();
        if (this$endYear == null ? other$endYear != null : !this$endYear.equals(other$endYear)) return false;
        final Object this$setName = this.getSetName();
        final Object other$setName = other.getSetName();
        if (this$setName == null ? other$setName != null : !this$setName.equals(other$setName)) return false;
        final Object this$setCode = this.getSetCode();
        final Object other$setCode = other.getSetCode();
        return this$setCode == null ? other$setCode == null : this$setCode.equals(other$setCode);
    }

    /**
     * Called on the other object in equals so that a subclass overriding it can refuse equality
     * with a plain instance, keeping equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScpStoreCalendarSetParamVO;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 59 and adding 43 for null; with
     * all four null the result runs 1, 102, 6061, 357642, 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $startYear = this.getStartYear();
        result = result * PRIME + ($startYear == null ? 43 : $startYear.hashCode());
        final Object $endYear = this.getEndYear();
        result = result * PRIME + ($endYear == null ? 43 : $endYear.hashCode());
        final Object $setName = this.getSetName();
        result = result * PRIME + ($setName == null ? 43 : $setName.hashCode());
        final Object $setCode = this.getSetCode();
        result = result * PRIME + ($setCode == null ? 43 : $setCode.hashCode());
        return result;
    }

    /**
     * super.toString() is Object's form, which calls the overridden hashCode, so the class name is
     * followed by that hash in hex and changes whenever a field does.
     */
    @Override
    public String toString() {
        return "ScpStoreCalendarSetParamVO(super=" + super.toString() + ", setName=" + this.getSetName() + ", setCode=" + this.getSetCode() + ", startYear=" + this.getStartYear() + ", endYear=" + this.getEndYear() + ")";
    }
}
