/*
 * One store line in the store ordering calendar setup, with the store's ID, code and name and
 * today's weekday.
 */
package com.dortera.scp.application.facade.vo.resp.calendar;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 门店订货日历设置门店行
 */
@ApiModel("门店订货日历设置门店行")
@Data
public class ScpStoreCalendarSetLineRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("门店ID")
    private Long storeId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店名称")
    private String storeName;

    /**
     * An Integer weekday; which number stands for which day is set by the code that fills it.
     */
    @ApiModelProperty("今天星期几")
    private Integer todayWeek;
}
