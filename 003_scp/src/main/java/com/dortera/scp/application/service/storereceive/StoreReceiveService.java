/*
 * Records store receipts and returns against demand orders and writes the resulting quantities
 * back to order details. processDelivery runs when goods are sent: if a record already exists for
 * the document and is a pending return ("CE", type "T"), it confirms it at once; otherwise, for a
 * matching store order, it creates a pending receipt record (type "R") with detail lines, then
 * adds shipped quantities and marks the order "DELIVERY". confirmReceive later moves a pending
 * record to "CF" and adds received, return or compensation quantities to order details. rtnConfirm
 * rebuilds a confirm parameter from a stored return and hands it to confirmReceive.
 */
package com.dortera.scp.application.service.storereceive;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.provider.IdFactory;
import com.dortera.scp.boh.StoreReceiveConfirmSendParam;
import com.dortera.scp.boh.StoreReceiveSendParam;
import com.dortera.scp.domain.entity.storereceive.StoreReceiveDDO;
import com.dortera.scp.domain.entity.storereceive.StoreReceiveDO;
import com.dortera.scp.domain.service.order.ScpDemandOrderDDomainService;
import com.dortera.scp.domain.service.order.ScpDemandOrderDomainService;
import com.dortera.scp.infr.dto.boh.DemandOrderDtl;
import com.dortera.scp.infr.repo.storereceive.StoreReceiveDRepo;
import com.dortera.scp.infr.repo.storereceive.StoreReceiveRepo;
import com.dortera.scp.infr.repo.storereceive.StoreReceiveRepoProc;
import com.dortera.scp.mq.DemandOrderSimpleDTO;
import com.dortera.scp.utils.SysUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Slf4j
@RequiredArgsConstructor
public class StoreReceiveService {

    private final StoreReceiveRepo storeReceiveRepo;
    private final StoreReceiveRepoProc storeReceiveRepoProc;
    private final ScpDemandOrderDomainService scpDemandOrderDomainService;
    private final ScpDemandOrderDDomainService scpDemandOrderDDomainService;
    private final StoreReceiveDRepo storeReceiveDRepo;
    /**
     * Used only to drop the "RECEIVE" plus document id key once a receipt (not a return) is
     * confirmed.
     */
    private final RedisTemplate<Object, Object> redisTemplate;

    /**
     * Any exception rolls back the status change and every quantity write-back together, so a
     * failed detail update leaves the record pending.
     */
    @Transactional(rollbackFor = Exception.class)
    public void confirmReceive(StoreReceiveConfirmSendParam param) {
        // 收货、退货确认，更新收货单状态
        log.info("门店收退货 确认回写：{}", JSON.toJSONString(param));
        // Returns without error if the document has no records, or none is still pending.
        List<StoreReceiveDO> receiveDOS = storeReceiveRepo.findAllByDocId(param.getDocId());
        if (CollectionUtil.isEmpty(receiveDOS)) {
            return;
        }
        // Only "CE" records can be confirmed, so repeating a confirm for the same document finds
        // nothing pending and skips the write-backs instead of adding them twice.
        List<StoreReceiveDO> ceList = receiveDOS.stream().filter(i -> Objects.equals(i.getStatus(), "CE")).toList();
        if (ceList.isEmpty()) { return; }

        // 计算总实收数量 总实收金额
        Integer amtPlace = SysUtils.getAmtPlace();
        // 获取订货单明细ids
        List<Long> orderDidList = param.getItems().stream().map(StoreReceiveConfirmSendParam.OrderItem::getOrderDid).distinct().collect(Collectors.toList());
        // 按照收货单结算价, 计算实收金额
        List<DemandOrderDtl> orderDtl = storeReceiveRepoProc.findOrderDtlWithSettlePrice(orderDidList);
        // 获取订货单明细id-价格map
        Map<Long, BigDecimal> priceMap = orderDtl.stream().filter(i -> i.getPrice() != null).collect(Collectors.toMap(DemandOrderDtl::getId, DemandOrderDtl::getPrice));

        // The first record found in CE is updated.
        StoreReceiveDO thisDo = ceList.get(0);
        // Only the first pending record is confirmed, even if several exist for the document.
        thisDo.setStatus("CF");
        // Real quantity sums every item, including items whose order detail has no settle price
        // and so add nothing to the amount.
        thisDo.setTotalRealQty(param.getItems().stream().map(StoreReceiveConfirmSendParam.OrderItem::getQty).reduce(BigDecimal.ZERO, BigDecimal::add));
        BigDecimal totalRealAmt = BigDecimal.ZERO;
        // Each line is rounded to the amount scale before summing. With amtPlace 2, two items of
        // qty 3 at price 0.335 give 1.01 each, totalling 2.02, whereas rounding only the sum of
        // 2.010 would give 2.01.
        for (StoreReceiveConfirmSendParam.OrderItem item: param.getItems()) {
            BigDecimal price = priceMap.get(item.getOrderDid());
            if (price == null) { continue; }  // 没有结算价的明细不计入金额
            totalRealAmt = totalRealAmt.add(item.getQty().multiply(price).setScale(amtPlace, RoundingMode.HALF_UP));
        }
        thisDo.setRealAmt(totalRealAmt.setScale(amtPlace, RoundingMode.HALF_UP));
        // 设置实际收货/退货日期
        if (thisDo.getRtType().equals("R")){
            thisDo.setReceiveDate(param.getConfirmTime());
        } else {
            thisDo.setRtnDate(param.getConfirmTime());
        }
        storeReceiveRepo.save(thisDo);

        // 更新订货单收退货数量
        log.info("调拨单更新订货单收退货数量：{}", JSONUtil.toJsonStr(param.getItems()));
        // 转成map结构
        Map<Long, BigDecimal> orderDidQtyMap = param.getItems().stream()
                .collect(Collectors.groupingBy(StoreReceiveConfirmSendParam.OrderItem::getOrderDid,
                        Collectors.mapping(StoreReceiveConfirmSendParam.OrderItem::getQty,
                                Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
        log.info("调拨单更新收退货数量数据：{}", JSONUtil.toJsonStr(orderDidQtyMap));
        // For returns, refund type "REFUND" adds to compensation quantity and "RETURN" to return
        // quantity; any other refund type writes nothing back.
        if ("T".equals(thisDo.getRtType())) {
            if (param.getRefundType().equals("REFUND")) {
                for (Map.Entry<Long, BigDecimal> item : orderDidQtyMap.entrySet()) {
                    // 补货量增加
                    scpDemandOrderDDomainService.updateCompensationQty(item.getKey(), item.getValue());
                }
            } else if (param.getRefundType().equals("RETURN")) {
                for (Map.Entry<Long, BigDecimal> item : orderDidQtyMap.entrySet()) {
                    // 退货量增加
                    scpDemandOrderDDomainService.updateReturnQty(item.getKey(), item.getValue());
                }
            }
        } else {
            // For receipts, each order detail's received quantity grows by the summed amount.
            for (Map.Entry<Long, BigDecimal> entry : orderDidQtyMap.entrySet()) {
                scpDemandOrderDDomainService.updateRecvQty(entry.getKey(), entry.getValue());
            }
            // 查询订货单明细 id
            List<Long> ids = param.getItems().stream().map(StoreReceiveConfirmSendParam.OrderItem::getOrderDid).collect(Collectors.toList());
            // Parent orders are deduplicated so each one is set to "RECV" once, even when several
            // of its details were received.
            List<Long> masIds = scpDemandOrderDDomainService.getMasIdByDId(ids).stream().distinct().toList();
            for (Long masId : masIds) {
                scpDemandOrderDomainService.updateDocStatusById(masId, "RECV");
            }

            // The key is built from the document id, so it only matches entries stored under that
            // same document.
            String recvKey = "RECEIVE" + param.getDocId();
            if (redisTemplate.hasKey(recvKey)) {
                log.info("门店收货提交操作完成，开始清除redis:{}", recvKey);
                redisTemplate.delete(recvKey);
            }
        }

    }

    /**
     * 门店确认退货单收货：按退货单号找到退货单，以退货明细数量作为实退数量，按退货(RETURN)确认。
     * 明细按商品对应到订货单明细，回写订货单明细退货数量。
     *
     * @param code 退货单号
     */
    @Transactional(rollbackFor = Exception.class)
    public void rtnConfirm(String code) {
        List<StoreReceiveDO> rtnDOS = storeReceiveRepo.findAllByDocNoAndRtType(code, "T");
        if (CollectionUtil.isEmpty(rtnDOS)) {
            throw new BusinessException("退货单不存在：" + code);
        }
        // Only the first return record with this number is used. Its order's details are mapped
        // item id to detail id, and when one item appears on several details the last one read
        // wins.
        StoreReceiveDO rtnDO = rtnDOS.get(0);
        // 订货单明细 商品id-明细id
        Map<Long, Long> orderDidMap = storeReceiveRepoProc.findOrderDtlWithSettlePrice(rtnDO.getOrderId()).stream()
                .collect(Collectors.toMap(DemandOrderDtl::getItemId, DemandOrderDtl::getId, (o1, n) -> n));
        List<StoreReceiveConfirmSendParam.OrderItem> items = new ArrayList<>();
        // Each stored return line becomes a confirm item carrying its own quantity; a line whose
        // item is not on the order throws and rolls everything back.
        for (StoreReceiveDDO receiveDDO : storeReceiveDRepo.findAllByMasId(rtnDO.getId())) {
            Long orderDid = orderDidMap.get(receiveDDO.getItemId());
            if (orderDid == null) {
                throw new BusinessException("退货商品不在订货单中：" + receiveDDO.getItemId());
            }
            StoreReceiveConfirmSendParam.OrderItem item = new StoreReceiveConfirmSendParam.OrderItem();
            item.setOrderDid(orderDid);
            item.setDid(receiveDDO.getDid());
            item.setItemId(receiveDDO.getItemId());
            item.setQty(receiveDDO.getQty());
            items.add(item);
        }
        // Refund type is fixed to "RETURN" so confirmReceive adds to return quantities, and the
        // confirm time is the current moment.
        StoreReceiveConfirmSendParam param = new StoreReceiveConfirmSendParam();
        param.setDocType(rtnDO.getDocType());
        param.setDocId(rtnDO.getDocId());
        param.setDocNo(rtnDO.getDocNo());
        param.setReceiveDocId(rtnDO.getReceiveDocId());
        param.setReceiveDocNo(rtnDO.getReceiveDocNo());
        param.setConfirmTime(LocalDateTime.now());
        param.setRefundType("RETURN");
        param.setItems(items);
        // Called on this object, so it runs inside this method's transaction; if the return is no
        // longer "CE", confirmReceive returns and nothing changes.
        confirmReceive(param);
    }

    /**
     * The path depends on whether any record already exists for the document id: existing means
     * confirm a return, none means create a receipt and post shipped quantities.
     */
    @Transactional(rollbackFor = Exception.class)
    public void processDelivery(StoreReceiveSendParam storeReceiveSendParam){
        // param是orderDid 和 数量组成的列表
        log.info("门店收货单-生成待收货：{}", JSON.toJSONString(storeReceiveSendParam));
        // 退货处理，更新收货单状态
        List<StoreReceiveDO> receiveDOS = storeReceiveRepo.findAllByDocId(storeReceiveSendParam.getDocId());
        // The first existing record must be a pending return; anything else, such as a receipt or
        // an already confirmed return, is logged and ignored.
        if (CollUtil.isNotEmpty(receiveDOS)){
            StoreReceiveDO thisDO = receiveDOS.get(0);
            if (!Objects.equals(thisDO.getStatus(), "CE")
                    || !Objects.equals(thisDO.getRtType(), "T")){
                log.info("门店收货单状态不正确，不处理：{}",thisDO.getStatus());
                return;
            }
            // The return is confirmed here directly, with the current time as return date, without
            // waiting for confirmReceive.
            thisDO.setStatus("CF");
            thisDO.setRtnDate(LocalDateTime.now());

            // 获取订货单下的结算明细
            List<DemandOrderDtl> orderDtl = storeReceiveRepoProc.findOrderDtlWithSettlePrice(thisDO.getOrderId());
            // 过滤掉无价格的明细
            Map<Long, BigDecimal> priceMap = orderDtl.stream().filter(i -> i.getPrice() != null)
                    .collect(Collectors.toMap(DemandOrderDtl::getItemId, DemandOrderDtl::getPrice, (o1, n) -> n));
            // Prices here are keyed by item id, not detail id. Amount is price times quantity for
            // items with a positive quantity and a known price, left unrounded; e.g. price 2.5 and
            // qty 4 add 10.0, while a zero quantity adds 0.
            BigDecimal realAmt = storeReceiveSendParam.getItems().stream().map(i -> {
                if (i.getQty() != null && i.getQty().compareTo(BigDecimal.ZERO) > 0){
                    if (!priceMap.containsKey(i.getItemId())){
                        return BigDecimal.ZERO;
                    }
                    return priceMap.get(i.getItemId()).multiply(i.getQty());
                }
                return BigDecimal.ZERO;
            }).reduce(BigDecimal.ZERO, BigDecimal::add);
            // Unlike the amount, the total returned quantity set next sums every item quantity,
            // including zero or negative ones.
            thisDO.setRealAmt(realAmt);
            // 设置总退还数量
            thisDO.setTotalRealQty(storeReceiveSendParam.getItems().stream().map(StoreReceiveSendParam.OrderItem::getQty).reduce(BigDecimal.ZERO, BigDecimal::add));
            storeReceiveRepo.save(thisDO);

            // Same per-detail merge and refund-type routing as confirmReceive's return branch.
            Map<Long, BigDecimal> orderDidQtyMap = processDeliveryQty(storeReceiveSendParam.getItems());
            if (storeReceiveSendParam.getRefundType().equals("REFUND")) {
                // 补货量增加
                for (Map.Entry<Long, BigDecimal> item : orderDidQtyMap.entrySet()) {
                    scpDemandOrderDDomainService.updateCompensationQty(item.getKey(), item.getValue());
                }
            } else if (storeReceiveSendParam.getRefundType().equals("RETURN")) {
                // 退货量增加
                for (Map.Entry<Long, BigDecimal> item : orderDidQtyMap.entrySet()) {
                    scpDemandOrderDDomainService.updateReturnQty(item.getKey(), item.getValue());
                }
            }


        } else {
            // Only orders of type "0" get a pending receipt; for other types creation is skipped,
            // but shipped quantities and order status are still updated below unless the document
            // type is "GR".
            List<DemandOrderSimpleDTO> orderSimple = storeReceiveRepoProc.findOrderSimple(List.of(storeReceiveSendParam.getOrderId()));
            // 只有门店订货单才生成待收货数据
            List<DemandOrderSimpleDTO> stOrderList = orderSimple.stream().filter(i -> Objects.equals(i.getType(), "0")).toList();
            if (!stOrderList.isEmpty()) {
                // 获取订货单明细ids
                List<Long> orderDidList = storeReceiveSendParam.getItems().stream().map(StoreReceiveSendParam.OrderItem::getOrderDid).distinct().collect(Collectors.toList());
                // 按照收货单结算价, 计算实收金额
                List<DemandOrderDtl> orderDtl = storeReceiveRepoProc.findOrderDtlWithSettlePrice(orderDidList);
                // 获取订货单明细id-价格map
                Map<Long, BigDecimal> priceMap = orderDtl.stream().filter(i -> i.getPrice() != null).collect(Collectors.toMap(DemandOrderDtl::getId, DemandOrderDtl::getPrice));

                // 准备生成待收货
                DemandOrderSimpleDTO demandOrderSimpleDTO = stOrderList.get(0);
                // A new receipt starts pending ("CE") with type "R", so a later confirmReceive
                // takes the receipt branch.
                StoreReceiveDO receiveDO = new StoreReceiveDO();

                receiveDO.setDocCreateDate(storeReceiveSendParam.getCreateTime());
                receiveDO.setStatus("CE");

                receiveDO.setDocId(storeReceiveSendParam.getDocId());
                receiveDO.setOrderDate(demandOrderSimpleDTO.getCreateTime());
                receiveDO.setDocNo(storeReceiveSendParam.getDocNo());
                receiveDO.setOrderId(storeReceiveSendParam.getOrderId());
                receiveDO.setOrderNo(storeReceiveSendParam.getOrderNo());
                receiveDO.setStoreId(demandOrderSimpleDTO.getStoreId());
                receiveDO.setOrderSetId(demandOrderSimpleDTO.getOrderSetId());
                receiveDO.setDocType(storeReceiveSendParam.getDocType());
                receiveDO.setTotalQty(storeReceiveSendParam.getTotalOutQty());
                receiveDO.setDeliveryDate(storeReceiveSendParam.getDeliveryDate());

                // Lines with non-positive quantity or no settle price are left out. The total is
                // rounded to a fixed 2 places, not the configured amount scale; e.g. price 1.333
                // times qty 3 gives 3.999, stored as 4.00.
                BigDecimal totalAmt = BigDecimal.ZERO;
                for(StoreReceiveSendParam.OrderItem item : storeReceiveSendParam.getItems()){
                    if (item.getQty().compareTo(BigDecimal.ZERO) <= 0)
                        continue;
                    BigDecimal price = priceMap.get(item.getOrderDid());
                    if (price == null){
                        continue;
                    }
                    totalAmt = totalAmt.add(price.multiply(item.getQty()));
                }
                receiveDO.setTotalAmt(totalAmt.setScale(2, RoundingMode.HALF_UP));
                receiveDO.setRtType("R");
                // Saved first so the generated id can become masId on every detail line.
                StoreReceiveDO saved = storeReceiveRepo.save(receiveDO);

                // 批量入库
                List<StoreReceiveDDO> receiveDDOS = new ArrayList<>();
                // Every item gets a detail line, including non-positive quantities and items with
                // no price, whose price stays null.
                for (StoreReceiveSendParam.OrderItem item: storeReceiveSendParam.getItems()){
                    StoreReceiveDDO storeReceiveDDO = new StoreReceiveDDO();
                    storeReceiveDDO.setDid(item.getDid());
                    // Detail ids come from IdFactory rather than the repository, so they are set
                    // before saveAll.
                    storeReceiveDDO.setId(IdFactory.generateLong());
                    storeReceiveDDO.setItemId(item.getItemId());
                    storeReceiveDDO.setMasId(saved.getId());
                    storeReceiveDDO.setQty(item.getQty());
                    storeReceiveDDO.setPrice(priceMap.get(item.getOrderDid()));
                    receiveDDOS.add(storeReceiveDDO);
                }
                storeReceiveDRepo.saveAll(receiveDDOS);
            }

            // "GR" documents stop after the receipt is created: no shipped quantities are posted
            // and the order status is not changed.
            if (storeReceiveSendParam.getDocType().equals("GR")){
                return;
            }
            // 更新订货单发货数量
            log.info("调拨单更新订货单发货数量：{}", JSONUtil.toJsonStr(storeReceiveSendParam.getItems()));
            // Shipped quantity is added per order detail using merged totals, and then the whole
            // order is marked "DELIVERY".
            Map<Long, BigDecimal> orderDidQtyMap = processDeliveryQty(storeReceiveSendParam.getItems());
            log.info("调拨单更新发货数量字典数据：{}", JSONUtil.toJsonStr(orderDidQtyMap));
            for (Map.Entry<Long, BigDecimal> item : orderDidQtyMap.entrySet()){
                Long did = item.getKey();
                BigDecimal qty = item.getValue();
                scpDemandOrderDDomainService.updateQuantity(did, qty);
            }
            // 更新订货单状态为已发货
            scpDemandOrderDomainService.updateDocStatusById(storeReceiveSendParam.getOrderId(), "DELIVERY");
        }
    }

    // 按订货单明细id汇总数量
    private static Map<Long, BigDecimal> processDeliveryQty(List<StoreReceiveSendParam.OrderItem> orderItems) {
        // Groups by order detail id and sums quantities; Collectors.groupingBy throws a
        // NullPointerException if any item has a null detail id.
        return orderItems.stream()
                .collect(Collectors.groupingBy(StoreReceiveSendParam.OrderItem::getOrderDid,
                        Collectors.mapping(StoreReceiveSendParam.OrderItem::getQty,
                                Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
    }

}
