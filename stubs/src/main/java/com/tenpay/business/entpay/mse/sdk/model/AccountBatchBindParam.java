// Stand-in for the Tencent entpay (微企付) SDK's account batch binding request (com.tenpay.business.entpay.mse.sdk.model).
package com.tenpay.business.entpay.mse.sdk.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
public class AccountBatchBindParam implements Serializable {

    private String outRequestNo;
    private String entId;
    private List<BankAccount> bankAccountList;
}
