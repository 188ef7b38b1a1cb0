/*
 * Holds the query for a delivery calendar: a supplier code, a type and a store or warehouse code,
 * all three marked as required by Bean Validation, plus an optional year and month. The
 * constraints only apply when a validator is run on the object, for example on a request body
 * marked for validation. equals, hashCode and toString use all five fields.
 */
package com.dortera.scp.application.facade.vo.calendar;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 送货日历查询条件
 *
 */
@ApiModel(value = "ScpSuppDemandCalendarParamVO", description = "送货日历查询条件")
public class ScpSuppDemandCalendarParamVO implements Serializable {
    @ApiModelProperty(value = "供应商编码")
    @NotBlank(message = "供应商编码为空")
    private String suppCode;
    @ApiModelProperty(value = "类型")
    @NotBlank(message = "类型为空")
    private String type;
    @ApiModelProperty(value = "仓库编码/门店编码")
    @NotBlank(message = "仓库编码/门店编码为空")
    private String storeWhCode;

    /**
     * Year and month carry no constraint, so either may be null or empty and is passed on as
     * given. No numeric format is checked.
     */
    @ApiModelProperty(value = "年")
    private String year;
    @ApiModelProperty(value = "月")
    private String month;

    public String getSuppCode() {
        return suppCode;
    }

    public String getType() {
        return type;
    }

    public String getStoreWhCode() {
        return storeWhCode;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public void setSuppCode(final String suppCode) {
        this.suppCode = suppCode;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setStoreWhCode(final String storeWhCode) {
        this.storeWhCode = storeWhCode;
    }

    public void setYear(final String year) {
        this.year = year;
    }

    public void setMonth(final String month) {
        this.month = month;
    }

    /**
     * Compares field by field in declaration order. Two nulls match, and the first difference
     * returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpSuppDemandCalendarParamVO)) return false;
        final ScpSuppDemandCalendarParamVO other = (ScpSuppDemandCalendarParamVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$suppCode = this.getSuppCode();
        final Object other$suppCode = other.getSuppCode();
        if (this$suppCode == null ? other$suppCode != null : !this$suppCode.equals(other$suppCode)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$storeWhCode = this.getStoreWhCode();
        final Object other$storeWhCode = other.getStoreWhCode();
        if (this$storeWhCode == null ? other$storeWhCode != null : !this$storeWhCode.equals(other$storeWhCode))
            return false;
        final Object this$year = this.getYear();
        final Object other$year = other.getYear();
        if (this$year == null ? other$year != null : !this$year.equals(other$year)) return false;
        final Object this$month = this.getMonth();
        final Object other$month = other.getMonth();
        if (this$month == null ? other$month != null : !this$month.equals(other$month)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScpSuppDemandCalendarParamVO;
    }

    /**
     * With all five fields null the fold gives 102, 6061, 357642, 21100921 and finally 1244954382.
     * Larger field hashes make the int wrap, which hashing tolerates.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $suppCode = this.getSuppCode();
        result = result * PRIME + ($suppCode == null ? 43 : $suppCode.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $storeWhCode = this.getStoreWhCode();
        result = result * PRIME + ($storeWhCode == null ? 43 : $storeWhCode.hashCode());
        final Object $year = this.getYear();
        result = result * PRIME + ($year == null ? 43 : $year.hashCode());
        final Object $month = this.getMonth();
        result = result * PRIME + ($month == null ? 43 : $month.hashCode());
        return result;
    }

    public String toString() {
        return "ScpSuppDemandCalendarParamVO(suppCode=" + this.getSuppCode() + ", type=" + this.getType() + ", storeWhCode=" + this.getStoreWhCode() + ", year=" + this.getYear() + ", month=" + this.getMonth() + ")";
    }
}
