/*
 * Row model for importing store account details from a spreadsheet into an account opening
 * application, where each field marked with @ExcelProperty binds to the column with that header.
 */
package com.dortera.scp.application.facade.vo.resp.wqf;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description:微企付开户明细导入
 */

@Data
@ApiModel("微企付开户申请明细导入")
public class ScpWqfEntAccountApplyDImportVO implements Serializable {

    @ApiModelProperty("账户类型")
    private String accountType;
    @ApiModelProperty("账户类型")
    @ExcelProperty("账户类型")
    private String accountTypeName;
    @ApiModelProperty("门店编码")
    @ExcelProperty("门店编码")
    private String storeCode;
    @ApiModelProperty("门店充值子账号")
    @ExcelProperty("门店充值子账号")
    private String bankAccount;
    @ApiModelProperty("开户银行")
    @ExcelProperty("开户银行")
    private String openBank;
    @ApiModelProperty("开户支行名")
    @ExcelProperty("开户支行名")
    private String branchName;
    @ApiModelProperty("开户联行号")
    @ExcelProperty("开户联行号")
    private String bankBranchCode;

}
