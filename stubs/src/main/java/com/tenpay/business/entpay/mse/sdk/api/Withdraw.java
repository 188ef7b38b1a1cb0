// Stand-in for the Tencent entpay (微企付) SDK's Withdraw (com.tenpay.business.entpay.mse.sdk.api): account balance.
// Billing stand-in: the balance is the sum of the payments it knows as SUCCEEDED (in fen).
package com.tenpay.business.entpay.mse.sdk.api;

import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;
import com.tenpay.business.entpay.mse.sdk.model.RetrieveBalanceGetParam;
import lombok.Data;

import java.io.Serializable;

@Data
public class Withdraw implements Serializable {

    private String entId;
    private String entAcctId;
    private String accountType;
    private Long balance;

    public static Withdraw retrieveBalance(RetrieveBalanceGetParam param) throws EntpayException {
        if (param == null || param.getEntId() == null) {
            throw new EntpayException("ent_id is required");
        }
        Withdraw withdraw = new Withdraw();
        withdraw.setEntId(param.getEntId());
        withdraw.setEntAcctId(param.getEntAcctId());
        withdraw.setAccountType(param.getAccountType());
        withdraw.setBalance(Payment.succeededAmount());
        return withdraw;
    }
}
