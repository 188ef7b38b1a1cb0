/*
 * Holds per-tab document counts (all, awaiting receipt, received). Each starts at 0L, so an unset
 * count is sent as 0, not null.
 */
package com.dortera.scp.application.facade.vo.boh;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class StoreReceiveTotalVO implements Serializable {

	/**
	 * 全部
	 */
	@ApiModelProperty(value = "全部")
	private Long all = 0L;

	/**
	 * 待收货
	 */
	@ApiModelProperty(value = "待收货")
	private Long ce = 0L;

	/**
	 * 已收货
	 */
	@ApiModelProperty(value = "已收货")
	private Long cf = 0L;

}
