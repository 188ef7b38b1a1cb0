/*
 * Carries one detail line of a 微企付 account-opening application for saving. masId ties the line to
 * its header record, and the other fields hold the store and the bank account it is opened under.
 * Lombok's @Data generates the accessors, and equals/hashCode also compare the inherited
 * BaseViewModel fields.
 */
package com.dortera.scp.application.facade.vo.resp.wqf;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("微企付开户申请明细保存")
public class ScpWqfEntAccountApplyDSaveVO extends BaseViewModel implements Serializable {

	/**
	 * Jackson writes this ID to JSON as a string rather than a number, so IDs above 2^53 keep
	 * every digit in JavaScript clients.
	 */
	@ApiModelProperty(value = "主表ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long masId;

	@ApiModelProperty(value = "行号")
	private Integer lineNo;

	@ApiModelProperty(value = "账户类型")
	private String accountType;


	/**
	 * Serialized as a string for the same reason as masId.
	 */
	@ApiModelProperty(value = "门店ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long storeId;
	/**
	 * 门店编码
	 */
	@ApiModelProperty(value = "门店编码")
	private String storeCode;

	/**
	 * 门店名称
	 */
	@ApiModelProperty(value = "门店名称")
	private String storeName;

	/**
	 * 门店充值子账号
	 */
	@ApiModelProperty(value = "门店充值子账号")
	private String bankAccount;

	/**
	 * 开户银行
	 */
	@ApiModelProperty(value = "开户银行")
	private String openBank;

	/**
	 * 开户支行
	 */
	@ApiModelProperty(value = "开户支行名")
	private String branchName;

	@ApiModelProperty(value = "开户联行号")
	private String bankBranchCode;
}
