// Stand-in for the Tencent entpay (微企付) SDK's Payment (com.tenpay.business.entpay.mse.sdk.api): billing stand-in, no money moves.
// A payment is created from the request (amount in fen, expiry, payee, payer, store) under its out payment id (the
// project's document number), with a payment id derived from it; creating it again answers the existing payment.
// It stays PENDING until a close closes it; only the provider's callback (not this stand-in) would mark it SUCCEEDED.
package com.tenpay.business.entpay.mse.sdk.api;

import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;
import com.tenpay.business.entpay.mse.sdk.model.PaymentClose;
import com.tenpay.business.entpay.mse.sdk.model.PaymentCloseParam;
import com.tenpay.business.entpay.mse.sdk.model.PaymentParam;
import lombok.Data;
import org.springframework.beans.BeanUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Data
public class Payment implements Serializable {

    static final String ID_PREFIX = "EP";
    /**
     * Unlike the SDK, which sends each call to the entpay service, this stub keeps payments only
     * in this static in-memory map for the life of the JVM, so nothing is persisted or seen by
     * another process.
     */
    private static final Map<String, Payment> PAYMENTS = new ConcurrentHashMap<>();

    private String paymentId;
    private String outPaymentId;
    private Long amount;
    private String payStatus;
    private String payTime;
    private String currency;
    private Date expireTime;
    private String entId;
    private String payerName;
    private String storeId;

    /**
     * A mini-program payment.
     */
    public static Payment createMpPay(PaymentParam param) throws EntpayException {
        return create(param);
    }

    /**
     * A QR-code payment.
     */
    public static Payment createQrCodePay(PaymentParam param) throws EntpayException {
        return create(param);
    }

    private static Payment create(PaymentParam param) throws EntpayException {
        if (param == null || param.getOutPaymentId() == null || param.getOutPaymentId().isBlank()) {
            throw new EntpayException("out_payment_id is required");
        }
        if (param.getAmount() == null || param.getAmount() <= 0) {
            throw new EntpayException("amount must be positive");
        }
        // No server issues the payment id here: it is built as the prefix plus the out payment id,
        // and a repeated create returns a copy of the first stored payment, ignoring the new
        // request's amount and other fields.
        return PAYMENTS.computeIfAbsent(ID_PREFIX + param.getOutPaymentId(), id -> {
            Payment payment = new Payment();
            BeanUtils.copyProperties(param, payment);
            payment.setPaymentId(id);
            payment.setPayStatus("PENDING");
            return payment;
        }).copy();
    }

    public static Payment retrieve(String paymentId) throws EntpayException {
        Payment payment = paymentId == null ? null : PAYMENTS.get(paymentId);
        if (payment == null) {
            throw new EntpayException("payment not found: " + paymentId);
        }
        return payment.copy();
    }

    public static Payment retrieveByOutPaymentId(String outPaymentId) throws EntpayException {
        return retrieve(ID_PREFIX + outPaymentId);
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
        BeanUtils.copyProperties(this, copy);
        return copy;
    }
}
