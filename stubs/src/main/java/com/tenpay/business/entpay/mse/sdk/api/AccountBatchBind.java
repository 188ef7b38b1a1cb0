// Stand-in for the Tencent entpay (微企付) SDK's AccountBatchBind (com.tenpay.business.entpay.mse.sdk.api): account-binding application.
// Billing stand-in: an application is created from the request under its out request number, keeps its ent id and
// accounts, gets an id derived from the number and stays PROCESSING; a number never submitted is not found.
package com.tenpay.business.entpay.mse.sdk.api;

import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;
import com.tenpay.business.entpay.mse.sdk.model.AccountBatchBindParam;
import com.tenpay.business.entpay.mse.sdk.model.BankAccount;
import lombok.Data;
import org.springframework.beans.BeanUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Data
public class AccountBatchBind implements Serializable {

    private static final Map<String, AccountBatchBind> BINDS = new ConcurrentHashMap<>();

    private String batchBindId;
    private String outRequestNo;
    private String entId;
    private List<BankAccount> bankAccountList;
    private String bindStatus;

    public static AccountBatchBind create(AccountBatchBindParam param) throws EntpayException {
        if (param == null || param.getOutRequestNo() == null || param.getOutRequestNo().isBlank()) {
            throw new EntpayException("out_request_no is required");
        }
        if (param.getBankAccountList() == null || param.getBankAccountList().isEmpty()) {
            throw new EntpayException("bank_account_list is required");
        }
        return BINDS.computeIfAbsent(param.getOutRequestNo(), no -> {
            AccountBatchBind created = new AccountBatchBind();
            created.setBatchBindId("BB" + no);
            created.setOutRequestNo(no);
            created.setEntId(param.getEntId());
            created.setBankAccountList(new ArrayList<>(param.getBankAccountList()));
            created.setBindStatus("PROCESSING");
            return created;
        }).copy();
    }

    public static AccountBatchBind retrieveByOutRequestNo(String outRequestNo) throws EntpayException {
        AccountBatchBind bind = outRequestNo == null ? null : BINDS.get(outRequestNo);
        if (bind == null) {
            throw new EntpayException("account batch bind not found: " + outRequestNo);
        }
        return bind.copy();
    }

    private AccountBatchBind copy() {
        AccountBatchBind copy = new AccountBatchBind();
        BeanUtils.copyProperties(this, copy);
        return copy;
    }
}
