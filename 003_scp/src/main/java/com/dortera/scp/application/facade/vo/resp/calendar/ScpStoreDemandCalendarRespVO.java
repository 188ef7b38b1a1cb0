/*
 * One day of a store's ordering calendar. It holds the store, the date split into year, month and
 * day strings, the calendar type, and whether the day is worked.
 */
package com.dortera.scp.application.facade.vo.resp.calendar;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 门店订货日历
 */
@ApiModel("门店订货日历")
@Data
public class ScpStoreDemandCalendarRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("日历类型")
    private String type;

    @ApiModelProperty("门店ID")
    private Long storeId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店名称")
    private String storeName;

    @ApiModelProperty("年")
    private String year;

    @ApiModelProperty("月")
    private String month;

    @ApiModelProperty("日")
    private String day;

    /**
     * W marks a working day and E a rest day, as the field label states.
     */
    @ApiModelProperty("工作日状态：W 工作；E 休息")
    private String workStatus;
}
