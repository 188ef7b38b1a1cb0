/*
 * Tests for the store receipt and return flows. Delivery messages create pending receipts in CE
 * status and write shipped quantities back onto demand order lines. Submit messages post the
 * receipt and clear a Redis marker key. A return confirmation RPC closes pending returns and
 * records returned quantities. Helpers persist demand orders, their lines and pending return
 * documents, drawing every document number and id from one shared counter. Some tests publish
 * through the message queue and poll with await, while others call the listeners' onConsume
 * directly, so they run synchronously and exceptions reach the test.
 */
package com.dortera.scp.storereceive;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortera.inv.dto.invTrn.StoreReceiveRpcDTO;
import com.dortera.scp.ScpTestBase;
import com.dortera.scp.application.facade.vo.param.order.StoreReceiveSubmitMqParam;
import com.dortera.scp.boh.StoreReceiveSendParam;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;
import com.dortera.scp.domain.entity.storereceive.StoreReceiveDDO;
import com.dortera.scp.domain.entity.storereceive.StoreReceiveDO;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepo;
import com.dortera.scp.infr.repo.storereceive.StoreReceiveDRepo;
import com.dortera.scp.infr.repo.storereceive.StoreReceiveRepo;
import com.dortera.scp.mq.StoreReceiveDeliveryListener;
import com.dortera.scp.mq.StoreReceiveSubmitListener;
import com.elitescloud.boot.mq.MessageQueueTemplate;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.RedisTemplate;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 门店收/退货: 发货生成待收货并回写发货数, 收货提交过账库存, 退货门店确认收货 RPC
 */
class StoreReceiveJobTest extends ScpTestBase {

    /**
     * Seeded from nanoTime and shared by all helpers, so every doc code, demand id, doc id and
     * delivery line id in a run is distinct.
     */
    private static final AtomicLong SEQ = new AtomicLong(System.nanoTime());

    @Autowired private TestRestTemplate rest;
    @Autowired private MessageQueueTemplate mq;
    @Autowired private RedisTemplate<Object, Object> redisTemplate;
    @Autowired private ScpDemandOrderRepo orderRepo;
    @Autowired private ScpDemandOrderDRepo orderDRepo;
    @Autowired private StoreReceiveRepo receiveRepo;
    @Autowired private StoreReceiveDRepo receiveDRepo;
    @Autowired private StoreReceiveDeliveryListener deliveryListener;
    @Autowired private StoreReceiveSubmitListener submitListener;

    /**
     * type "0" marks a store order, which gets receipts, and type "1" another kind, which gets
     * none. Each order is APPROVED, belongs to store 11/S001 and takes two counter values, one for
     * the doc code and one for the demand id.
     */
    private ScpDemandOrderDO order(String type) {
        return orderRepo.save(new ScpDemandOrderDO().setDocCode("OB" + SEQ.incrementAndGet()).setDocStatus("APPROVED")
                .setType(type).setDocType("ST").setDemandId(SEQ.incrementAndGet()).setDemandWhStId(11L)
                .setDemandWhStCode("S001").setDemandWhStName("S001").setDemandDate(LocalDateTime.now()));
    }

    /**
     * Each line demands and plans 5 units at the given price, and the settlement price is
     * optional, left null when the argument is null.
     */
    private ScpDemandOrderDDO line(ScpDemandOrderDO o, long itemId, String price, String settlePrice) {
        return orderDRepo.save(new ScpDemandOrderDDO().setMasId(o.getId()).setItemId(itemId).setItemCode("I00" + itemId)
                .setDemandQuantity(BigDecimal.valueOf(5)).setPlanQuantity(BigDecimal.valueOf(5)).setPrice(new BigDecimal(price))
                .setSettlementPrice(settlePrice == null ? null : new BigDecimal(settlePrice)));
    }

    /**
     * The varargs alternate a demand line and a quantity string. For example (a1, "5", a2, "2")
     * builds two items with totalOutQty 7. Passing the same line twice yields two items for that
     * line.
     */
    private static StoreReceiveSendParam delivery(ScpDemandOrderDO o, String docType, Object... lineQty) {
        StoreReceiveSendParam p = new StoreReceiveSendParam();
        p.setDocId(SEQ.incrementAndGet());
        p.setDocNo("TRN" + p.getDocId());
        p.setDocType(docType);
        p.setOrderId(o.getId());
        p.setOrderNo(o.getDocCode());
        p.setCreateTime(LocalDateTime.now());
        p.setDeliveryDate(LocalDateTime.now());
        p.setItems(new java.util.ArrayList<>());
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < lineQty.length; i += 2) {
            ScpDemandOrderDDO d = (ScpDemandOrderDDO) lineQty[i];
            StoreReceiveSendParam.OrderItem item = new StoreReceiveSendParam.OrderItem();
            item.setOrderDid(d.getId());
            item.setDid(SEQ.incrementAndGet());
            item.setItemId(d.getItemId());
            item.setQty(new BigDecimal((String) lineQty[i + 1]));
            p.getItems().add(item);
            total = total.add(item.getQty());
        }
        p.setTotalOutQty(total);
        return p;
    }

    /** 待确认(CE)的退货单及其明细 */
    private StoreReceiveDO rtn(ScpDemandOrderDO o, Object... itemQty) {
        long docId = SEQ.incrementAndGet();
        // Saved with status CE and return type T for store 11, so the delivery and rtnConfirm
        // paths can find it by doc id or doc number.
        StoreReceiveDO r = receiveRepo.save(new StoreReceiveDO().setDocId(docId).setDocNo("RTN" + docId).setDocType("TRN")
                .setOrderId(o.getId()).setStoreId(11L).setStatus("CE").setRtType("T").setDocCreateDate(LocalDateTime.now()));
        // The varargs alternate a Long item id and a quantity string, one detail row per pair.
        for (int i = 0; i < itemQty.length; i += 2) {
            receiveDRepo.save(new StoreReceiveDDO().setMasId(r.getId()).setItemId((Long) itemQty[i])
                    .setQty(new BigDecimal((String) itemQty[i + 1])));
        }
        return r;
    }

    private StoreReceiveDO receipt(Long docId) {
        List<StoreReceiveDO> list = receiveRepo.findAllByDocId(docId);
        // Returns null when no receipt exists yet, which lets await poll for the consumer's
        // result.
        return list.isEmpty() ? null : list.get(0);
    }

    private ScpDemandOrderDDO reload(ScpDemandOrderDDO d) {
        return orderDRepo.findById(d.getId()).orElseThrow();
    }

    /**
     * Polls up to 100 times at 100 ms, about 10 seconds, and then asserts so a timeout fails with
     * a message.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean(), "condition not reached within 10 s");
    }

    private static void assertAmt(String expected, BigDecimal actual) {
        // compareTo ignores scale, so "46.50" matches 46.5.
        assertEquals(0, new BigDecimal(expected).compareTo(actual), "expected " + expected + " but was " + actual);
    }

    @Test
    void deliveryCreatesReceiptsAndWritesBackShippedQty() throws Exception {
        ScpDemandOrderDO a = order("0");
        ScpDemandOrderDDO a1 = line(a, 1, "8.50", null);
        ScpDemandOrderDDO a2 = line(a, 2, "2.00", null);
        ScpDemandOrderDO b = order("0");
        ScpDemandOrderDDO b1 = line(b, 3, "1.20", null);
        // Order a ships 5 of a1 and 2 of a2, while order b ships all 5 of b1, in two separate
        // delivery documents.
        StoreReceiveSendParam da = delivery(a, "TRN", a1, "5", a2, "2");
        StoreReceiveSendParam db = delivery(b, "TRN", b1, "5");
        mq.publishMessage("yst-suplan", StoreReceiveSendParam.DELIVERY_CHANNEL, da);
        mq.publishMessage("yst-suplan", StoreReceiveSendParam.DELIVERY_CHANNEL, db);
        // Both messages are consumed asynchronously, so the test waits until both receipts exist.
        await(() -> receipt(da.getDocId()) != null && receipt(db.getDocId()) != null);

        StoreReceiveDO ra = receipt(da.getDocId());
        assertEquals("CE", ra.getStatus());
        // A receipt created by a delivery gets return type R, unlike the T used by the return
        // helper.
        assertEquals("R", ra.getRtType());
        assertEquals(11L, ra.getStoreId());
        assertEquals(a.getDemandId(), ra.getOrderSetId());
        // 5 × 8.50 + 2 × 2.00 = 42.50 + 4.00 = 46.50, and the quantity is 5 + 2 = 7.
        assertAmt("46.50", ra.getTotalAmt());
        assertAmt("7", ra.getTotalQty());
        assertEquals(2, receiveDRepo.findAllByMasId(ra.getId()).size());
        // 一行全发, 一行部分发
        assertAmt("5", reload(a1).getQuantity());
        assertAmt("2", reload(a2).getQuantity());
        assertAmt("5", reload(b1).getQuantity());
        // Both orders move from APPROVED to DELIVERY once shipped.
        assertEquals("DELIVERY", orderRepo.findById(a.getId()).orElseThrow().getDocStatus());
        assertEquals("DELIVERY", orderRepo.findById(b.getId()).orElseThrow().getDocStatus());
    }

    @Test
    void deliveryRules() {
        // GR 单据: 生成待收货, 不回写发货数和订单状态
        ScpDemandOrderDO gr = order("0");
        ScpDemandOrderDDO grLine = line(gr, 1, "3.00", null);
        StoreReceiveSendParam grMsg = delivery(gr, "GR", grLine, "4");
        // A direct call runs the listener on this thread, so the results are visible without
        // waiting.
        deliveryListener.onConsume(StoreReceiveSendParam.DELIVERY_CHANNEL, grMsg);
        assertNotNull(receipt(grMsg.getDocId()));
        // A GR document leaves the shipped quantity null and the order still APPROVED.
        assertNull(reload(grLine).getQuantity());
        assertEquals("APPROVED", orderRepo.findById(gr.getId()).orElseThrow().getDocStatus());

        // 非门店订货单: 不生成待收货, 仍回写发货数; 同一单据重复投递不再累加
        ScpDemandOrderDO other = order("1");
        ScpDemandOrderDDO otherLine = line(other, 1, "3.00", null);
        // The same line appears twice, with 2 and 1, and the write-back adds them to 3.
        StoreReceiveSendParam otherMsg = delivery(other, "TRN", otherLine, "2", otherLine, "1");
        deliveryListener.onConsume(StoreReceiveSendParam.DELIVERY_CHANNEL, otherMsg);
        assertNull(receipt(otherMsg.getDocId()));
        assertAmt("3", reload(otherLine).getQuantity());
        // This delivery reuses the GR order's line, whose quantity is still null. Consuming the
        // same document twice leaves 4 rather than 8.
        StoreReceiveSendParam twice = delivery(gr, "TRN", grLine, "4");
        deliveryListener.onConsume(StoreReceiveSendParam.DELIVERY_CHANNEL, twice);
        deliveryListener.onConsume(StoreReceiveSendParam.DELIVERY_CHANNEL, twice);
        assertAmt("4", reload(grLine).getQuantity());

        // 已有待确认退货单: 完成退货, 按商品单价计算实退金额
        ScpDemandOrderDO o = order("0");
        ScpDemandOrderDDO l = line(o, 5, "2.50", null);
        StoreReceiveDO r = rtn(o, 5L, "4");
        StoreReceiveSendParam back = delivery(o, "TRN", l, "4");
        // Reusing the pending return's doc id makes this delivery complete that return instead of
        // creating a new receipt.
        back.setDocId(r.getDocId());
        deliveryListener.onConsume(StoreReceiveSendParam.DELIVERY_CHANNEL, back);
        StoreReceiveDO done = receipt(r.getDocId());
        assertEquals("CF", done.getStatus());
        assertNotNull(done.getRtnDate());
        // 4 × 2.50 = 10.00, using the line's price because it has no settlement price.
        assertAmt("10.00", done.getRealAmt());
        assertAmt("4", done.getTotalRealQty());
        // Completing a return does not write a shipped quantity back onto the order line.
        assertNull(reload(l).getQuantity());
    }

    @Test
    void submitPostsReceiptAndClearsRedisKey() throws Exception {
        StoreReceiveSubmitMqParam param = new StoreReceiveSubmitMqParam();
        param.setDocId(SEQ.incrementAndGet());
        param.setReceiveRpcDTO(new StoreReceiveRpcDTO());
        // The listener removes the key named RECEIVE plus the doc id after a successful posting.
        String key = "RECEIVE" + param.getDocId();
        redisTemplate.opsForValue().set(key, "1");
        mq.publishMessage("yst-suplan", StoreReceiveSubmitMqParam.RECEIVE_SUBMIT_CHANNEL, param);
        // hasKey can return null, so Boolean.TRUE.equals treats null as absent.
        await(() -> !Boolean.TRUE.equals(redisTemplate.hasKey(key)));

        // 库存过账失败时保留 key
        StoreReceiveSubmitMqParam failed = new StoreReceiveSubmitMqParam();
        failed.setDocId(SEQ.incrementAndGet());
        String failedKey = "RECEIVE" + failed.getDocId();
        redisTemplate.opsForValue().set(failedKey, "1");
        assertThrows(IllegalArgumentException.class,
                () -> submitListener.onConsume(StoreReceiveSubmitMqParam.RECEIVE_SUBMIT_CHANNEL, failed));
        // On failure the key remains in Redis.
        assertEquals(Boolean.TRUE, redisTemplate.hasKey(failedKey));
        // The key is deleted here so it does not outlive the test.
        redisTemplate.delete(failedKey);
    }

    @Test
    void rtnConfirmReturnsGoodsAndWritesReturnQty() {
        ScpDemandOrderDO o = order("0");
        // Only l1 has a settlement price (1.25), which is what the amount check below depends on.
        ScpDemandOrderDDO l1 = line(o, 1, "9.00", "1.25");
        ScpDemandOrderDDO l2 = line(o, 2, "9.00", null);
        // Returns 1.5 of item 1 and 1 of item 2, a total of 2.5.
        StoreReceiveDO r = rtn(o, 1L, "1.5", 2L, "1");

        // Confirms through a GET with the return's doc number as the code parameter.
        JSONObject reply = JSON.parseObject(rest.getForObject("/rpc/scp/orderDRpc/rtnConfirm?code=" + r.getDocNo(), String.class));
        assertTrue(reply.getBooleanValue("success"), reply.toJSONString());
        StoreReceiveDO done = receiveRepo.findById(r.getId()).orElseThrow();
        assertEquals("CF", done.getStatus());
        assertNotNull(done.getRtnDate());
        assertAmt("2.5", done.getTotalRealQty());
        // 按结算价计算, 无结算价的明细不计金额: 1.5 × 1.25 = 1.875 → 1.88
        assertAmt("1.88", done.getRealAmt());
        // Each line's returnQty is taken from its own detail row.
        assertAmt("1.5", reload(l1).getReturnQty());
        assertAmt("1", reload(l2).getReturnQty());

        // 重复确认不再累加; 未知退货单返回失败
        JSONObject again = JSON.parseObject(rest.getForObject("/rpc/scp/orderDRpc/rtnConfirm?code=" + r.getDocNo(), String.class));
        // A second confirmation still reports success but leaves returnQty at 1.5.
        assertTrue(again.getBooleanValue("success"), again.toJSONString());
        assertAmt("1.5", reload(l1).getReturnQty());
        JSONObject unknown = JSON.parseObject(rest.getForObject("/rpc/scp/orderDRpc/rtnConfirm?code=NO-SUCH-RTN", String.class));
        assertFalse(unknown.getBooleanValue("success"), unknown.toJSONString());
    }
}
