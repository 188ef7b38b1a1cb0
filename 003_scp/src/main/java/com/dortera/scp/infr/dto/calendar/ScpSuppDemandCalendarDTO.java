/*
 * Carries one row of a demand-calendar list for a supp record: its identity, a typed store or
 * warehouse target, a date held as year, month and day strings, and a work status. Lombok builds
 * the accessors and an equality check that includes the fields of BaseViewModel.
 */
package com.dortera.scp.infr.dto.calendar;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
* 门店日历设置数据记录 列表DTO
*/
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpSuppDemandCalendarDTO extends BaseViewModel implements Serializable {

	@ApiModelProperty("门店id")
	private Long suppId;

	@ApiModelProperty("门店编码")
	private String suppCode;

	@ApiModelProperty("门店名称")
	private String suppName;

	/**
	 * Marked as a code from the DEMAND_SET_TYPE set under yst-suplan, while typeName below is a
	 * separate field for its label.
	 */
	@ApiModelProperty(value = "类型")
	@SysCode(sys = "yst-suplan", mod = "DEMAND_SET_TYPE")
	private String type;

	@ApiModelProperty(value = "类型")
	private String typeName;

	@ApiModelProperty("门店id/门店仓库id")
	private Long storeWhId;

	@ApiModelProperty("仓库编码/门店编码")
	private String storeWhCode;

	@ApiModelProperty("仓库名称/门店名称")
	private String storeWhName;

	/**
	 * The date is split into three strings, not held as a date type, so any sorting or comparison
	 * has to join or parse them.
	 */
	@ApiModelProperty("年")
	private String year;

	@ApiModelProperty("月")
	private String month;

	@ApiModelProperty("日")
	private String day;

	@ApiModelProperty("工作状态")
	private String workStatus;
}
