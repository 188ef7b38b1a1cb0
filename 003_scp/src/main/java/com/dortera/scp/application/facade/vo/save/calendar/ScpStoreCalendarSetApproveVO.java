/*
 * Request body for submitting store ordering calendar configurations: a list of record IDs with
 * one approval comment that applies to the whole list.
 */
package com.dortera.scp.application.facade.vo.save.calendar;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("门店订货日历配置提交参数")
public class ScpStoreCalendarSetApproveVO implements Serializable {
	private static final long serialVersionUID = -3342841575717594695L;

	@ApiModelProperty("记录唯一ID")
	private List<Long> ids;

	@ApiModelProperty("审批意见")
	private String approveComment;

}
