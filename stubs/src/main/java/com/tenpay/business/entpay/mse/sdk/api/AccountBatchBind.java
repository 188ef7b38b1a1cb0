// Stand-in for the Tencent entpay (微企付) SDK's AccountBatchBind (com.tenpay.business.entpay.mse.sdk.api): account-binding application.
// Billing stand-in: an application is known by its out request number, gets an id derived from it and stays PROCESSING.
package com.tenpay.business.entpay.mse.sdk.api;

import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Data
public class AccountBatchBind implements Serializable {

    private static final Map<String, AccountBatchBind> BINDS = new ConcurrentHashMap<>();

    private String batchBindId;
    private String outRequestNo;
    private String bindStatus;

    public static AccountBatchBind retrieveByOutRequestNo(String outRequestNo) throws EntpayException {
        if (outRequestNo == null || outRequestNo.isBlank()) {
            throw new EntpayException("out_request_no is required");
        }
        AccountBatchBind bind = BINDS.computeIfAbsent(outRequestNo, no -> {
            AccountBatchBind created = new AccountBatchBind();
            created.setBatchBindId("BB" + no);
            created.setOutRequestNo(no);
            created.setBindStatus("PROCESSING");
            return created;
        });
        AccountBatchBind copy = new AccountBatchBind();
        copy.setBatchBindId(bind.getBatchBindId());
        copy.setOutRequestNo(bind.getOutRequestNo());
        copy.setBindStatus(bind.getBindStatus());
        return copy;
    }
}
