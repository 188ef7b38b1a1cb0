/*
 * Exercises the store-order online payment flows against the running server on its random port.
 * Lakala, the entpay SDK and WQF payments are opened over HTTP, driven to success by writing into
 * the in-memory state of their test doubles, and then settled by callbacks or XXL-Job handlers.
 * `orderWithTrn` builds the shared fixture: a transfer doc from the inventory stub and a
 * waiting-to-pay demand order line that references its doc number. Assertions then read the line's
 * pay status, the inventory online-pay flag, the pay record and the finance receipt, which arrives
 * asynchronously and is polled. The `@BeforeEach` host rewrite has to run before any provider call
 * so the clients reach this server.
 */
package com.dortera.scp.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortera.fin.param.recorder.WeChatPayRecOrderRpcParam;
import com.dortera.inv.dto.invTrn.StoreOrderTrnRpcDTO;
import com.dortera.scp.ScpTestBase;
import com.dortera.scp.application.facade.vo.param.order.ScpOrderPayMqParam;
import com.dortera.scp.domain.entity.lakalapay.QLakalaPayRecordDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;
import com.dortera.scp.infr.repo.lakalapay.LakalaPayRecordRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepo;
import com.dortera.scp.lakalapay.config.LakalaProperties;
import com.dortera.scp.pay.config.EntpayProperties;
import com.dortera.scp.utils.MessageDelyQueueService;
import com.dortera.scp.wqfpay.config.WqfProperties;
import com.dortera.stubs.billing.LakalaStubController;
import com.dortera.stubs.billing.WqfStubController;
import com.dortera.stubs.services.StubFinService;
import com.dortera.stubs.services.StubInvService;
import com.elitescloud.boot.mq.MessageQueueTemplate;
import com.tenpay.business.entpay.mse.sdk.api.Payment;
import com.xxl.job.core.context.XxlJobContext;
import com.xxl.job.core.executor.XxlJobExecutor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.transaction.support.TransactionTemplate;

import javax.persistence.EntityManager;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 支付: 拉卡拉下单、查询、余额、回调与补偿, 微企付SDK下单、查询、关单, 账户绑定,
 * 微企付(WQF)下单、回调与补偿, 轮询支付结果, 收款入账消息。
 * 支付成功只由测试在支付替身中置位。
 */
class PaymentJobTest extends ScpTestBase {

    /**
     * Written into each double as the success time, in the provider's string form of date and time
     * with seconds.
     */
    private static final String PAY_TIME = "2024-05-01 10:00:00";

    @Autowired private TestRestTemplate rest;
    @Autowired private ScpDemandOrderRepo orderRepo;
    @Autowired private ScpDemandOrderDRepo orderDRepo;
    @Autowired private LakalaPayRecordRepo lakalaPayRecordRepo;
    @Autowired private LakalaProperties lakalaProperties;
    @Autowired private WqfProperties wqfProperties;
    @Autowired private EntpayProperties entpayProperties;
    @Autowired private RedissonClient redisson;
    @Autowired private LakalaStubController lakalaStub;
    @Autowired private WqfStubController wqfStub;
    @Autowired private StubInvService inv;
    @Autowired private StubFinService fin;
    @Autowired private MessageQueueTemplate mq;
    @Autowired private StringRedisTemplate redis;
    @Autowired private MessageDelyQueueService delyQueueService;
    @Autowired private EntityManager em;
    @Autowired private TransactionTemplate tx;
    /**
     * Filled with the actual port once the server has started; the hosts built from it below
     * depend on this value.
     */
    @LocalServerPort private int port;

    @BeforeEach
    void pointProvidersAtThisPort() {
        // 测试用随机端口，配置里的 ${server.port} 为 0
        lakalaProperties.setHost("http://localhost:" + port + "/lakala-stub/");
        // Both properties are set on the shared configuration beans, so the rewritten hosts stay
        // in effect for every later test in the same context.
        wqfProperties.setHost("http://localhost:" + port + "/wqf-stub");
    }

    /** 库存域的调拨单，及以其单号为来源单号、待支付的订货单明细 */
    private Object[] orderWithTrn() {
        // Asks the inventory stub to create one transfer from an empty DTO and takes the first
        // returned element; the stub assigns its id and doc number.
        StoreOrderTrnRpcDTO trn = inv.createTrn(List.of(new StoreOrderTrnRpcDTO())).getData().get(0);
        // 替身的单号在重启后（同一天）会重复：清掉库里以前留下的同号数据
        tx.executeWithoutResult(s -> {
            em.createQuery("delete from ScpDemandOrderDDO d where d.srcDocNo = :no").setParameter("no", trn.getDocNo()).executeUpdate();
            em.createQuery("delete from LakalaPayRecordDO r where r.outTradeNo = :no").setParameter("no", trn.getDocNo()).executeUpdate();
            em.createQuery("delete from ScpPayRecordDO r where r.docNo = :no").setParameter("no", trn.getDocNo()).executeUpdate();
        });
        // Also drops the server's Redis entry under this doc number, so online-pay state from an
        // earlier run with the same number cannot affect this one.
        redis.delete("SCP_ONLINE_PAY:" + trn.getDocNo());
        // The header gets a doc code made unique by `nanoTime`, and is already pushed, approved
        // and waiting to pay, which is the state the payment endpoints start from.
        ScpDemandOrderDO o = orderRepo.save(new ScpDemandOrderDO().setDocCode("OB" + System.nanoTime()).setDocStatus("PUSHED")
                .setDocType("ST").setType("0").setPayStatus("WAIT_PAY").setDemandWhStCode("S001").setDemandWhStName("S001")
                .setApprStatus("COMPLETE").setDemandDate(LocalDateTime.now()));
        // One line with quantity 1 and price 10, linked to the transfer through
        // `srcDocId`/`srcDocNo`; the tests then observe every payment effect on this line only
        // through that doc number.
        ScpDemandOrderDDO d = orderDRepo.save(new ScpDemandOrderDDO().setMasId(o.getId()).setLineNo(BigDecimal.ONE)
                .setItemId(1L).setItemCode("I001").setItemName("I001").setUnit("PCS").setDemandQuantity(BigDecimal.ONE)
                .setAllocationDeQuantity(BigDecimal.ONE).setPlanQuantity(BigDecimal.ONE).setPrice(BigDecimal.TEN)
                .setSupplyType("WH").setSuppWhId(201L).setSuppWhCode("W001").setSaleOuCode("OU01").setDeliveryType("120")
                .setFreightLineFlag(false).setPreSaleStatus(false).setIsPushed(true).setIsCalculated(false)
                .setSrcDocId(trn.getId()).setSrcDocNo(trn.getDocNo()).setPayStatus("WAIT_PAY"));
        // Index 0 is the transfer DTO and index 1 is the line id as a `Long`; callers cast each
        // element accordingly.
        return new Object[]{trn, d.getId()};
    }

    private ScpDemandOrderDDO line(Object[] order) {
        // Reloads the line on every call, so each assertion sees what the server has committed by
        // then rather than a cached copy.
        return orderDRepo.findById((Long) order[1]).orElseThrow();
    }

    private ResponseEntity<String> post(String url, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // A `String` body is sent as is and any other body is serialized by fastjson, so an
        // already-built JSON string is not quoted a second time.
        return rest.postForEntity(url, new HttpEntity<>(body instanceof String ? body : JSON.toJSONString(body), headers), String.class);
    }

    private static JSONObject data(ResponseEntity<String> response) {
        // Requires HTTP 200 and `success` true before the `data` object is returned, and uses the
        // raw body as the failure message.
        assertEquals(200, response.getStatusCodeValue(), response.getBody());
        JSONObject json = JSON.parseObject(response.getBody());
        assertTrue(json.getBooleanValue("success"), response.getBody());
        return json.getJSONObject("data");
    }

    private static void refused(ResponseEntity<String> response, String text) {
        // Accepts either form of refusal, a non-2xx status or a 2xx reply with `success` false,
        // and then requires the body to contain the expected message text.
        assertTrue(!response.getStatusCode().is2xxSuccessful() || !JSON.parseObject(response.getBody()).getBooleanValue("success"),
                response.getBody());
        assertTrue(response.getBody().contains(text), response.getBody());
    }

    private static void runJob(String name, String param) throws Exception {
        // Sets the thread-local job context with job id 1, `param` as the job parameter and shard
        // 0 of 1, so a handler that reads its parameter gets the doc number.
        XxlJobContext.setXxlJobContext(new XxlJobContext(1L, param, null, 0, 1));
        try {
            XxlJobExecutor.loadJobHandler(name).execute();
        } finally {
            // The context is cleared in `finally`, so a failing handler cannot leave its parameter
            // behind for the next job run on this thread.
            XxlJobContext.setXxlJobContext(null);
        }
    }

    private WeChatPayRecOrderRpcParam receipt(String docNo) throws InterruptedException {
        BooleanSupplier recorded = () -> !fin.receiptsOf(docNo).isEmpty();
        // Polls at most 100 times with a 100 ms sleep, about 10 s in all, matching the failure
        // text; it stops early once a receipt is recorded.
        for (int i = 0; i < 100 && !recorded.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(recorded.getAsBoolean(), "no receipt for " + docNo + " within 10 s");
        // Only the first receipt is returned; the unique doc number of each fixture keeps other
        // receipts out of the list.
        return fin.receiptsOf(docNo).get(0);
    }

    @Test
    @SuppressWarnings("unchecked")
    void lakalaPayQueryCallbackAndCompensation() throws Exception {
        Object[] order = orderWithTrn();
        StoreOrderTrnRpcDTO trn = (StoreOrderTrnRpcDTO) order[0];
        String docNo = trn.getDocNo();
        Map<String, Object> param = Map.of("docId", trn.getId(), "docNo", docNo, "amt", "42.50", "storeCode", "S001",
                "storeName", "S001", "ouCode", "OU01");

        // Opening a Lakala payment yields the `create` state and a trade number of `LKL` plus the
        // doc number.
        JSONObject created = data(post("/payments/online/lkl-pay", param));
        assertEquals("create", created.getString("payState"));
        assertEquals("LKL" + docNo, created.getString("tradeNo"));
        // The query endpoint reports `accepted` and echoes the amount exactly as it was sent,
        // including the two decimals.
        JSONObject result = data(rest.getForEntity("/payments/online/queryResult/" + docNo, String.class));
        assertEquals("accepted", result.getString("payState"));
        assertEquals("42.50", result.getString("tradeAmount"));

        // 无有效签名的回调被拒绝；支付未成功时补偿不改单据
        assertEquals("FAIL", post("/notify/pay/callback", Map.of("outTradeNo", docNo, "payState", "success", "sign", "forged")).getBody());
        // The job parameter is the doc number; the trade has not succeeded yet, so compensation
        // must leave the line waiting to pay.
        runJob("scpOrderPayHandler", docNo);
        assertEquals("WAIT_PAY", line(order).getPayStatus());

        // 拉卡拉支付成功（替身中置位）后补偿：订货单已付款、调拨单在线支付、支付记录成功、财务收款
        Map<String, Object> trade = ((Map<String, Map<String, Object>>) ReflectionTestUtils.getField(lakalaStub, "trades")).get(docNo);
        trade.put("payState", "success");
        trade.put("paySuccessTime", PAY_TIME);
        // 同一单据正在另一处处理（锁被占用）时补偿跳过，不重复处理
        RLock held = redisson.getLock("lklCallback:lock:" + docNo);
        // The lock is taken on a pool thread and `get` waits until it is held. Redisson locks are
        // reentrant per thread, so a lock held by the test thread itself would not block the
        // handler.
        java.util.concurrent.CompletableFuture.runAsync(held::lock).get();
        runJob("scpOrderPayHandler", docNo);
        // `forceUnlock` releases the lock whoever holds it; a plain `unlock` from this thread
        // would be refused because the pool thread owns it.
        held.forceUnlock();
        assertEquals("WAIT_PAY", line(order).getPayStatus());
        // With the lock free, the same job run now completes and settles the order.
        runJob("scpOrderPayHandler", docNo);
        assertEquals("PAYED", line(order).getPayStatus());
        assertTrue(inv.findOnlinePayInfo(trn.getId()).getOnlinePayFlag());
        // Looks up the Lakala pay record through the Querydsl predicate on the out trade number
        // and takes the first match.
        assertTrue(lakalaPayRecordRepo.findAll(QLakalaPayRecordDO.lakalaPayRecordDO.outTradeNo.eq(docNo)).iterator().next().getPayResult());
        WeChatPayRecOrderRpcParam receipt = receipt(docNo);
        assertEquals("LKL" + docNo, receipt.getFlowNo());
        // `compareTo` is used instead of `equals`, so a receipt amount with a different scale than
        // 42.50 still matches.
        assertEquals(0, new BigDecimal("42.50").compareTo(receipt.getRealRecAmt()));
        // Opening a payment again for an already paid order must be refused with the "order
        // already paid" text.
        refused(post("/payments/online/lkl-pay", param), "订单已支付");

        // 余额与财务明细：收款账户计入已支付子单；未开通拉卡拉账户的门店不可查询
        JSONObject balance = data(post("/payments/balance", Map.of("storeCode", "S001", "accountNo", "LKL-PAYEE-OU01")));
        // The balance only has to reach 42.50, because earlier runs may have credited the same
        // payee account.
        assertTrue(balance.getBooleanValue("isValid") && new BigDecimal(balance.getString("balance")).compareTo(new BigDecimal("42.50")) >= 0);
        // Store S003 has no Lakala account, so the query succeeds but reports `isValid` false.
        assertFalse(data(post("/payments/balance", Map.of("storeCode", "S003"))).getBooleanValue("isValid"));
        assertTrue(data(post("/payments/queryAccountDtl", Map.of("storeCode", "S001", "accountNo", "LKL-PAYEE-OU01",
                "current", 1, "size", 100))).getJSONArray("records").toJSONString().contains(docNo));
        // This RPC endpoint returns the balance object directly, without the success/data wrapper,
        // so the body is parsed as is.
        assertNotNull(JSON.parseObject(post("/rpc/scp/lakala/pay/queryBalance", Map.of("storeCode", "S001")).getBody()).getString("balance"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void entpayPayCloseAndPollPaid() throws Exception {
        Object[] paid = orderWithTrn();
        // A second order is prepared so that one payment can be paid and the other closed.
        Object[] closed = orderWithTrn();
        StoreOrderTrnRpcDTO trnPaid = (StoreOrderTrnRpcDTO) paid[0];
        StoreOrderTrnRpcDTO trnClosed = (StoreOrderTrnRpcDTO) closed[0];
        // Copied into a `HashMap` because `Map.of` is immutable and the same parameters are reused
        // for the second order.
        Map<String, Object> param = new java.util.HashMap<>(Map.of("docId", trnPaid.getId(), "docNo", trnPaid.getDocNo(), "amt", "10.00",
                "storeCode", "S001", "storeName", "S001", "payerUa", "mp", "entId", "E1", "entName", "OU01", "payerName", "张三"));
        // The mini-program pay endpoint returns the payment object itself, with an `id` of `EP`
        // plus the doc number.
        JSONObject link = JSON.parseObject(post("/payments/online/mp-pay", param).getBody());
        assertEquals("EP" + trnPaid.getDocNo(), link.getString("id"));
        param.put("docId", trnClosed.getId());
        param.put("docNo", trnClosed.getDocNo());
        param.put("amt", "63.00");
        // The QR-code payment for the second order uses 63.00, so its amount can be told apart
        // from the first one.
        String closedId = JSON.parseObject(post("/payments/online/qrcode_pay", param).getBody()).getString("id");

        // 开单带上请求的金额(分)、有效期与付款人; 未开过的单号查不到
        JSONObject opened = JSON.parseObject(rest.getForObject("/payments/" + link.getString("id"), String.class));
        assertEquals("PENDING", opened.getString("payStatus"));
        // Amounts are held in cents: 10.00 becomes 1000, and 63.00 becomes 6300.
        assertEquals(1000L, opened.getLongValue("amount"));
        assertNotNull(opened.get("expireTime"));
        assertEquals("张三", opened.getString("payerName"));
        assertEquals(6300L, JSON.parseObject(rest.getForObject("/payments/" + closedId, String.class)).getLongValue("amount"));
        assertEquals(link.getString("id"), JSON.parseObject(rest.getForObject("/payments/out-payment-id/" + trnPaid.getDocNo(), String.class)).getString("paymentId"));
        // A doc number that was never opened must yield a non-2xx reply from the out-payment-id
        // lookup.
        assertFalse(rest.getForEntity("/payments/out-payment-id/NEVER-OPENED" + System.nanoTime(), String.class).getStatusCode().is2xxSuccessful());
        assertEquals("CLOSED", JSON.parseObject(rest.getForObject("/payments/" + closedId + "/close", String.class)).getString("payStatus"));
        // Opening the payment stored the payer name on the order line, and that name is kept until
        // the line is polled.
        assertEquals("张三", line(closed).getPayerName());

        // 微企付支付成功（SDK替身中置位）后轮询：调拨单在线支付、订货单支付中、财务收款；已关闭的支付清除在线支付信息
        Payment stored = ((Map<String, Payment>) ReflectionTestUtils.getField(Payment.class, "PAYMENTS")).get(link.getString("id"));
        stored.setPayStatus("SUCCEEDED");
        stored.setPayTime(PAY_TIME);
        // A third order with no payment opened checks that polling never opens one on its own.
        Object[] neverOpened = orderWithTrn();
        // The poll handler runs with a null parameter, so it is not aimed at a single doc number.
        runJob("scpDemandOrderPayResultHandler", null);
        assertThrows(Exception.class, () -> Payment.retrieveByOutPaymentId(((StoreOrderTrnRpcDTO) neverOpened[0]).getDocNo()), "轮询不开单");
        // After polling, the paid line is `PAYING` rather than `PAYED`, unlike the Lakala and WQF
        // compensation paths.
        assertEquals("PAYING", line(paid).getPayStatus());
        assertTrue(inv.findOnlinePayInfo(trnPaid.getId()).getOnlinePayFlag());
        assertEquals(0, BigDecimal.TEN.compareTo(receipt(trnPaid.getDocNo()).getRealRecAmt()));
        // The closed payment's line has its online-pay flag and payer name cleared by the same
        // poll.
        assertFalse(line(closed).getOnlinePayFlag());
        assertNull(line(closed).getPayerName());
        // 余额按配置的企业账户查询
        entpayProperties.setEntId("ENT01");
        JSONObject balance = JSON.parseObject(rest.getForObject("/payments/withdraws/amounts", String.class));
        assertTrue(balance.getLong("balance") >= 1000L);
        assertEquals("ENT01", balance.getString("entId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void wqfPayCallbackAndCompensation() throws Exception {
        Object[] order = orderWithTrn();
        StoreOrderTrnRpcDTO trn = (StoreOrderTrnRpcDTO) order[0];
        Map<String, Object> param = Map.of("docId", trn.getId(), "docNo", trn.getDocNo(), "amt", "20", "storeCode", "S001",
                "storeName", "S001", "ouCode", "OU01", "payerName", "李四");
        // The WQF reply nests a second `data` object inside `data`, and the payment id is read
        // from that inner object.
        JSONObject pay = data(post("/payments/online/wqfpay", param));
        String paymentId = pay.getJSONObject("data").getString("paymentId");
        assertEquals("WQF" + trn.getDocNo(), paymentId);
        // The delay queue answers "00:00:00" for an order it does not hold, so any other value
        // shows that an expiry close was registered on opening.
        assertNotEquals("00:00:00", delyQueueService.getOrderExpireTime(trn.getDocNo()), "超时关单已登记");
        JSONObject result = data(rest.getForEntity("/payments/online/wqfQueryResult?paymentId=" + paymentId, String.class));
        assertEquals("PENDING", result.getString("state"));
        // The amount was sent as "20" and is reported back with two decimals.
        assertEquals("20.00", result.getString("amount"));

        // 伪造的成功回调：主动查询仍未支付，拒绝
        Map<String, Object> callback = Map.of("paymentId", paymentId, "outPaymentId", trn.getDocNo(), "state", "SUCCEEDED", "sign", "forged");
        // The forged callback is answered with the failure text, and the order line stays unpaid.
        assertEquals("支付失败", post("/notify/wqf/pay/callback", callback).getBody());
        assertEquals("WAIT_PAY", line(order).getPayStatus());

        // 微企付支付成功（替身中置位）后补偿任务回放回调
        Map<String, Object> payment = ((Map<String, Map<String, Object>>) ReflectionTestUtils.getField(wqfStub, "payments")).get(paymentId);
        payment.put("state", "SUCCEEDED");
        payment.put("timeEnd", PAY_TIME);
        // The compensation job is keyed by doc number, not by payment id.
        runJob("wqfScpOrderPayHandler", trn.getDocNo());
        assertEquals("PAYED", line(order).getPayStatus());
        assertTrue(inv.findOnlinePayInfo(trn.getId()).getOnlinePayFlag());
        assertEquals("00:00:00", delyQueueService.getOrderExpireTime(trn.getDocNo()), "支付后移出超时关单队列");
        WeChatPayRecOrderRpcParam receipt = receipt(trn.getDocNo());
        assertEquals(paymentId, receipt.getFlowNo());
        assertEquals(0, new BigDecimal("20.00").compareTo(receipt.getRealRecAmt()));
        // 已付款后重复回调视为成功
        assertEquals("SUCCESS", post("/notify/wqf/pay/callback", callback).getBody());
    }

    @Test
    void accountBindAndPayReceiptMessage() throws Exception {
        // The request number is made unique per run, and the batch id is derived from it by
        // prefixing `BB`.
        String no = "BIND" + System.nanoTime();
        data(post("/bind/create", Map.of("outRequestNo", no, "entId", "E1",
                "bankAccountList", List.of(Map.of("accountType", "ENTERPRISE_ACCOUNT", "bankAccountNumber", "6222", "bankName", "招商银行"),
                        Map.of("accountType", "ENTERPRISE_ACCOUNT", "bankAccountNumber", "6225", "bankName", "工商银行")))));
        JSONObject bind = data(rest.getForEntity("/bind/out-request-no/" + no, String.class));
        assertEquals("PROCESSING", bind.getString("bindStatus"));
        assertEquals("BB" + no, bind.getString("batchBindId"));
        assertEquals("E1", bind.getString("entId"));
        // The bound bank accounts come back in the order they were submitted.
        assertEquals(List.of("6222", "6225"), bind.getJSONArray("bankAccountList").stream()
                .map(a -> ((JSONObject) a).getString("bankAccountNumber")).toList());
        // Appending `X` gives a request number that was never created, which must be rejected with
        // a non-2xx reply.
        assertFalse(rest.getForEntity("/bind/out-request-no/" + no + "X", String.class).getStatusCode().is2xxSuccessful());
        // A bind request without a bank account list is refused with the "bank account list must
        // not be empty" text.
        refused(post("/bind/create", Map.of("outRequestNo", no + "X", "entId", "E1")), "银行账号列表不能为空");

        // scp_order_pay 消息：财务按支付流水记一笔收款
        ScpOrderPayMqParam msg = new ScpOrderPayMqParam();
        // A doc number unique per run lets `receipt` find only the receipt that this message
        // produced.
        msg.setSrcDocNo("TRNMSG" + System.nanoTime());
        msg.setFlowNo("FLOW" + msg.getSrcDocNo());
        msg.setRealRecAmt(new BigDecimal("5.00"));
        msg.setPayDateTime(LocalDateTime.now());
        // Publishes the `scp_order_pay` message under `yst-suplan`; consumption is asynchronous,
        // so the result is checked by polling.
        mq.publishMessage("yst-suplan", "scp_order_pay", msg);
        assertEquals(msg.getFlowNo(), receipt(msg.getSrcDocNo()).getFlowNo());
    }
}
