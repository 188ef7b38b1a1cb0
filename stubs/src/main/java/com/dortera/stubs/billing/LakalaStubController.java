// Stand-in for the Lakala (拉卡拉) funds API behind TCSL (wuuxiangcloudfunds): the four calls the project's TcslPay
// makes (checkoutPay, queryPayResult, queryBalance, queryAccountDetail), served under /lakala-stub on this machine.
// Billing stand-in: a trade is created for the request's outTradeNo (trade number derived from it) and stays
// "accepted" (unpaid); nothing here marks it paid. Balances and account details sum the paid trades' sub-orders.
package com.dortera.stubs.billing;

import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

@RestController
@RequestMapping("/lakala-stub/yzj/wuuxiangcloudfunds/third/external")
public class LakalaStubController {

    /** Trades by outTradeNo, each in the shape of the query answer. */
    private final Map<String, Map<String, Object>> trades = new ConcurrentHashMap<>();

    @PostMapping("/payment/checkoutPay")
    public Map<String, Object> checkoutPay(@RequestHeader(value = "groupID", required = false) String groupId,
                                           @RequestParam(required = false) String appKey,
                                           @RequestBody Map<String, Object> biz) {
        Map<String, Object> refused = refuse(groupId, appKey);
        if (refused != null) {
            return refused;
        }
        String outTradeNo = str(biz.get("outTradeNo"));
        if (!StringUtils.hasText(outTradeNo)) {
            return fail("400", "outTradeNo不能为空");
        }
        List<Map<String, Object>> payees = payees(biz.get("payeeList"));
        if (payees.isEmpty()) {
            return fail("400", "payeeList不能为空");
        }
        Map<String, Object> trade = trades.computeIfAbsent(outTradeNo, no -> {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("tradeNo", "LKL" + no);
            t.put("outTradeNo", no);
            t.put("payState", "accepted");
            t.put("paySuccessTime", null);
            t.put("payerAccountNo", str(biz.get("payerAccountNo")));
            t.put("payeeAccountNo", str(payees.get(0).get("payeeAccountNo")));
            t.put("tradeAmount", payees.stream().map(p -> amount(p.get("subTradeAmount")))
                    .reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, RoundingMode.HALF_UP).toPlainString());
            t.put("outBussNo", str(biz.get("outBussNo")));
            t.put("subList", payees);
            return t;
        });
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tradeNo", trade.get("tradeNo"));
        data.put("outTradeNo", outTradeNo);
        // Because no trade in this stub ever gets payState success, this always answers create,
        // while the real service answers success once the trade has been paid.
        data.put("payState", "success".equals(trade.get("payState")) ? "success" : "create");
        data.put("payUrl", ServletUriComponentsBuilder.fromCurrentContextPath().path("/lakala-stub/cashier/")
                .path(String.valueOf(trade.get("tradeNo"))).toUriString());
        return ok(data);
    }

    @PostMapping("/payment/queryPayResult")
    public Map<String, Object> queryPayResult(@RequestHeader(value = "groupID", required = false) String groupId,
                                              @RequestParam(required = false) String appKey,
                                              @RequestBody Map<String, Object> biz) {
        Map<String, Object> refused = refuse(groupId, appKey);
        if (refused != null) {
            return refused;
        }
        String outTradeNo = str(biz.get("outTradeNo"));
        Map<String, Object> trade = outTradeNo == null ? null : trades.get(outTradeNo);
        Map<String, Object> data = new LinkedHashMap<>();
        if (trade == null) {
            data.put("resultCode", "1");
            data.put("outTradeNo", outTradeNo);
            data.put("errMsg", "无此交易");
            return ok(data);
        }
        data.put("resultCode", "0");
        data.putAll(trade);
        return ok(data);
    }

    @PostMapping("/account/queryBalance")
    public Map<String, Object> queryBalance(@RequestHeader(value = "groupID", required = false) String groupId,
                                            @RequestParam(required = false) String appKey,
                                            @RequestBody Map<String, Object> biz) {
        Map<String, Object> refused = refuse(groupId, appKey);
        if (refused != null) {
            return refused;
        }
        String accountNo = str(biz.get("accountNo"));
        if (!StringUtils.hasText(accountNo)) {
            return fail("400", "accountNo不能为空");
        }
        // No trade in this stub reaches success, so paidLines finds no rows and the balance is
        // always 0.00 (and queryAccountDetail always has no records), unlike a real account, which
        // reflects the funds paid into it.
        String balance = paidLines(accountNo, null, null).stream().map(l -> amount(l.get("amount")))
                .reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, RoundingMode.HALF_UP).toPlainString();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", balance);
        data.put("usableBalance", balance);
        return ok(data);
    }

    @PostMapping("/account/queryAccountDetail")
    public Map<String, Object> queryAccountDetail(@RequestHeader(value = "groupID", required = false) String groupId,
                                                  @RequestParam(required = false) String appKey,
                                                  @RequestBody Map<String, Object> biz) {
        Map<String, Object> refused = refuse(groupId, appKey);
        if (refused != null) {
            return refused;
        }
        String accountNo = str(biz.get("accountNo"));
        if (!StringUtils.hasText(accountNo)) {
            return fail("400", "accountNo不能为空");
        }
        List<Map<String, Object>> lines = paidLines(accountNo, str(biz.get("startTime")), str(biz.get("endTime")));
        int pageNo = Math.max(1, intOf(biz.get("pageNo"), 1));
        int pageSize = Math.max(1, intOf(biz.get("pageSize"), 10));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", lines.size());
        data.put("pageNo", pageNo);
        data.put("pageSize", pageSize);
        data.put("records", lines.stream().skip((long) (pageNo - 1) * pageSize).limit(pageSize).collect(Collectors.toList()));
        return ok(data);
    }

    /** The sub-orders paid to the account, on paid trades, within the pay time window (yyyy-MM-dd HH:mm:ss). */
    private List<Map<String, Object>> paidLines(String accountNo, String start, String end) {
        List<Map<String, Object>> lines = new ArrayList<>();
        trades.values().stream()
                .filter(t -> "success".equals(t.get("payState")))
                .filter(t -> start == null || str(t.get("paySuccessTime")) == null || str(t.get("paySuccessTime")).compareTo(start) >= 0)
                .filter(t -> end == null || str(t.get("paySuccessTime")) == null || str(t.get("paySuccessTime")).compareTo(end) <= 0)
                .sorted((a, b) -> String.valueOf(a.get("paySuccessTime")).compareTo(String.valueOf(b.get("paySuccessTime"))))
                .forEach(t -> payees(t.get("subList")).stream()
                        .filter(p -> accountNo.equals(str(p.get("payeeAccountNo"))))
                        .forEach(p -> {
                            Map<String, Object> line = new LinkedHashMap<>();
                            line.put("tradeNo", t.get("tradeNo"));
                            line.put("outTradeNo", t.get("outTradeNo"));
                            line.put("subOutTradeNo", p.get("subOutTradeNo"));
                            line.put("payerAccountNo", t.get("payerAccountNo"));
                            line.put("amount", amount(p.get("subTradeAmount")).setScale(2, RoundingMode.HALF_UP).toPlainString());
                            line.put("paySuccessTime", t.get("paySuccessTime"));
                            lines.add(line);
                        }));
        return lines;
    }

    /** Calls without the merchant group or app key are refused. */
    private Map<String, Object> refuse(String groupId, String appKey) {
        // Only the presence of groupID and appKey is checked; their values are never matched
        // against a merchant or verified, whereas the real service authenticates each call.
        if (!StringUtils.hasText(groupId) || !StringUtils.hasText(appKey)) {
            return fail("401", "groupID或appKey缺失");
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> payees(Object list) {
        if (!(list instanceof List)) {
            return new ArrayList<>();
        }
        return ((List<Object>) list).stream().filter(Map.class::isInstance).map(o -> (Map<String, Object>) o)
                .collect(Collectors.toList());
    }

    private static Map<String, Object> ok(Map<String, Object> inner) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("returnCode", 1);
        data.put("errorCode", "200");
        data.put("data", inner);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", "0");
        body.put("data", data);
        return body;
    }

    private static Map<String, Object> fail(String errorCode, String errMsg) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("returnCode", 0);
        data.put("errorCode", errorCode);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", "0");
        body.put("errMsg", errMsg);
        body.put("data", data);
        return body;
    }

    private static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    private static BigDecimal amount(Object o) {
        try {
            return o == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(o));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int intOf(Object o, int dflt) {
        try {
            return o == null ? dflt : Integer.parseInt(String.valueOf(o));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
