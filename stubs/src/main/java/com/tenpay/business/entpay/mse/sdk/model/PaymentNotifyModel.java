// Stand-in for the Tencent entpay (微企付) SDK's PaymentNotifyModel (com.tenpay.business.entpay.mse.sdk.model): the pay notification; its event content is the payment.
package com.tenpay.business.entpay.mse.sdk.model;

import lombok.Data;

import java.io.Serializable;

import com.tenpay.business.entpay.mse.sdk.api.Payment;

@Data
public class PaymentNotifyModel implements Serializable {

    private Payment eventContent;
}
