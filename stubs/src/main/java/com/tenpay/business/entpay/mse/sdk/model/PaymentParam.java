// Stand-in for the Tencent entpay (微企付) SDK's payment request (com.tenpay.business.entpay.mse.sdk.model): what a
// mini-program or QR-code payment is created from.
package com.tenpay.business.entpay.mse.sdk.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
public class PaymentParam implements Serializable {

    private String outPaymentId;
    /** 金额(分) */
    private Long amount;
    private String currency;
    private Date expireTime;
    private String entId;
    private String payerName;
    private String storeId;
}
