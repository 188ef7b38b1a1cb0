/*
 * Declares creating a payment redirect link for a payment id, tied to a document number and expiry
 * time.
 */
package com.dortera.scp.pay.service;

import com.tenpay.business.entpay.mse.sdk.api.Redirect;
import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;

import java.util.Date;

public interface AccountLinkService {

    Redirect createPaymentLink(String paymentId, String docNo, Date expireTime) throws EntpayException;
}
