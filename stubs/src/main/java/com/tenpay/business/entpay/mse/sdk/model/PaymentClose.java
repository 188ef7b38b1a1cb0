// Stand-in for the Tencent entpay (微企付) SDK's PaymentClose (com.tenpay.business.entpay.mse.sdk.model): result of closing a payment.
package com.tenpay.business.entpay.mse.sdk.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class PaymentClose implements Serializable {

    private String paymentId;
    private String outPaymentId;
    private String payStatus;
    private String closeReason;
}
