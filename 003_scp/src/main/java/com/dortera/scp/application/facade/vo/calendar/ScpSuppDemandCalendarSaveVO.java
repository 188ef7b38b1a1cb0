/*
 * A Lombok request body for saving a delivery calendar: one header (owner, type, location, year,
 * month) and a list of day rows, each with a day and a work status. Unlike the response model, it
 * has no typeName and does not extend BaseViewModel.
 */
package com.dortera.scp.application.facade.vo.calendar;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * @description 送货日历保存
 */
@Data
@ApiModel(value = "scpSuppDemandCalendarSaveVO", description = "送货日历保存")
public class ScpSuppDemandCalendarSaveVO implements Serializable {

    @ApiModelProperty(value = "门店id")
    private Long suppId;
    @ApiModelProperty(value = "门店编码")
    private String suppCode;
    @ApiModelProperty(value = "门店名称")
    private String suppName;
    @ApiModelProperty(value = "类型")
    private String type;
    @ApiModelProperty(value = "门店id/门店仓库id")
    private Long storeWhId;
    @ApiModelProperty(value = "仓库编码/门店编码")
    private String storeWhCode;
    @ApiModelProperty(value = "仓库名称/门店名称")
    private String storeWhName;
    @ApiModelProperty(value = "年")
    private String year;
    @ApiModelProperty(value = "月")
    private String month;
    /**
     * Each row gives only a day and a status, so its year and month come from this header.
     */
    @ApiModelProperty(value = "工作日明细")
    private List<CalendarDayDetail> details;

    /**
     * Only this nested row extends BaseViewModel, and callSuper = true brings the inherited fields
     * into its equals and hashCode.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    @ApiModel(value = "calendarDayDetail", description = "保存明细")
    public static class CalendarDayDetail extends BaseViewModel implements Serializable {
        @ApiModelProperty(value = "日")
        private String day;
        @ApiModelProperty(value = "工作状态")
        private String workStatus;
    }
}
