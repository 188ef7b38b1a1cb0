// Stand-in for the Tencent entpay (微企付) SDK's Redirect (com.tenpay.business.entpay.mse.sdk.api): the pay page link of a payment.
// Billing stand-in: the link points at this machine (system property entpay.stub.redirect-base, default http://localhost:8080/entpay/redirect/).
package com.tenpay.business.entpay.mse.sdk.api;

import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;
import com.tenpay.business.entpay.mse.sdk.model.RedirectParam;
import lombok.Data;

import java.io.Serializable;

@Data
public class Redirect implements Serializable {

    private String id;
    private String url;

    public static Redirect create(RedirectParam param) throws EntpayException {
        if (param == null || param.getId() == null || param.getId().isBlank()) {
            throw new EntpayException("payment id is required");
        }
        Redirect redirect = new Redirect();
        redirect.setId(param.getId());
        redirect.setUrl(System.getProperty("entpay.stub.redirect-base", "http://localhost:8080/entpay/redirect/") + param.getId());
        return redirect;
    }
}
