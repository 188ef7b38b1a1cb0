// Stand-in for the Tencent entpay (微企付) SDK's Goods (com.tenpay.business.entpay.mse.sdk.model): a goods line of a pay order.
package com.tenpay.business.entpay.mse.sdk.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class Goods implements Serializable {
}
