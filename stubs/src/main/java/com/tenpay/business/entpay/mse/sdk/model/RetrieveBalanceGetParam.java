// Stand-in for the Tencent entpay (微企付) SDK's RetrieveBalanceGetParam (com.tenpay.business.entpay.mse.sdk.model): which account balance to read.
package com.tenpay.business.entpay.mse.sdk.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
public class RetrieveBalanceGetParam implements Serializable {

    private String accountType;
    private String entId;
    private String entAcctId;
}
