// Stand-in for the Tencent entpay (微企付) SDK's Payment (com.tenpay.business.entpay.mse.sdk.api): billing stand-in, no money moves.
// A payment is known by its out payment id (the project's document number); its payment id is derived from it.
// It stays PENDING until a close closes it; only the provider's callback (not this stand-in) would mark it SUCCEEDED.
package com.tenpay.business.entpay.mse.sdk.api;

import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;
import com.tenpay.business.entpay.mse.sdk.model.PaymentClose;
import com.tenpay.business.entpay.mse.sdk.model.PaymentCloseParam;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Data
public class Payment implements Serializable {

    static final String ID_PREFIX = "EP";
    private static final Map<String, Payment> PAYMENTS = new ConcurrentHashMap<>();

    private String paymentId;
    private String outPaymentId;
    private Long amount;
    private String payStatus;
    private String payTime;

    public static Payment retrieve(String paymentId) throws EntpayException {
        Payment payment = paymentId == null ? null : PAYMENTS.get(paymentId);
        if (payment == null) {
            throw new EntpayException("payment not found: " + paymentId);
        }
        return payment.copy();
    }

    /**
     * The payment of an out payment id; the first look-up opens it as PENDING with a payment id derived from it.
     */
    public static Payment retrieveByOutPaymentId(String outPaymentId) throws EntpayException {
        if (outPaymentId == null || outPaymentId.isBlank()) {
            throw new EntpayException("out_payment_id is required");
        }
        return PAYMENTS.computeIfAbsent(ID_PREFIX + outPaymentId, id -> {
            Payment payment = new Payment();
            payment.setPaymentId(id);
            payment.setOutPaymentId(outPaymentId);
            payment.setAmount(0L);
            payment.setPayStatus("PENDING");
            return payment;
        }).copy();
    }

    public static Payment retrieveFee(String paymentId) throws EntpayException {
        return retrieve(paymentId);
    }

    public static PaymentClose close(String paymentId, PaymentCloseParam param) throws EntpayException {
        Payment payment = paymentId == null ? null : PAYMENTS.get(paymentId);
        if (payment == null) {
            throw new EntpayException("payment not found: " + paymentId);
        }
        synchronized (payment) {
            if ("SUCCEEDED".equals(payment.getPayStatus())) {
                throw new EntpayException("payment already paid: " + paymentId);
            }
            payment.setPayStatus("CLOSED");
        }
        PaymentClose close = new PaymentClose();
        close.setPaymentId(paymentId);
        close.setOutPaymentId(payment.getOutPaymentId());
        close.setPayStatus(payment.getPayStatus());
        close.setCloseReason(param == null ? null : param.getCloseReason());
        return close;
    }

    static long succeededAmount() {
        return PAYMENTS.values().stream()
                .filter(p -> "SUCCEEDED".equals(p.getPayStatus()))
                .mapToLong(p -> p.getAmount() == null ? 0L : p.getAmount())
                .sum();
    }

    private Payment copy() {
        Payment copy = new Payment();
        copy.setPaymentId(paymentId);
        copy.setOutPaymentId(outPaymentId);
        copy.setAmount(amount);
        copy.setPayStatus(payStatus);
        copy.setPayTime(payTime);
        return copy;
    }
}
