/*
 * One row of the paged account-opening application list: the document number, the company by code,
 * ID and name, its merchant number, the application status and any callback failure message.
 * Lombok generates accessors, and equality also covers the inherited BaseViewModel fields.
 */
package com.dortera.scp.application.facade.vo.resp.wqf;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@ApiModel("微企付开户申请分页列表")
@EqualsAndHashCode(callSuper = true)
public class ScpWqfEntAccountApplyPageVO extends BaseViewModel implements Serializable {
	/**
	 * 申请单号
	 */
	@ApiModelProperty("申请单号")
	private String docNo;

	/**
	 * ouCode, ouId and ouName together identify the company, and ouId goes to JSON as a string.
	 */
	@ApiModelProperty("公司编码")
	private String ouCode;
	/**
	 * 公司ID
	 */
	@ApiModelProperty("公司ID")
	@JsonSerialize(using= ToStringSerializer.class)
	private Long ouId;

	@ApiModelProperty(value = "公司名称")
	private String ouName;

	/**
	 * 公司商户号
	 */
	@ApiModelProperty("公司商户号")
	private String entId;

	/**
	 * 申请状态
	 */
	@ApiModelProperty("申请状态")
	@SysCode(sys = "yst-suplan",mod = "WQF_APPLY_STATUS")
	private String applyStatus;

	private String applyStatusName;

	@ApiModelProperty("回调失败原因")
	private String errorMsg;
}
