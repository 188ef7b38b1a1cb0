// Stand-in for the Tencent entpay (微企付) SDK's EntpayException (com.tenpay.business.entpay.mse.sdk.exception): checked error of every SDK call.
package com.tenpay.business.entpay.mse.sdk.exception;

public class EntpayException extends Exception {

    public EntpayException(String message) {
        super(message);
    }
}
