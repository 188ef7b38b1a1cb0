// Stand-in for the Tencent entpay (微企付) SDK's bank account of a binding (com.tenpay.business.entpay.mse.sdk.model).
package com.tenpay.business.entpay.mse.sdk.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class BankAccount implements Serializable {

    private String accountType;
    private String bankAccountName;
    private String bankAccountNumber;
    private String bankName;
    private String bankBranchId;
    private String bankBranchName;
}
