/*
 * Query filter for a store ordering calendar, by one store code or a list of them, and by year,
 * month, day and work-day status.
 */
package com.dortera.scp.application.facade.vo.param.calendar;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 门店订货日历查询参数
 */
@ApiModel("门店订货日历查询参数")
@Data
public class ScpStoreDemandCalendarParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店编码集合")
    private List<String> storeCodeList;

    /**
     * Year, month and day are kept as strings, not numbers, just like the matching fields in
     * ScpStoreDemandCalendarRespVO.
     */
    @ApiModelProperty("年")
    private String year;

    @ApiModelProperty("月")
    private String month;

    @ApiModelProperty("日")
    private String day;

    @ApiModelProperty("工作日状态")
    private String workStatus;
}
