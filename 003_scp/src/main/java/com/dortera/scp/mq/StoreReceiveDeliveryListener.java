/*
 * Consumes messages from the store_order_delivery channel and, in one transaction, either confirms
 * an existing store receipt or creates a new pending receipt with its lines. When receipts already
 * exist for the message's docId, only the first one is examined. It must be in status CE with
 * rtType T, and it then moves to CF with a received timestamp, an amount recomputed from its
 * order's per-item prices and a summed quantity. Otherwise, if the referenced order has type "0",
 * a receipt header in status CE with rtType R and its lines are saved, priced by order detail id.
 * Unless docType is GR, that branch then writes delivered quantities per order detail and marks
 * the order DELIVERY.
 */
package com.dortera.scp.mq;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.mq.MessageQueueListener;
import com.elitescloud.boot.provider.IdFactory;
import com.dortera.scp.boh.StoreReceiveSendParam;
import com.dortera.scp.domain.entity.storereceive.StoreReceiveDDO;
import com.dortera.scp.domain.entity.storereceive.StoreReceiveDO;
import com.dortera.scp.domain.service.order.ScpDemandOrderDDomainService;
import com.dortera.scp.domain.service.order.ScpDemandOrderDomainService;
import com.dortera.scp.infr.dto.boh.DemandOrderDtl;
import com.dortera.scp.infr.repo.storereceive.StoreReceiveDRepo;
import com.dortera.scp.infr.repo.storereceive.StoreReceiveRepo;
import com.dortera.scp.infr.repo.storereceive.StoreReceiveRepoProc;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * 门店收货单-生成待收货
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class StoreReceiveDeliveryListener implements MessageQueueListener<StoreReceiveSendParam> {


    /**
     * All five dependencies are final and injected through the constructor Lombok generates for
     * them.
     */
    private final StoreReceiveRepo storeReceiveRepo;
    private final StoreReceiveRepoProc storeReceiveRepoProc;
    private final ScpDemandOrderDDomainService scpDemandOrderDDomainService;
    private final StoreReceiveDRepo storeReceiveDRepo;
    private final ScpDemandOrderDomainService scpDemandOrderDomainService;

    @Override
    public @NotEmpty String[] channels() {
        // This is the only channel this listener subscribes to; its messages arrive in onConsume.
        return new String[]{"store_order_delivery"};
    }




    /**
     * Checked exceptions also trigger rollback here, not only runtime ones, so a failure late in
     * the call undoes saves made earlier in it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void onConsume(@NotBlank String s, @NotNull StoreReceiveSendParam storeReceiveSendParam) {
        log.info("门店收货单-生成待收货：" + JSON.toJSONString(storeReceiveSendParam));

        /*存在收货单，更新待收货状态*/
        List<StoreReceiveDO> receiveDOS = storeReceiveRepo.findAllByDocId(storeReceiveSendParam.getDocId());
        // Only the first receipt found for the docId is considered; any others are left untouched.
        if (CollUtil.isNotEmpty(receiveDOS)){
            StoreReceiveDO thisDO = receiveDOS.get(0);
            /*只有状态为CE且类型为T的收货单可以修改，否则不处理*/
            if (!Objects.equals(thisDO.getStatus(),"CE") || !Objects.equals(thisDO.getRtType(),"T")){
                log.info("门店收货单状态不正确，不处理：{}",thisDO.getStatus());
                return;
            }
            // Status and received time are set on the entity before the amounts, so the single
            // save at the end persists all of these changes.
            thisDO.setStatus("CF");
            thisDO.setRtnDate(LocalDateTime.now());

            //根据收货商品实际数量更新金额
            List<DemandOrderDtl> orderDtl = storeReceiveRepoProc.findOrderDtl(thisDO.getOrderId());
            //key-itemId value-price值
            Map<Long, BigDecimal> priceMap = orderDtl.stream()
                    .filter(i -> i.getPrice()!=null)
                    .collect(Collectors.toMap(i -> i.getItemId(), i -> i.getPrice(),(o1,n)->n));

            // An item adds price times qty only when its qty is positive and its item has a price;
            // e.g. qty 2 at 3.50 plus an item with qty 0 gives 7.00 + 0 = 7.00.
            BigDecimal realAmt = storeReceiveSendParam.getItems().stream()
                    .map(i -> {
                        if (i.getQty() != null && i.getQty().compareTo(BigDecimal.ZERO) > 0){
                            if (!priceMap.containsKey(i.getItemId())) return BigDecimal.ZERO;
                            return priceMap.get(i.getItemId()).multiply(i.getQty());
                        }else {
                            return BigDecimal.ZERO;
                        }
                    })
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            thisDO.setRealAmt(realAmt);
            // Unlike realAmt, this sums every qty, including zero and negative ones, so items with
            // qty 2 and -1 give 1, while the amount counts only the 2.
            thisDO.setTotalRealQty(storeReceiveSendParam.getItems()
                    .stream()
                    .map(i->i.getQty())
                    .reduce(BigDecimal.ZERO,BigDecimal::add));

            storeReceiveRepo.save(thisDO);
        }else {
            /*否则生成待收货数据*/
            List<DemandOrderSimpleDTO> orderSimple = storeReceiveRepoProc.findOrderSimple(List.of(storeReceiveSendParam.getOrderId()));
            // Only orders of type "0" produce a receipt; with none, no receipt is created, but the
            // quantity write-back below still runs.
            List<DemandOrderSimpleDTO> stOrderList = orderSimple.stream().filter(i -> Objects.equals(i.getType(), "0"))
                    .collect(Collectors.toList());
            if (!stOrderList.isEmpty()){
                // Distinct order detail ids of the message items, used to fetch prices for exactly
                // those details.
                List<Long> orderDidList = storeReceiveSendParam.getItems().stream()
                        .map(i -> i.getOrderDid())
                        .distinct()
                        .collect(Collectors.toList());
                List<DemandOrderDtl> orderDtl = storeReceiveRepoProc.findOrderDtl(orderDidList);
                Map<Long, BigDecimal> priceMap = orderDtl.stream()
                        .filter(i -> i.getPrice()!=null)
                        .collect(Collectors.toMap(i -> i.getId(), i -> i.getPrice()));

                // Header fields come from the message, except order date, store and order set,
                // which come from the first type-0 order.
                DemandOrderSimpleDTO demandOrderSimpleDTO = stOrderList.get(0);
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
                //计算合计金额
                BigDecimal totalAmt = BigDecimal.ZERO;
                // The total skips non-positive quantities and items whose order detail has no
                // price; e.g. qty 3 at 2.00 plus qty 1 without a price gives 6.00.
                for (StoreReceiveSendParam.OrderItem item : storeReceiveSendParam.getItems()) {
                    if (item.getQty().compareTo(BigDecimal.ZERO)<=0) continue;
                    BigDecimal price = priceMap.get(item.getOrderDid());
                    if (price == null) continue;
                    totalAmt = totalAmt.add(price.multiply(item.getQty()));
                }
                receiveDO.setTotalAmt(totalAmt);
                receiveDO.setRtType("R");
                // The header is saved first so that its id can be set as masId on every line.
                StoreReceiveDO saved = storeReceiveRepo.save(receiveDO);
                List<StoreReceiveDDO> receiveDDOS = new ArrayList<>();
                // Every item gets a line, including items with zero quantity and items without a
                // price, whose line price stays null.
                for (StoreReceiveSendParam.OrderItem item : storeReceiveSendParam.getItems()) {
                    StoreReceiveDDO storeReceiveDDO = new StoreReceiveDDO();
                    storeReceiveDDO.setDid(item.getDid());
                    // Line ids are generated here by IdFactory rather than left to the repository.
                    storeReceiveDDO.setId(IdFactory.generateLong());
                    storeReceiveDDO.setItemId(item.getItemId());
                    storeReceiveDDO.setMasId(saved.getId());
                    storeReceiveDDO.setQty(item.getQty());
                    //回写明细单价
                    storeReceiveDDO.setPrice(priceMap.get(item.getOrderDid()));

                    receiveDDOS.add(storeReceiveDDO);

                }
                // All lines are saved in one batch after the loop.
                storeReceiveDRepo.saveAll(receiveDDOS);
            }

            //GR类型单据不回写发货数
            if (storeReceiveSendParam.getDocType().equals("GR")) return;

            //更新订货单实际发货数量
            log.info("调拨单更新订货单发货数量：{}", JSONUtil.toJsonStr(storeReceiveSendParam.getItems()));
            // Quantities are summed per order detail so that each detail is updated once, even
            // when several items point to it.
            Map<Long, BigDecimal> orderDidQtyMap = processQty(storeReceiveSendParam.getItems());
            log.info("调拨单更新发货数量字典数据：{}",JSONUtil.toJsonStr(orderDidQtyMap));
            for (Map.Entry<Long, BigDecimal> item : orderDidQtyMap.entrySet()) {
                Long did = item.getKey();
                BigDecimal qty = item.getValue();
                scpDemandOrderDDomainService.updateQuantity(did,qty);
            }
            // The order status is set to DELIVERY only after every detail quantity has been
            // written.
            scpDemandOrderDomainService.updateDocStatusById(storeReceiveSendParam.getOrderId(),"DELIVERY");
        }
    }


    /**
     * 根据orderDid分组并将qty值累加成新的Map
     *
     * @param orderItems 订单列表
     * @return 新的Map，key为orderDid，value为累加后的qty值
     */
    public static Map<Long, BigDecimal> processQty(List<StoreReceiveSendParam.OrderItem> orderItems) {
        // Items are grouped by orderDid and each group's qty values are summed from zero; e.g.
        // (orderDid 5, qty 2), (5, 3) and (7, 1) give {5=5, 7=1}, and an empty list gives an empty
        // map.
        return orderItems.stream()
                .collect(Collectors.groupingBy(StoreReceiveSendParam.OrderItem::getOrderDid,
                        Collectors.mapping(StoreReceiveSendParam.OrderItem::getQty,
                                Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
    }

}
