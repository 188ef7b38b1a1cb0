/*
 * Response model for one detail line of an account opening application. It links to its header
 * record by masId, is ordered by lineNo, and holds one store's bank account details. Equality
 * includes the inherited BaseViewModel fields.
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

/**
 * @Description:微企付开户申请明细
 */

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("微企付开户申请明细")
public class ScpWqfEntAccountApplyDRespVO extends BaseViewModel implements Serializable {

    /**
     * Long IDs are written to JSON as strings, so values past JavaScript's safe integer range stay
     * exact; storeId uses the same serializer.
     */
    @ApiModelProperty("主表ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;
    @ApiModelProperty("行号")
    private Integer lineNo;
    @ApiModelProperty("账户类型")
    private String accountType;
    /**
     * Display text for accountType, without an API doc annotation.
     */
    private String accountTypeName;
    @ApiModelProperty("门店ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long storeId;
    @ApiModelProperty("门店编码")
    private String storeCode;
    @ApiModelProperty("门店名称")
    private String storeName;
    @ApiModelProperty("门店充值子账号")
    private String bankAccount;
    @ApiModelProperty("开户银行")
    private String openBank;
    /**
     * Code form of the bank, kept beside the openBank name.
     */
    @ApiModelProperty("开户银行编码")
    private String openBankCode;
    @ApiModelProperty("开户支行名")
    private String branchName;
    @ApiModelProperty("开户联行号")
    private String bankBranchCode;

}
