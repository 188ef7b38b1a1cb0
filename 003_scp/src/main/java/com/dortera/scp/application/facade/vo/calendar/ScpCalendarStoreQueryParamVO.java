/*
 * Carries the two inputs of a store-calendar query: a date and a work-status code. Bean Validation
 * annotations mark both as required, but they only take effect when a validator runs on the
 * object. Jackson reads the date from year-month-day text. equals, hashCode and toString are all
 * built from the same two fields.
 */
package com.dortera.scp.application.facade.vo.calendar;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDate;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 日历门店查询Param
 *
 */
@ApiModel(value = "ScpCalendarStoreQueryParamVO", description = "日历门店查询条件")
public class ScpCalendarStoreQueryParamVO implements Serializable {

    @ApiModelProperty(value = "时间")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @NotNull(message = "时间不能为空")
    private LocalDate findDate;

    @ApiModelProperty(value = "工作状态：W 工作；E:休息")
    @NotBlank(message = "工作状态不能为空")
    private String workStatus;

    public LocalDate getFindDate() {
        return findDate;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setFindDate(final LocalDate findDate) {
        this.findDate = findDate;
    }

    public void setWorkStatus(final String workStatus) {
        this.workStatus = workStatus;
    }

    /**
     * Two nulls in the same field count as equal, and comparison stops at the first field that
     * differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpCalendarStoreQueryParamVO)) return false;
        final ScpCalendarStoreQueryParamVO other = (ScpCalendarStoreQueryParamVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$findDate = this.getFindDate();
        final Object other$findDate = other.getFindDate();
        if (this$findDate == null ? other$findDate != null : !this$findDate.equals(other$findDate)) return false;
        final Object this$workStatus = this.getWorkStatus();
        final Object other$workStatus = other.getWorkStatus();
        if (this$workStatus == null ? other$workStatus != null : !this$workStatus.equals(other$workStatus))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScpCalendarStoreQueryParamVO;
    }

    /**
     * With both fields null the result is (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $findDate = this.getFindDate();
        result = result * PRIME + ($findDate == null ? 43 : $findDate.hashCode());
        final Object $workStatus = this.getWorkStatus();
        result = result * PRIME + ($workStatus == null ? 43 : $workStatus.hashCode());
        return result;
    }

    public String toString() {
        return "ScpCalendarStoreQueryParamVO(findDate=" + this.getFindDate() + ", workStatus=" + this.getWorkStatus() + ")";
    }
}
