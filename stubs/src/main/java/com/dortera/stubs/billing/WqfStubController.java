// Stand-in for the WQF (微企付) payment API: the three calls the project's WqfPay makes (create an applet payment,
// query it, close it), served under /wqf-stub on this machine.
// Billing stand-in: a payment gets an id derived from its outPaymentId and stays PENDING until closed; nothing here
// marks it SUCCEEDED.
package com.dortera.stubs.billing;

import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RestController
@RequestMapping("/wqf-stub/v3/mse-pay/payments")
public class WqfStubController {

    /** Payments by paymentId, each in the shape of the query answer. */
    private final Map<String, Map<String, Object>> payments = new ConcurrentHashMap<>();

    /**
     * Creates the payment of an outPaymentId; while one is open (not closed) the same payment is answered.
     * After a close a new payment gets the next number (WQF<outPaymentId>-<n>).
     */
    @PostMapping
    public synchronized Map<String, Object> create(@RequestBody Map<String, Object> body) {
        // No credential or signature is read or checked on any call here, whereas the real service
        // authenticates its callers.
        String outPaymentId = str(body.get("outPaymentId"));
        if (!StringUtils.hasText(outPaymentId)) {
            return result(1, "outPaymentId is required");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(String.valueOf(body.get("amount"))).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return result(1, "amount is invalid");
        }
        Map<String, Object> payment = payments.values().stream()
                .filter(p -> outPaymentId.equals(p.get("outPaymentId")) && !"CLOSED".equals(p.get("state")))
                .findFirst().orElse(null);
        if (payment == null) {
            long closed = payments.values().stream().filter(p -> outPaymentId.equals(p.get("outPaymentId"))).count();
            String paymentId = "WQF" + outPaymentId + (closed == 0 ? "" : "-" + closed);
            payment = new LinkedHashMap<>();
            payment.put("paymentId", paymentId);
            payment.put("outPaymentId", outPaymentId);
            payment.put("amount", amount.toPlainString());
            payment.put("orderFee", "0.00");
            payment.put("state", "PENDING");
            payment.put("timeEnd", null);
            payment.put("transactionId", null);
            payment.put("finalTransactionId", null);
            // tenantId is the fixed text wqf-stub for every payment, not the merchant's own tenant
            // id that the real service returns.
            payment.put("tenantId", "wqf-stub");
            payment.put("outTenantId", str(body.get("payeeAccountId")));
            payments.put(paymentId, payment);
        }
        Map<String, Object> applet = new LinkedHashMap<>();
        applet.put("url", ServletUriComponentsBuilder.fromCurrentContextPath().path("/wqf-stub/pay/")
                .path(String.valueOf(payment.get("paymentId"))).toUriString());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("paymentId", payment.get("paymentId"));
        data.put("outPaymentId", outPaymentId);
        data.put("appletPayResult", applet);
        Map<String, Object> answer = result(0, "ok");
        answer.put("data", data);
        return answer;
    }

    @GetMapping("/{paymentId}")
    public Map<String, Object> query(@PathVariable String paymentId) {
        Map<String, Object> payment = payments.get(paymentId);
        if (payment == null) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", "1");
            answer.put("paymentId", paymentId);
            return answer;
        }
        Map<String, Object> answer = new LinkedHashMap<>(payment);
        answer.put("code", "0");
        return answer;
    }

    @PostMapping("/{paymentId}/close")
    public synchronized Map<String, Object> close(@PathVariable String paymentId, @RequestBody(required = false) Map<String, Object> body) {
        Map<String, Object> payment = payments.get(paymentId);
        if (payment == null) {
            return result(1, "payment not found: " + paymentId);
        }
        if ("SUCCEEDED".equals(payment.get("state"))) {
            return result(1, "payment already paid: " + paymentId);
        }
        payment.put("state", "CLOSED");
        payment.put("closeReason", body == null ? null : body.get("closeReason"));
        return result(0, "ok");
    }

    private static Map<String, Object> result(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    private static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }
}
