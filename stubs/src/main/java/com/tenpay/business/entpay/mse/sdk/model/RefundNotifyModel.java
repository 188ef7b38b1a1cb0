// Stand-in for the Tencent entpay (微企付) SDK's RefundNotifyModel (com.tenpay.business.entpay.mse.sdk.model): the refund notification.
package com.tenpay.business.entpay.mse.sdk.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class RefundNotifyModel implements Serializable {
}
