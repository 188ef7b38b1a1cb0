/*
 * Identifies the calendar lines to delete under one configuration header, given as an ID list plus
 * a weekday.
 */
package com.dortera.scp.application.facade.vo.save.calendar;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("门店日历配置保存参数")
public class ScpStoreCalendarSetLineDelVO implements Serializable {
	private static final long serialVersionUID = -3342841575717594695L;

	@ApiModelProperty("门店日历配置主表ID")
	private Long masId;

	/**
	 * Carries no API description or validation, so a null or empty list is not rejected here.
	 */
	private List<Long> ids;

	@ApiModelProperty("星期X")
	private Integer todayWeek;

}
