/*
 * Holds one row of a paged list of store accounts, pairing the company and its merchant number
 * with the store, its merchant number and its recharge bank details. Lombok generates the
 * accessors, and equality also compares the inherited BaseViewModel fields.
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

@ApiModel("门店微企付账号列表")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpWqfEntAccountPageVO extends BaseViewModel implements Serializable {

    @ApiModelProperty("公司ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty("申请单号")
    private String applyNo;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("公司商户号")
    private String entId;

    @ApiModelProperty("门店ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long storeId;

    @ApiModelProperty("门店名称")
    private String storeName;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店商户号")
    private String entAcctId;

    @ApiModelProperty("账户类型")
    @SysCode(sys = "yst-suplan", mod = "WQF_ACCOUNT_TYPE")
    private String accountType;

    private String accountTypeName;

    @ApiModelProperty("门店充值子账号")
    private String bankAccount;

    @ApiModelProperty("开户银行")
    private String openBank;

    @ApiModelProperty("联行号")
    private String bankBranchCode;

    @ApiModelProperty("支行名")
    private String branchName;

    @ApiModelProperty("状态")
    private Boolean status;
}
