/*
 * Page row for one store's order calendar month: store identity, type, year and month as strings,
 * and a list of per-day work statuses. The outer class uses plain @Data, while the nested day
 * class extends BaseViewModel and includes its fields in equality.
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
 * 门店订货日历分页
 */
@ApiModel("门店订货日历分页")
@Data
public class ScpStoreDemandCalendarPageVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("门店ID")
    private Long storeId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店名称")
    private String storeName;

    @ApiModelProperty("类型")
    private String type;

    @ApiModelProperty("年")
    private String year;

    @ApiModelProperty("月")
    private String month;

    /**
     * Days are kept in list order, and equality of two rows depends on that order.
     */
    @ApiModelProperty("日历工作日明细")
    private List<CalendarDayDetail> dayDetails;

    /**
     * 日历工作日明细
     */
    @ApiModel("日历工作日明细")
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class CalendarDayDetail extends BaseViewModel implements Serializable {

        /**
         * Day is a string, as year and month are above, so parsing into numbers is left to the
         * consumer.
         */
        @ApiModelProperty("日")
        private String day;

        @ApiModelProperty("工作状态")
        private String workStatus;
    }
}
