/*
 * Query criteria for paging account-opening applications. It filters by document number, company
 * IDs, company and store merchant numbers, application status and store IDs. Paging and sorting
 * come from AbstractOrderQueryParam.
 */
package com.dortera.scp.application.facade.vo.resp.wqf;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@ApiModel("微企付开户申请分页列表")
@EqualsAndHashCode(callSuper = true)
public class ScpWqfEntAccountApplyPageParam extends AbstractOrderQueryParam {
	/**
	 * 申请单号
	 */
	@ApiModelProperty("申请单号")
	private String docNo;

	/**
	 * 公司ID
	 */
	@ApiModelProperty("公司ID集合")
	@JsonSerialize(contentUsing = ToStringSerializer.class)
	private List<Long> ouIds;

	/**
	 * 公司商户号
	 */
	@ApiModelProperty("公司商户号")
	private String entId;

	/**
	 * 申请状态
	 */
	@ApiModelProperty("申请状态")
	private String applyStatus;

	private String applyStatusName;

	/**
	 * contentUsing applies ToStringSerializer to each element, so [1, 2] is written as ["1", "2"].
	 */
	@ApiModelProperty(value = "门店ID集合")
	@JsonSerialize(contentUsing = ToStringSerializer.class)
	private List<Long> storeIds;

	/**
	 * 门店商户号
	 */
	@ApiModelProperty("门店商户号")
	private String entAcctId;
}
