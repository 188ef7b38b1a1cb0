/*
 * Exercises demand orders and their stock locks through REST and RPC controllers, xxl-job
 * handlers, message-queue listeners and service calls. order and line save fixture rows through
 * the repositories, and grant persists an ordering-staff record with authority on one store inside
 * a transaction. post and ok send JSON with an X-User-Name header and insist on a 200 success
 * reply. Work done asynchronously by listeners or delayed tasks is observed with await, which
 * polls repository state. uid makes document codes, business types and store codes unique per
 * call, so different runs do not share keys.
 */
package com.dortera.scp.order;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.excel.EasyExcel;
import com.dortera.inv.dto.invTrn.StoreOrderTrnRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcSimpleDTO;
import com.dortera.order.param.SalSoSaveDTO;
import com.dortera.pur.dto.po.PurPoSaveDTO;
import com.dortera.scp.ScpTestBase;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderSubmitFailMqParam;
import com.dortera.scp.application.facade.vo.param.order.ScpPoOrderCreateMqParam;
import com.dortera.scp.application.facade.vo.param.order.ScpSaleOrderCreateMqParam;
import com.dortera.scp.application.facade.vo.param.order.ScpTrnOrderCreateMqParam;
import com.dortera.scp.application.service.order.ScpDemandLockSerivce;
import com.dortera.scp.application.service.order.ScpDemandOrderService;
import com.dortera.scp.domain.entity.authority.ScpsmanAuthorityDDO;
import com.dortera.scp.domain.entity.authority.ScpsmanAuthorityDO;
import com.dortera.scp.domain.entity.lock.ScpOrderStockLockDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;
import com.dortera.scp.domain.entity.scpsman.ScpsmanInfoDO;
import com.dortera.scp.domain.entity.setting.ScpOrderSettingDO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDTO;
import com.dortera.scp.infr.repo.lock.ScpOrderStockLockRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepo;
import com.dortera.scp.utils.MessageDelyQueueService;
import com.dortera.support.provider.org.dto.OrgStoreWhDTO;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.mq.MessageQueueTemplate;
import com.xxl.job.core.executor.XxlJobExecutor;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.transaction.support.TransactionTemplate;

import javax.persistence.EntityManager;
import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 订货订单与锁库: 超时关单, 支付倒计时, 锁库查询/释放, 订单分页RPC, 明细RPC, 推送下游单据, 导出
 */
class DemandOrderJobTest extends ScpTestBase {

    @Autowired private TestRestTemplate rest;
    @Autowired private ScpDemandOrderRepo orderRepo;
    @Autowired private ScpDemandOrderDRepo orderDRepo;
    @Autowired private ScpOrderStockLockRepo lockRepo;
    @Autowired private ScpDemandOrderService orderService;
    @Autowired private ScpDemandLockSerivce lockSerivce;
    @Autowired private MessageDelyQueueService delyQueueService;
    @Autowired private MessageQueueTemplate mq;
    /**
     * EntityManager is used inside tx for entities persisted here without an injected repository.
     */
    @Autowired private EntityManager em;
    @Autowired private TransactionTemplate tx;

    private static String uid(String prefix) {
        return prefix + System.nanoTime();
    }

    private ScpDemandOrderDO order(String store, String payStatus) {
        // Each order starts in status WT with doc type ST and approval COMPLETE; its business type
        // is unique, so an order setting keyed on it applies to this order only.
        ScpDemandOrderDO o = new ScpDemandOrderDO().setDocCode(uid("OB")).setDocStatus("WT").setDocType("ST").setType("0")
                .setPayStatus(payStatus).setDemandWhStCode(store).setDemandWhStName(store).setBusinessType(uid("BT"))
                .setApprStatus("COMPLETE").setDemandDate(LocalDateTime.now());
        return orderRepo.save(o);
    }

    /** 仓库 W001(201) 供货的明细 */
    private ScpDemandOrderDDO line(ScpDemandOrderDO o, int lineNo, String itemCode, long itemId, String supplyType, String suppCode, String saleOu) {
        // Every line demands, allocates and plans 5 at a price of 8.50. A WH line gets warehouse
        // id 201; a line with a sale OU gets customer C001 and pay status WAIT_PAY, otherwise
        // NO_PAY.
        return orderDRepo.save(new ScpDemandOrderDDO().setMasId(o.getId()).setLineNo(BigDecimal.valueOf(lineNo))
                .setItemId(itemId).setItemCode(itemCode).setItemName(itemCode).setUnit("PCS").setDemandQuantity(BigDecimal.valueOf(5))
                .setAllocationDeQuantity(BigDecimal.valueOf(5)).setPlanQuantity(BigDecimal.valueOf(5)).setPrice(new BigDecimal("8.50"))
                .setSupplyType(supplyType).setSuppWhId("WH".equals(supplyType) ? 201L : null).setSuppWhCode(suppCode)
                .setSaleOuCode(saleOu).setSaleCustCode(saleOu == null ? null : "C001").setDeliveryType("120")
                .setFreightLineFlag(false).setPreSaleStatus(false).setIsPushed(false).setIsCalculated(false)
                .setPayStatus(saleOu == null ? "NO_PAY" : "WAIT_PAY"));
    }

    /** 用户对门店的订货订单权限 */
    private void grant(String username, String store) {
        String no = uid("SM");
        // All three persists run in one transaction; the detail row takes the authority's id, read
        // after persist, as its masId.
        tx.executeWithoutResult(s -> {
            em.persist(new ScpsmanInfoDO().setScpsmanNo(no).setLoginAccount(username));
            ScpsmanAuthorityDO auth = new ScpsmanAuthorityDO().setScpsmanNo(no).setEnableStatus(true);
            em.persist(auth);
            em.persist(new ScpsmanAuthorityDDO().setMasId(auth.getId()).setStWhCode(store));
        });
    }

    private ResponseEntity<String> post(String url, Object body, String user) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("X-User-Name", user);
        return rest.exchange(url, HttpMethod.POST, new HttpEntity<>(JSON.toJSONString(body), headers), String.class);
    }

    private static JSONObject ok(ResponseEntity<String> response) {
        assertEquals(200, response.getStatusCodeValue(), response.getBody());
        JSONObject json = JSON.parseObject(response.getBody());
        assertTrue(json.getBooleanValue("success"), response.getBody());
        return json;
    }

    /**
     * Polls up to 100 times, 100 ms apart (about 10 s), then asserts once more, so a timeout fails
     * with the stated message.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean(), "condition not reached within 10 s");
    }

    private String status(Long orderId) {
        return orderRepo.findById(orderId).orElseThrow().getDocStatus();
    }

    @Test
    void closeOverdueOrdersFromDelayQueue() throws Exception {
        ScpDemandOrderDO waitPay1 = order("S001", "WAIT_PAY");
        ScpDemandOrderDO waitPay2 = order("S002", "WAIT_PAY");
        ScpDemandOrderDO payed = order("S001", "PAYED");
        // 队列中是支付中的下游单据号, 与支付下单时一样登记 (到期时间为现在)
        for (ScpDemandOrderDO o : List.of(waitPay1, waitPay2, payed)) {
            String trnNo = uid("TRN");
            // Saving the returned line again adds the source document; its srcDocNo is the key
            // registered on the delay queue just below.
            orderDRepo.save(line(o, 1, "I001", 1001L, "WH", "W001", null).setSrcDocId(1L).setSrcDocNo(trnNo));
            delyQueueService.resettingOrderExpireTime(trnNo, 0L);
        }
        // An entry matching no order line is queued too, so the scan must get past it.
        delyQueueService.resettingOrderExpireTime("UNKNOWN-" + System.nanoTime(), 0L);
        // 每次扫描消费一条: REST 手工触发与两个 xxl 任务轮流执行, 直到队列里没有到期消息
        for (int i = 0; i < 200 && delyQueueService.pull() != null; i++) {
            // i % 3 rotates the REST trigger (0), the close handler (1) and the auto-close handler
            // (2); the loop stops once pull() returns null, or after 200 rounds.
            switch (i % 3) {
                case 0 -> ok(post("/job/order/close", null, "admin"));
                case 1 -> XxlJobExecutor.loadJobHandler("scpDemandOrderCloseHandler").execute();
                default -> XxlJobExecutor.loadJobHandler("scpDemandOrderAutoCloseHandler").execute();
            }
        }
        assertEquals("CLOSE", status(waitPay1.getId()));
        assertEquals("CLOSE", status(waitPay2.getId()));
        assertEquals("WT", status(payed.getId()), "已付款的订单不关闭");
    }

    @Test
    void payCountdownClosesUnpaidOrder() throws Exception {
        ScpDemandOrderDO unpaid = order("S001", "WAIT_PAY");
        // The unpaid order has a line with a sale OU and a source transfer number.
        orderDRepo.save(line(unpaid, 1, "I001", 1001L, "WH", "W001", "OU01").setSrcDocId(1L).setSrcDocNo(uid("TRN")));
        ScpDemandOrderDO freight = order("S001", "WAIT_PAY");
        freight.setDocType("BF");
        orderRepo.save(freight);
        // 如延时任务服务到期投递: 经替身的延时任务入口
        for (ScpDemandOrderDO o : List.of(unpaid, freight)) {
            // Each order gets a pay-timeout task with a 50 ms delay and a target status of CLOSE.
            ok(post("/delay-task/scp_order_pay_timeout?delayMillis=50", Map.of("docId", o.getId(), "targetStatus", "CLOSE"), "admin"));
        }
        await(() -> "CLOSE".equals(status(unpaid.getId())));
        // Once the unpaid order has closed, waits a further 300 ms so that a late close of the
        // freight order would still show.
        Thread.sleep(300);
        assertEquals("WT", status(freight.getId()), "补运费单不处理倒计时");
        // Closing an id that does not exist raises BusinessException.
        assertThrows(BusinessException.class, () -> orderService.close(-1L, "SYSTEM"));
    }

    @Test
    void queryAndReleaseStockLocks() throws Exception {
        ScpDemandOrderDO o = order("S001", "NO_PAY");
        ScpDemandOrderDDO d = line(o, 1, "I001", 1001L, "WH", "W001", null);
        // Persists an enabled order setting keyed on this order's business type and type 0 before
        // locking.
        tx.executeWithoutResult(s -> em.persist(new ScpOrderSettingDO().setDocType(o.getBusinessType()).setType("0").setStatus(true)));
        lockSerivce.lockStock(o.getId(), true);

        String base = "/rpc/scp/lockRpc";
        JSONArray locks = ok(post(base + "/findDemandOrderLockRpcDto", Map.of("orderId", o.getId(), "orderDetailIds", List.of(d.getId())), "admin"))
                .getJSONArray("data");
        assertEquals(1, locks.size());
        JSONObject lock = locks.getJSONObject(0);
        // The whole demand quantity of 5 is locked and available.
        assertEquals(0, new BigDecimal("5").compareTo(lock.getBigDecimal("availableLockQty")));

        // Releases 2 from the lock's own warehouse and lot, as returned by the query.
        Map<String, Object> release = Map.of("orderId", o.getId(), "orderDetailId", d.getId(), "whId", lock.getLong("whId"),
                "itemId", 1001L, "lotNo", lock.getString("lotNo"), "releaseQty", 2);
        ok(post(base + "/releaseLock", List.of(release), "admin"));
        // 5 locked minus 2 released leaves 3.
        assertEquals(0, new BigDecimal("3").compareTo(lockRepo.findByOrderId(o.getId()).get(0).getAvailableLockQty()));
        // 超过可释放数量、缺少批次号: 拒绝
        Map<String, Object> tooMuch = new java.util.HashMap<>(release);
        // 10 exceeds the 3 still locked, so this release is refused.
        tooMuch.put("releaseQty", 10);
        assertNotEquals(200, post(base + "/releaseLock", List.of(tooMuch), "admin").getStatusCodeValue());
        Map<String, Object> noLot = new java.util.HashMap<>(release);
        noLot.remove("lotNo");
        assertNotEquals(200, post(base + "/releaseLock", List.of(noLot), "admin").getStatusCodeValue());

        // 下单失败消息释放该订单剩余全部锁库
        ScpDemandOrderSubmitFailMqParam fail = new ScpDemandOrderSubmitFailMqParam();
        fail.setDemandOrderId(o.getId());
        // The submit-fail message is handled asynchronously, so the result is awaited below.
        mq.publishMessage("yst-suplan", "scp_demand_order_submit_fail", fail);
        await(() -> {
            ScpOrderStockLockDO l = lockRepo.findByOrderId(o.getId()).get(0);
            return "RELEASED".equals(l.getReleaseStatus()) && l.getAvailableLockQty().signum() == 0;
        });
        assertEquals(0, ok(post(base + "/findDemandOrderLockRpcDto", Map.of("orderId", o.getId(), "orderDetailIds", List.of(d.getId())), "admin"))
                .getJSONArray("data").size());
        // Even after a full release, a second lock on the same order is refused.
        assertThrows(BusinessException.class, () -> lockSerivce.lockStock(o.getId(), true), "同一订单不能重复锁库");
    }

    @Test
    void rpcPageOfDemandOrders() {
        // A fresh store code means only the two orders below match it.
        String store = uid("ST");
        ScpDemandOrderDO o1 = order(store, "NO_PAY");
        order(store, "WAIT_PAY");
        line(o1, 1, "I001", 1001L, "WH", "W001", null);
        line(o1, 2, "I002", 1002L, "WH", "W001", null);
        grant("lisi", store);

        JSONObject page = ok(post("/rpc/scp/orderRpc/page", Map.of("username", "lisi", "demandWhStCode", store), "lisi")).getJSONObject("data");
        // Both orders count, including the one without lines.
        assertEquals(2, page.getLongValue("total"));
        assertEquals(2, page.getJSONArray("records").size());
        page = ok(post("/rpc/scp/orderRpc/page", Map.of("username", "lisi", "demandWhStCode", store, "payStatus", "WAIT_PAY"), "lisi")).getJSONObject("data");
        assertEquals(1, page.getLongValue("total"));
        // 没有门店权限的用户查不到
        page = ok(post("/rpc/scp/orderRpc/page", Map.of("username", uid("nobody"), "demandWhStCode", store), "admin")).getJSONObject("data");
        assertEquals(0, page.getLongValue("total"));
    }

    @Test
    void rpcOnDemandOrderLines() {
        ScpDemandOrderDO o = order("S001", "WAIT_PAY");
        ScpDemandOrderDDO d1 = line(o, 1, "I001", 1001L, "WH", "W001", "OU01");
        ScpDemandOrderDDO d2 = line(o, 2, "I002", 1002L, "WH", "W001", "OU01");
        String base = "/rpc/scp/orderDRpc";
        ok(post(base + "/updateAllocationQuantity", List.of(Map.of("id", d1.getId(), "allocationQuantity", 4)), "admin"));
        // Quantity updates add up (3 then 1 gives 4), while allocation and received quantities are
        // set outright.
        ok(post(base + "/updateQuantity", List.of(Map.of("id", d1.getId(), "quantity", 3)), "admin"));
        ok(post(base + "/updateQuantity", List.of(Map.of("id", d1.getId(), "quantity", 1)), "admin"));
        ok(post(base + "/updateRecvQty", List.of(Map.of("id", d1.getId(), "recvQty", 2)), "admin"));
        ok(post(base + "/updateSrcDoc2No", List.of(Map.of("id", d2.getId(), "srcDocId", 77L, "srcDocNo", "TRN77", "srcDocLineNo", 2)), "admin"));
        ScpDemandOrderDDO saved1 = orderDRepo.findById(d1.getId()).orElseThrow();
        assertEquals(0, new BigDecimal("4").compareTo(saved1.getAllocationQuantity()));
        assertEquals(0, new BigDecimal("4").compareTo(saved1.getQuantity()), "发货数量累加");
        assertEquals(0, new BigDecimal("2").compareTo(saved1.getRecvQty()));
        assertEquals("TRN77", orderDRepo.findById(d2.getId()).orElseThrow().getSrcDocNo());

        // 支付回调: 一行已付 -> 订单部分支付, 两行已付 -> 已付款
        com.dortera.scp.dto.order.ScpDemandOrderCancelDTO pay = new com.dortera.scp.dto.order.ScpDemandOrderCancelDTO();
        pay.setDIds(List.of(d1.getId()));
        pay.setPayStatus("PAYED");
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        ok(rest.exchange(base + "/pay/callback", HttpMethod.POST, new HttpEntity<>(pay, headers), String.class));
        // One of the two lines paid gives PART_PAY; paying the second gives PAYED.
        assertEquals("PART_PAY", orderRepo.findById(o.getId()).orElseThrow().getPayStatus());
        pay.setDIds(List.of(d2.getId()));
        ok(rest.exchange(base + "/pay/callback", HttpMethod.POST, new HttpEntity<>(pay, headers), String.class));
        assertEquals("PAYED", orderRepo.findById(o.getId()).orElseThrow().getPayStatus());
        // 取消: 清空下游单据, 明细回到待支付, 订单汇总为部分支付
        ok(rest.exchange(base + "/cancel", HttpMethod.POST, new HttpEntity<>(pay, headers), String.class));
        assertNull(orderDRepo.findById(d2.getId()).orElseThrow().getSrcDocNo());
        assertEquals("PART_PAY", orderRepo.findById(o.getId()).orElseThrow().getPayStatus());

        JSONArray lines = ok(rest.getForEntity(base + "/findByMasId?masId=" + o.getId(), String.class)).getJSONArray("data");
        assertEquals(2, lines.size());
        // 空参数、缺明细ID: 拒绝
        assertNotEquals(200, post(base + "/updateQuantity", List.of(), "admin").getStatusCodeValue());
        assertNotEquals(200, post(base + "/updateRecvQty", List.of(Map.of("recvQty", 1)), "admin").getStatusCodeValue());
    }

    @Test
    void pushTransferPoAndSalesOrders() throws Exception {
        ScpDemandOrderDO o = order("S001", "WAIT_PAY");
        // The three lines route to three document kinds: WH without sale OU to a transfer, WH with
        // sale OU to a sales order, and SUPP to a purchase order.
        ScpDemandOrderDDO trnLine = line(o, 1, "I001", 1001L, "WH", "W001", null);
        ScpDemandOrderDDO soLine = line(o, 2, "I002", 1002L, "WH", "W001", "OU01");
        ScpDemandOrderDDO poLine = line(o, 3, "I001", 1001L, "SUPP", "SUP01", null);

        // 如订货集推送: 按订单组装三类单据, 各发到自己的队列
        List<ScpDemandOrderDTO> orders = List.of(orderService.findDemandOrderById(o.getId()).map(r -> {
            ScpDemandOrderDTO dto = new ScpDemandOrderDTO();
            org.springframework.beans.BeanUtils.copyProperties(r, dto);
            return dto;
        }).orElseThrow());
        Map<String, List<OrgStoreWhDTO>> storeWhs = orderService.getOrgStoreMap(orders);
        Map<Long, InvWhRpcSimpleDTO> whMap = orderService.getWhMap(orders);
        var lines = com.dortera.scp.domain.convert.order.ScpDemandOrderDConvert.INSTANCE;
        List<com.dortera.scp.infr.dto.order.ScpDemandOrderDDTO> dLines = orderDRepo.findByMasId(o.getId()).stream().map(lines::doToDto).toList();
        List<StoreOrderTrnRpcDTO> trns = orderService.prepareDataTrnPush(orders.get(0), storeWhs, whMap, 901L, dLines, null);
        List<PurPoSaveDTO> pos = orderService.prepareDataPoPush(orders.get(0), storeWhs, 901L, dLines, null);
        List<SalSoSaveDTO> sos = orderService.prepareDataSoPush(orders.get(0), storeWhs, dLines);
        assertEquals(1, trns.size());
        assertEquals("WS001", trns.get(0).getInWhCode(), "调入门店自己的仓库");
        assertEquals(1, pos.size());
        assertEquals(1, sos.size());

        ScpTrnOrderCreateMqParam trn = new ScpTrnOrderCreateMqParam();
        trn.setTrnList(trns);
        // Transfer, purchase and sales messages are sent one at a time, each followed by a wait on
        // its own line.
        mq.publishMessage("yst-suplan", "scp_trn_order_create", trn);
        await(() -> Boolean.TRUE.equals(orderDRepo.findById(trnLine.getId()).orElseThrow().getIsPushed()));
        // Only the transfer line has been pushed so far.
        assertEquals("PUSHING", status(o.getId()), "部分明细已推送");
        ScpPoOrderCreateMqParam po = new ScpPoOrderCreateMqParam();
        po.setPoList(pos);
        mq.publishMessage("yst-suplan", "scp_po_order_create", po);
        await(() -> Boolean.TRUE.equals(orderDRepo.findById(poLine.getId()).orElseThrow().getIsPushed()));
        ScpSaleOrderCreateMqParam so = new ScpSaleOrderCreateMqParam();
        so.setSaleList(sos);
        mq.publishMessage("yst-suplan", "scp_sale_order_create", so);
        // Once all three kinds are pushed, the order status becomes PUSHED.
        await(() -> "PUSHED".equals(status(o.getId())));
        ScpDemandOrderDDO t = orderDRepo.findById(trnLine.getId()).orElseThrow();
        assertEquals("TRN", t.getSrcDocCls());
        assertTrue(t.getSrcDocNo().startsWith("TRN"));
        ScpDemandOrderDDO p = orderDRepo.findById(poLine.getId()).orElseThrow();
        assertEquals("PO", p.getSrcDocCls());
        assertTrue(p.getSrcDocNo().startsWith("PO"));
        ScpDemandOrderDDO s = orderDRepo.findById(soLine.getId()).orElseThrow();
        assertEquals("SO", s.getSrcDocCls());
        assertNotNull(s.getSrcDocId());
        // 已推送的明细不再组装; 未知供应商的采购订单推送失败
        assertTrue(orderService.prepareDataTrnPush(orders.get(0), storeWhs, whMap, 901L,
                orderDRepo.findByMasId(o.getId()).stream().map(lines::doToDto).toList(), null).isEmpty());
        // An unknown supplier code makes pushPo throw.
        pos.get(0).setSuppCode("NO-SUCH-SUPP");
        assertThrows(BusinessException.class, () -> orderService.pushPo(pos));
        assertTrue(orderDRepo.findById(poLine.getId()).orElseThrow().getSyncMsg().startsWith("推送采购订单失败"), "失败信息不随推送回滚");
    }

    @Test
    void exportBlanksPricesForRole() {
        String store = uid("EX");
        ScpDemandOrderDO o = order(store, "NO_PAY");
        line(o, 1, "I001", 1001L, "WH", "W001", null);
        line(o, 2, "I002", 1002L, "WH", "W001", null);
        grant("lisi", store);
        grant("admin", store);

        List<Map<Integer, String>> lisiRows = export(store, "lisi");
        List<Map<Integer, String>> adminRows = export(store, "admin");
        // headRowNumber(0) makes EasyExcel return the header row as the first map, so there are
        // three rows: the header and two lines.
        assertEquals(3, lisiRows.size(), "表头 + 两行明细");
        assertEquals(3, adminRows.size());
        // Columns are found by header text, so the test does not depend on column order.
        int price = column(adminRows.get(0), "price");
        int sumAmt = column(adminRows.get(0), "demandSumAmt");
        assertEquals(0, new BigDecimal("8.5").compareTo(new BigDecimal(adminRows.get(1).get(price))));
        assertEquals(0, new BigDecimal("85").compareTo(new BigDecimal(adminRows.get(1).get(sumAmt))), "单据合计 = 8.5 × (5 + 5)");
        // The first granted user's rows leave price and total empty, while admin's rows have them.
        assertNull(lisiRows.get(1).get(column(lisiRows.get(0), "price")), "ROLE_CKSXDDY 导出不含单价");
        assertNull(lisiRows.get(1).get(column(lisiRows.get(0), "demandSumAmt")));
    }

    private List<Map<Integer, String>> export(String store, String user) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("X-User-Name", user);
        ResponseEntity<byte[]> response = rest.exchange("/export/yst_scp_demand_order_d_export", HttpMethod.POST,
                new HttpEntity<>(JSON.toJSONString(Map.of("demandWhStCode", store)), headers), byte[].class);
        assertEquals(200, response.getStatusCodeValue());
        // Each row comes back as a map from column index to cell text.
        return EasyExcel.read(new ByteArrayInputStream(response.getBody())).headRowNumber(0).sheet().doReadSync();
    }

    /**
     * Returns the index of the header cell whose text equals name; if none matches it fails with
     * the whole header in the message.
     */
    private static int column(Map<Integer, String> header, String name) {
        return header.entrySet().stream().filter(e -> name.equals(e.getValue())).map(Map.Entry::getKey).findFirst()
                .orElseThrow(() -> new AssertionError("no column " + name + " in " + header));
    }
}
