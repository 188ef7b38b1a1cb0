/*
 * Tests store freight: the delivery-method choices and their prices, switching the delivery method
 * before payment, and reconciliation records created from a queue message or by the compensation
 * job. order() builds the same pushed order every time, two lines totalling 5 pieces, so the
 * expected fees vary only with the store code: S001 unit price, S002 quantity tiers, S003
 * minimum-quantity tiers. post() sends JSON with a user header. data() requires HTTP 200 and
 * success=true. assertRefused checks only for success=false and the message. Reconciliations from
 * messages are produced asynchronously, so awaitRecon polls for them; the compensation job is
 * called synchronously.
 */
package com.dortera.scp.freight;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dortera.scp.ScpTestBase;
import com.dortera.scp.boh.ScpStoreFreightReconGenerateParamVO;
import com.dortera.scp.domain.entity.freight.ScpStoreFreightReconDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;
import com.dortera.scp.infr.repo.freight.ScpStoreFreightReconRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepo;
import com.elitescloud.boot.mq.MessageQueueTemplate;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 门店运费：配送方式下拉、支付时修改配送方式、对账单查询、对账单生成与补偿
 */
class StoreFreightTest extends ScpTestBase {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private ScpDemandOrderRepo orderRepo;
    @Autowired
    private ScpDemandOrderDRepo orderDRepo;
    @Autowired
    private ScpStoreFreightReconRepo reconRepo;
    @Autowired
    private MessageQueueTemplate messageQueueTemplate;

    /** 已推送的订货单，两行商品(I001×3、I002×2)，来自同一调拨单 */
    private ScpDemandOrderDO order(String store, String deliveryMethod, String payStatus) {
        // docStatus PUSHED and businessType ST match the businessType sent in every request; the
        // caller's payStatus decides whether the delivery method may still change.
        ScpDemandOrderDO o = new ScpDemandOrderDO().setDocCode("FRT" + System.nanoTime()).setDocStatus("PUSHED")
                .setPayStatus(payStatus).setDemandWhStCode(store).setDemandWhStName(store).setBusinessType("ST")
                .setDeliveryMethod(deliveryMethod).setDemandDate(LocalDateTime.now());
        orderRepo.save(o);
        // Both lines share one transfer id and number, so they count as coming from the same
        // transfer document.
        long troId = System.nanoTime();
        // Columns are itemId, itemCode, SPU code and quantity; 3 + 2 gives the 5 pieces the
        // pricing comments below rely on.
        String[][] items = {{"1001", "I001", "SPU01", "3"}, {"1002", "I002", "SPU02", "2"}};
        for (int i = 0; i < items.length; i++) {
            BigDecimal qty = new BigDecimal(items[i][3]);
            // Demand and allocated quantity are equal. freightLineFlag false marks these as goods
            // lines, apart from the fee lines that payOrderUpdate adds.
            orderDRepo.save(new ScpDemandOrderDDO().setMasId(o.getId()).setLineNo(BigDecimal.valueOf(i + 1))
                    .setItemId(Long.valueOf(items[i][0])).setItemCode(items[i][1]).setSpuItemCode(items[i][2])
                    .setDemandQuantity(qty).setAllocationDeQuantity(qty).setDeliveryType("NORMAL")
                    .setFreightLineFlag(false).setSrcDocCls("STKTRO").setSrcDocId(troId).setSrcDocNo("TRO" + troId)
                    .setSuppWhCode("W001").setSaleOuCode("OU01"));
        }
        return o;
    }

    private ResponseEntity<String> post(String url, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("X-User-Id", "10001");
        // The body is serialised with fastjson, which is why ids are passed as strings.
        return rest.exchange(url, HttpMethod.POST, new HttpEntity<>(JSON.toJSONString(body), headers), String.class);
    }

    private JSONObject data(ResponseEntity<String> response) {
        // The body is passed as the failure message, so a failing status shows the server's reply.
        assertEquals(200, response.getStatusCodeValue(), response.getBody());
        JSONObject body = JSON.parseObject(response.getBody());
        assertTrue(body.getBooleanValue("success"), response.getBody());
        return body;
    }

    /** 业务拒绝：失败的 ApiResult，带拒绝原因 */
    private void assertRefused(ResponseEntity<String> response, String message) {
        // The HTTP status is not checked here; a refusal is recognised only by success=false and
        // the exact msg text.
        JSONObject body = JSON.parseObject(response.getBody());
        assertFalse(body.getBooleanValue("success"), response.getBody());
        assertEquals(message, body.getString("msg"));
    }

    private Map<String, JSONObject> deliveryMethods(ScpDemandOrderDO o) {
        JSONArray list = data(post("/freight/store-common/listDeliveryMethods", Map.of("demandWhStCode", o.getDemandWhStCode(),
                "businessType", "ST", "sourceType", "DOC", "docId", String.valueOf(o.getId())))).getJSONArray("data");
        // toMap throws on duplicate keys, so a delivery method listed twice fails the test.
        return list.stream().map(JSONObject.class::cast).collect(Collectors.toMap(m -> m.getString("deliveryMethod"), m -> m));
    }

    @Test
    void listDeliveryMethods_pricesEachMethodByItsRules() {
        // S001 配送：按单价 2 × 5件 = 10，搬运费固定 10，补贴 5；自提无计价规则
        Map<String, JSONObject> s001 = deliveryMethods(order("S001", "DELIVERY", "WAIT_PAY"));
        assertEquals(Set.of("DELIVERY", "SELF_PICKUP"), s001.keySet());
        JSONObject delivery = s001.get("DELIVERY");
        // compareTo is used instead of equals so that a different scale, such as 10.00, still
        // matches.
        assertEquals(0, new BigDecimal("10").compareTo(delivery.getBigDecimal("freightFee")));
        assertEquals(0, new BigDecimal("10").compareTo(delivery.getBigDecimal("handlingFee")));
        assertEquals(0, new BigDecimal("5").compareTo(delivery.getBigDecimal("rebateFeeAmt")));
        assertEquals("UNIT_PRICE", delivery.getString("pricingType"));
        assertEquals("配送", delivery.getString("deliveryMethodName"));
        assertEquals("固定单价", delivery.getString("pricingTypeName"));
        assertEquals("FIXED_AMOUNT", delivery.getString("pricingHandleType"));
        assertEquals(0, BigDecimal.ZERO.compareTo(s001.get("SELF_PICKUP").getBigDecimal("freightFee")));

        // S002 配送：按件阶梯，5件落在 1-10 区间，固定价 20，无搬运费
        JSONObject s002 = deliveryMethods(order("S002", "DELIVERY", "WAIT_PAY")).get("DELIVERY");
        assertEquals("QTY_TIERED_AMOUNT", s002.getString("pricingType"));
        assertEquals(0, new BigDecimal("20").compareTo(s002.getBigDecimal("freightFee")));
        // qtyTo is the upper bound of the matched tier: 5 pieces fall in 1–10, so it reports 10.
        assertEquals(0, BigDecimal.TEN.compareTo(s002.getBigDecimal("qtyTo")));
        assertEquals(0, BigDecimal.ZERO.compareTo(s002.getBigDecimal("handlingFee")));

        // S003 配送：最小起订量阶梯，5件不足当日起订量 20，差 15 件按 1.5 补收，共 30
        JSONObject s003 = deliveryMethods(order("S003", "DELIVERY", "WAIT_PAY")).get("DELIVERY");
        assertEquals("MIN_QTY_TIERED", s003.getString("pricingType"));
        assertEquals(0, new BigDecimal("30").compareTo(s003.getBigDecimal("freightFee")));
        // freightQty reports the billed quantity, the minimum order of 20, not the 5 ordered; 15 ×
        // 1.5 = 22.5 of the 30 comes from the shortfall.
        assertEquals(0, new BigDecimal("20").compareTo(s003.getBigDecimal("freightQty")));

        // 不存在的单据
        ResponseEntity<String> unknown = post("/freight/store-common/listDeliveryMethods", Map.of("demandWhStCode", "S001",
                "businessType", "ST", "sourceType", "DOC", "docId", "-1"));
        assertRefused(unknown, "单据不存在");
        // A blank store code is refused before any document is looked up; no docId is sent.
        assertRefused(post("/freight/store-common/listDeliveryMethods", Map.of("demandWhStCode", " ", "businessType", "ST")), "门店编码不可为空");
    }

    @Test
    void payOrderUpdate_recalculatesFreightAndRebuildsFeeLines() {
        ScpDemandOrderDO o = order("S001", "SELF_PICKUP", "WAIT_PAY");
        Map<String, String> param = Map.of("demandWhStCode", "S001", "businessType", "ST", "docId", String.valueOf(o.getId()),
                "deliveryMethod", "DELIVERY");
        // Switching a S001 order to DELIVERY should give the same 10 freight and 10 handling that
        // listDeliveryMethods reported.
        data(post("/freight/store-common/payOrderUpdate", param));
        ScpDemandOrderDO changed = orderRepo.findById(o.getId()).orElseThrow();
        assertEquals("DELIVERY", changed.getDeliveryMethod());
        assertEquals(0, new BigDecimal("10").compareTo(changed.getFreightFee()));
        assertEquals(0, new BigDecimal("10").compareTo(changed.getHandlingFee()));
        assertEquals(Boolean.TRUE, changed.getFreightCalcFlag());
        assertNotNull(changed.getAvgFreightAmt());
        // Fee lines are told apart from goods lines only by freightLineFlag.
        List<ScpDemandOrderDDO> feeLines = orderDRepo.findByMasId(o.getId()).stream()
                .filter(d -> Boolean.TRUE.equals(d.getFreightLineFlag())).toList();
        assertEquals(Set.of("I900", "I901"), feeLines.stream().map(ScpDemandOrderDDO::getItemCode).collect(Collectors.toSet()));
        // The list order is not fixed, but freight and handling are both 10, so whichever fee line
        // comes first should have price 10.
        assertEquals(0, new BigDecimal("10").compareTo(feeLines.get(0).getPrice()));

        // 改回自提：没有计价规则，费用清空，费用行删除
        data(post("/freight/store-common/payOrderUpdate", Map.of("demandWhStCode", "S001", "businessType", "ST",
                "docId", String.valueOf(o.getId()), "deliveryMethod", "SELF_PICKUP")));
        ScpDemandOrderDO back = orderRepo.findById(o.getId()).orElseThrow();
        assertNull(back.getFreightFee());
        assertNull(back.getAvgFreightAmt());
        // Only the two goods lines remain, so both fee lines were removed.
        assertEquals(2, orderDRepo.findByMasId(o.getId()).size());

        // 已支付的订单不能修改；不存在的订单报错
        ScpDemandOrderDO paid = order("S001", "SELF_PICKUP", "PAYED");
        assertRefused(post("/freight/store-common/payOrderUpdate", Map.of("demandWhStCode", "S001", "businessType", "ST",
                "docId", String.valueOf(paid.getId()), "deliveryMethod", "DELIVERY")), "门店报货单【已支付】或在【支付中】，不能修改配送方式");
        assertRefused(post("/freight/store-common/payOrderUpdate", Map.of("demandWhStCode", "S001", "businessType", "ST",
                "docId", "-1", "deliveryMethod", "DELIVERY")), "门店报货单不存在");
    }

    /** 已支付、计运费(按件阶梯 1-10 固定价 20，补贴 5)的订单 */
    private ScpDemandOrderDO paidOrder(boolean freight) {
        // Always S002 with DELIVERY and PAYED; the fee fields mirror the S002 tier (1–10 pieces at
        // 20, subsidy 5), and freightRuleText is expected to read from them.
        ScpDemandOrderDO o = order("S002", "DELIVERY", "PAYED");
        // Only freightCalcFlag varies between callers, so the compensation test depends on that
        // flag alone: both orders carry a fee of 20.
        o.setPayDateTime(LocalDateTime.now().minusYears(30)).setFreightCalcFlag(freight).setCalcHandlingFee(false)
                .setPricingType("QTY_TIERED_AMOUNT").setFreightFee(new BigDecimal("20")).setRebateFeeAmt(new BigDecimal("5"))
                .setFreightQty(new BigDecimal("5")).setQtyFrom(BigDecimal.ONE).setQtyTo(BigDecimal.TEN);
        return orderRepo.save(o);
    }

    /**
     * Polls up to 50 times, 200 ms apart, about 10 seconds, and returns empty if no reconciliation
     * appears.
     */
    private Optional<ScpStoreFreightReconDO> awaitRecon(String docCode, String rtnType) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Optional<ScpStoreFreightReconDO> recon = reconRepo.findByBohDocCodeAndRtnType(docCode, rtnType);
            if (recon.isPresent()) {
                return recon;
            }
            Thread.sleep(200);
        }
        return Optional.empty();
    }

    @Test
    void reconGeneratedFromMessage_isPagedAndOpened() throws InterruptedException {
        // 已删除的已付款订单不生成对账单
        ScpDemandOrderDO deleted = paidOrder(true);
        // deleteFlag 1 marks the order deleted while the row stays in place.
        deleted.setDeleteFlag(1);
        orderRepo.save(deleted);
        ScpStoreFreightReconGenerateParamVO deletedMsg = new ScpStoreFreightReconGenerateParamVO();
        deletedMsg.setBohDocCode(deleted.getDocCode());
        deletedMsg.setRtnType("F");
        // The message for the deleted order is sent first. Its absence is asserted only at the
        // end, after the second order's reconciliation has appeared.
        messageQueueTemplate.publishMessage("yst-suplan", "storeFreightReconGenerate", deletedMsg);
        ScpDemandOrderDO o = paidOrder(true);
        ScpStoreFreightReconGenerateParamVO msg = new ScpStoreFreightReconGenerateParamVO();
        msg.setBohDocCode(o.getDocCode());
        msg.setRtnType("F");
        // Unlike the first message, this one carries the pay time.
        msg.setPayTime(o.getPayDateTime());
        messageQueueTemplate.publishMessage("yst-suplan", "storeFreightReconGenerate", msg);
        ScpStoreFreightReconDO recon = awaitRecon(o.getDocCode(), "F").orElseThrow();
        assertEquals("S002", recon.getStoreCode());
        assertEquals(0, new BigDecimal("20").compareTo(recon.getFreightFee()));

        // Filtering by the unique document code should leave exactly one record.
        JSONObject page = data(post("/store-freight-recon/page", Map.of("bohDocCode", o.getDocCode()))).getJSONObject("data");
        JSONObject row = page.getJSONArray("records").getJSONObject(0);
        assertEquals(1, page.getIntValue("total"));
        assertEquals("运费:按件阶梯1-10，固定价20元", row.getString("freightRuleText"));
        // 大区与省份同时筛选：取两者的交集
        assertEquals(0, data(post("/store-freight-recon/page", Map.of("bohDocCode", o.getDocCode(), "regionCodes", List.of("R02"),
                "provinceCode", "310000"))).getJSONObject("data").getIntValue("total"));
        // The same order also shows on the subsidy page, since it carries a subsidy of 5.
        assertEquals(1, data(post("/store-freight-recon/subsidy/page", Map.of("bohDocCode", o.getDocCode())))
                .getJSONObject("data").getIntValue("total"));

        JSONObject detail = data(rest.getForEntity("/store-freight-recon/detail/" + recon.getId(), String.class)).getJSONObject("data");
        assertEquals(recon.getReconCode(), detail.getString("reconCode"));
        assertEquals("已支付", detail.getString("payStatusName"));
        // An unknown id is refused with a message rather than an empty result.
        assertRefused(rest.getForEntity("/store-freight-recon/detail/-1", String.class), "数据不存在");
        assertTrue(reconRepo.findByBohDocCodeAndRtnType(deleted.getDocCode(), "F").isEmpty());
    }

    @Test
    void compensate_generatesMissingReconsOnlyForChargedOrders() {
        ScpDemandOrderDO charged = paidOrder(true);
        ScpDemandOrderDO free = paidOrder(false);
        // Runs with an empty body and must succeed before the records are checked.
        data(post("/job/freight/recon/compensate", Map.of()));
        assertTrue(reconRepo.findByBohDocCodeAndRtnType(charged.getDocCode(), "F").isPresent());
        assertTrue(reconRepo.findByBohDocCodeAndRtnType(free.getDocCode(), "F").isEmpty());
    }
}
