// Stand-in for the Tencent entpay (微企付) SDK's PaymentCloseParam (com.tenpay.business.entpay.mse.sdk.model): why a payment is closed.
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
public class PaymentCloseParam implements Serializable {

    private String closeReason;
}
