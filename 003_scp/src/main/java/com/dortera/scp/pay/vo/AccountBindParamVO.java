/*
 * Request body for batch account binding: the platform request number, the merchant id and the
 * list of bank accounts to bind.
 */
package com.dortera.scp.pay.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 批量账户绑定入参
 */
@Data
@ApiModel("批量账号绑定入参")
public class AccountBindParamVO implements Serializable {

    private static final long serialVersionUID = -1213030348213341594L;

    @ApiModelProperty("平台申请编号")
    private String outRequestNo;

    @ApiModelProperty("商户号")
    private String entId;

    @ApiModelProperty("银行账号列表")
    private List<BankAccountParamVO> bankAccountList;

}
