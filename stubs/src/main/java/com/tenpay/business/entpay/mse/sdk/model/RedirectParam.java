// Stand-in for the Tencent entpay (微企付) SDK's RedirectParam (com.tenpay.business.entpay.mse.sdk.model): which payment the pay page link is for.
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
public class RedirectParam implements Serializable {

    private String id;
}
