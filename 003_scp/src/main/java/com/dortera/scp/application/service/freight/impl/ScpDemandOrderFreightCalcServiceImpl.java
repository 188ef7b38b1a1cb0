/*
 * Recalculates the freight and handling fees of a pushed, still unpaid store demand order once its
 * delivery method is chosen or changed, and writes the resulting fee lines both to the demand
 * order and to its source transfer orders. calcPaymentOrderFreight drives the flow. It validates
 * the order, aggregates goods lines into a fee-calculation request, calls the calculator, deletes
 * the old local fee lines, then splits each fee across transfer orders grouped by source document
 * id. The private helpers mark which goods lines take part, count per-group quantities including
 * split-item surcharges, and build fee lines. One AtomicInteger line counter is shared by both fee
 * branches, so new lines get consecutive numbers. Saved line ids are linked into the
 * transfer-order payload before the final remote save.
 */
package com.dortera.scp.application.service.freight.impl;

import com.alibaba.fastjson.JSON;
import com.el.coordinator.core.common.utils.UUIDUtil;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.model.entity.BaseModel;
import com.dortera.inv.dto.freight.StoreFreightDeliveryMatchMethodRpcDTO;
import com.dortera.inv.dto.freight.StoreFreightDeliveryMatchRpcDTO;
import com.dortera.inv.dto.freight.StoreFreightDeliveryMatchRpcParam;
import com.dortera.inv.dto.invTro.DemandOrderPayFreightRpcParam;
import com.dortera.inv.dto.invTro.InvTroFreightItemLineRpcParam;
import com.dortera.inv.dto.invTro.InvTroFreightItemLineSaveRpcDTO;
import com.dortera.inv.dto.invTro.InvTroFreightRpcParam;
import com.dortera.inv.provider.InvTroProvider;
import com.dortera.inv.provider.freight.StoreFreightDeliveryProvider;
import com.dortera.scp.application.facade.vo.freight.ScpDemandOrderFreightParamVO;
import com.dortera.scp.application.facade.vo.freight.StoreFreightFeeCalcCommonVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderDSaveVO;
import com.dortera.scp.application.service.freight.FeeTypeEnum;
import com.dortera.scp.application.service.freight.ScpDemandOrderFreightCalcService;
import com.dortera.scp.application.service.freight.StoreFreightFeeCalcService;
import com.dortera.scp.domain.convert.order.ScpDemandOrderDConvert;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepoProc;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepo;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.scp.utils.SysUtils;
import com.dortera.support.provider.item.dto.ItmItemBaseRpcDTO;
import com.dortera.support.provider.item.param.ItmItemBaseRpcParam;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 运费计算类
 */
@Component
@RequiredArgsConstructor
@Slf4j
public class ScpDemandOrderFreightCalcServiceImpl implements ScpDemandOrderFreightCalcService {

    /**
     * Added to a group's quantity when flagged lines of both split kinds 1 and 2 are present and
     * the remaining split pool is not exactly one; see calcSplitQtyForMinTiered.
     */
    private static final BigDecimal TWO = BigDecimal.valueOf(2);

    /**
     * Header and detail-line repositories: lines are read by header id, and new fee lines are
     * written with saveAll twice so sourceId can be set from generated ids.
     */
    private final ScpDemandOrderRepo scpDemandOrderRepo;
    private final ScpDemandOrderDRepo scpDemandOrderDRepo;
    /**
     * Turns aggregated store items plus delivery method into fees, quantities and per-item flags;
     * a null result is handled as no fee, which clears the header fee fields and removes existing
     * fee lines.
     */
    private final StoreFreightFeeCalcService storeFreightFeeCalcService;
    private final ScpDemandOrderDRepoProc scpDemandOrderDRepoProc;
    /**
     * Remote transfer-order service, used to delete stale fee item lines when no fee applies and
     * to save the new per-transfer-order fee lines at the end.
     */
    private final InvTroProvider invTroProvider;
    private final RmiItemService rmiItemService;
    /**
     * Consulted only when the caller supplies no delivery method; the first matched method is
     * used.
     */
    private final StoreFreightDeliveryProvider storeFreightDeliveryProvider;

    /**
     * The local repository writes run in one Spring transaction. Returns without saving when the
     * order has no lines or no delivery method can be matched. Throws BusinessException when the
     * order is missing, not fully pushed, already paid or being paid, or has no STKTRO goods
     * lines.
     */
    @Override
    @Transactional
    public void calcPaymentOrderFreight(ScpDemandOrderFreightParamVO paramVO) {
        log.info("门店待支付配送方式运费计算开始");
        // docId arrives as a string and goes through Long.valueOf, so a non-numeric id fails with
        // NumberFormatException before any lookup.
        ScpDemandOrderDO scpDemandOrderDO = scpDemandOrderRepo.findById(Long.valueOf(paramVO.getDocId())).orElseThrow(()->new BusinessException("门店报货单不存在"));
        // Only the PUSHED document status is accepted; every other status is rejected.
        if(!ScpUdcEnum.DEO_STATUS_PUSHED.getValueCode().equals(scpDemandOrderDO.getDocStatus())){
            log.info("门店报货单{}未全部推送,不能修改配送方式",scpDemandOrderDO.getDocCode());
            throw new BusinessException("门店报货单未全部推送，不能修改配送方式");
        }

        // Both PAYED and PAYING block the change; any other pay status, including null, passes.
        if(ScpUdcEnum.PAY_STATUS_PAYED.getValueCode().equals(scpDemandOrderDO.getPayStatus())||ScpUdcEnum.PAY_STATUS_PAYING.getValueCode().equals(scpDemandOrderDO.getPayStatus())){
            throw new BusinessException("门店报货单【已支付】或在【支付中】，不能修改配送方式");
        }

        // An order without detail lines returns early, before the header or any fee line is
        // touched.
        List<ScpDemandOrderDDO> demandOrderDDOS = scpDemandOrderDRepo.findByMasId(Long.valueOf(paramVO.getDocId()));
        if(CollectionUtils.isEmpty(demandOrderDDOS)){
            return;
        }
        // These two configured item codes identify fee lines: they are excluded from goods lines,
        // used to find old fee lines for deletion, and looked up in the item master when new fee
        // lines are built.
        String freightItem = SysUtils.getFreightItemCosts();
        String handlingItem = SysUtils.getHandlingItemCosts();
        List<String> freightItemCosts = List.of(freightItem,handlingItem);
        // Null line numbers are ignored; with no numbered line the maximum is zero, so new fee
        // lines start at 1.
        BigDecimal maxLineNo = demandOrderDDOS.stream().map(ScpDemandOrderDDO::getLineNo)
                .filter(Objects::nonNull)
                .max(BigDecimal::compareTo)
                .orElse(BigDecimal.ZERO);

        // Goods lines are the STKTRO lines that are neither fee item codes nor flagged as freight
        // lines. getFreightLineFlag is unboxed, so every line needs a non-null flag. Fee lines
        // built by initFeeLine carry the flag TRUE, so a later run does not count them as goods.
        List<ScpDemandOrderDDO> scpDemandOrderDDOS = demandOrderDDOS.stream()
                .filter(d->!freightItemCosts.contains(d.getItemCode())&&!d.getFreightLineFlag()&&"STKTRO".equals(d.getSrcDocCls()))
                .toList();
        if(CollectionUtils.isEmpty(scpDemandOrderDDOS)){
            throw new BusinessException("门店报货单无仓配配送方式明细");
        }
        // Holds all STKTRO lines, fee lines included. The size of each source-document group plus
        // one gives the next transfer-order line number. For example, 3 goods lines and 1 fee line
        // on a transfer order give 5.
        List<ScpDemandOrderDDO> scpDemandOrderDDOS1 = demandOrderDDOS.stream().filter(d->"STKTRO".equals(d.getSrcDocCls())).toList();

        AtomicInteger lineNo = new AtomicInteger(maxLineNo.intValue() + 1);
        Map<Long, List<ScpDemandOrderDDO>> listMap1 = scpDemandOrderDDOS1.stream()
                .collect(Collectors.groupingBy(ScpDemandOrderDDO::getSrcDocId));

        //未匹配到配送方式，要先匹配
        if(StringUtils.isEmpty(paramVO.getDeliveryMethod())){
            StoreFreightDeliveryMatchRpcParam matchRpcParam = new StoreFreightDeliveryMatchRpcParam();
            matchRpcParam.setStoreCode(paramVO.getDemandWhStCode());
            matchRpcParam.setOrderType(scpDemandOrderDO.getBusinessType());
            StoreFreightDeliveryMatchRpcDTO matchDeliveryMethods = storeFreightDeliveryProvider.matchDeliveryMethods(matchRpcParam).computeData();
            // Covers both a null response and an empty method list.
            if(matchDeliveryMethods == null || !CollectionUtils.isNotEmpty(matchDeliveryMethods.getDeliveryMethods())) {
                log.info("门店{}无匹配配送方式，请检查门店配送方式配置",paramVO.getDemandWhStCode());
                return;
            }
            StoreFreightDeliveryMatchMethodRpcDTO matchMethodRpcDTO = matchDeliveryMethods.getDeliveryMethods().get(0);
            paramVO.setDeliveryMethod(matchMethodRpcDTO.getDeliveryMethod());

        }
        //重新计算
        scpDemandOrderDO.setDeliveryMethod(scpDemandOrderDO.getDeliveryMethod());
        // Decimal places used when deriving the net price of each transfer-order fee item line.
        Integer pricePlace = SysUtils.getPricePlace();
        // The delivery method is set here, but it is persisted only through the header saves
        // further down.
        scpDemandOrderDO.setDeliveryMethod(paramVO.getDeliveryMethod());
        StoreFreightFeeCalcCommonVO feeCalcCommonVO = new StoreFreightFeeCalcCommonVO();
        feeCalcCommonVO.setDeliveryMethod(scpDemandOrderDO.getDeliveryMethod());
        feeCalcCommonVO.setDemandWhStCode(scpDemandOrderDO.getDemandWhStCode());
        feeCalcCommonVO.setBusinessType(scpDemandOrderDO.getBusinessType());

        // One store item per item code and delivery type, with allocated quantities summed; see
        // buildFeeCalcItemMap.
        Map<String, StoreFreightFeeCalcCommonVO.StoreItemVO> feeCalcItemMap = buildFeeCalcItemMap(scpDemandOrderDDOS);
        if(!feeCalcItemMap.isEmpty()){
            feeCalcCommonVO.setStoreItems(new ArrayList<>(feeCalcItemMap.values()));
        }
        log.info("门店{}订货单{}支付修改配送方式运费计算参数：{}",scpDemandOrderDO.getDemandWhStCode(),scpDemandOrderDO.getDocCode(), JSON.toJSONString(feeCalcCommonVO));
        StoreFreightFeeCalcCommonVO calcCommonVO = storeFreightFeeCalcService.calc(feeCalcCommonVO);
        log.info("门店{}订货单{}支付修改配送方式运费计算结果：{}",scpDemandOrderDO.getDemandWhStCode(),scpDemandOrderDO.getDocCode(), JSON.toJSONString(calcCommonVO));
        //先删除老运费
        List<ScpDemandOrderDDO> freightLines = demandOrderDDOS.stream().filter(d -> freightItemCosts.contains(d.getItemCode())).toList();
        boolean existFreight = CollectionUtils.isNotEmpty(freightLines);
        // On a null result, header fee fields are cleared and saved only if fee lines existed.
        // When none existed, nothing is saved, not even the new delivery method.
        if(calcCommonVO == null){
            log.info("门店{}订货单{}支付修改配送方式运费计算结果为空",scpDemandOrderDO.getDemandWhStCode(),scpDemandOrderDO.getDocCode());
            if(existFreight){
                scpDemandOrderDO.setFreightFee(null);
                scpDemandOrderDO.setHandlingFee(null);
                scpDemandOrderDO.setRebateFeeAmt(null);
                scpDemandOrderDO.setPricingType(null);
                scpDemandOrderDO.setPricingHandleType(null);
                scpDemandOrderDO.setPricingRuleId(null);
                scpDemandOrderDO.setFreightQty(null);
                scpDemandOrderDO.setHandlingQty(null);
                scpDemandOrderDO.setFreightSplitQty(null);
                scpDemandOrderDO.setHandlingSplitQty(null);
                scpDemandOrderDO.setFreightMinQty(null);
                scpDemandOrderDO.setHandlingMinQty(null);
                scpDemandOrderDO.setFreightUnitPrice(null);
                scpDemandOrderDO.setHandlingUnitPrice(null);
                scpDemandOrderDO.setFreightCalcFlag(null);
                scpDemandOrderDO.setCalcHandlingFee(null);
                scpDemandOrderDO.setAvgFreightAmt(null);
                scpDemandOrderDO.setAvgHandlingAmt(null);
                scpDemandOrderDO.setQtyFrom(null);
                scpDemandOrderDO.setQtyTo(null);
                scpDemandOrderDO.setHandlingQtyFrom(null);
                scpDemandOrderDO.setHandlingQtyTo(null);
                scpDemandOrderDO.setMinUnitPrice(null);

                // The header is saved before the fee lines are removed, both locally and on each
                // transfer order.
                scpDemandOrderRepo.save(scpDemandOrderDO);

                log.info("门店{}订货单{}支付修改配送方式删除仓配单运费行1",scpDemandOrderDO.getDemandWhStCode(),scpDemandOrderDO.getDocCode());
                scpDemandOrderDRepoProc.deleteFreightDemandOrderDDO(scpDemandOrderDO.getId(),freightItemCosts);
                // Old fee lines are grouped by transfer order, and each transfer order is asked to
                // delete its fee item codes. The codes are made distinct, so each code is sent
                // once per order.
                Map<Long, List<ScpDemandOrderDDO>> listMap = freightLines.stream()
                        .collect(Collectors.groupingBy(ScpDemandOrderDDO::getSrcDocId));
                listMap.forEach((k, v) -> {
                    InvTroFreightItemLineRpcParam itemLineRpcParam = new InvTroFreightItemLineRpcParam();
                    itemLineRpcParam.setMasId(k);
                    List<String> itemCodes = v.stream().map(ScpDemandOrderDDO::getItemCode).distinct().collect(Collectors.toList());
                    itemLineRpcParam.setFreightItemCodes(itemCodes);
                    invTroProvider.deleteTroFreightItemLines(itemLineRpcParam).computeData();
                });
            }

            return;
        }
        // With a result present, only the local fee lines are deleted here. Transfer-order fee
        // lines are sent in the single save call at the end.
        if(existFreight){
            log.info("门店{}订货单{}支付修改配送方式删除仓配单运费行2",scpDemandOrderDO.getDemandWhStCode(),scpDemandOrderDO.getDocCode());
            scpDemandOrderDRepoProc.deleteFreightDemandOrderDDO(scpDemandOrderDO.getId(),freightItemCosts);
        }
        //==============修改主信息=============
        BigDecimal freightFee = calcCommonVO.getFreightFee();
        BigDecimal handlingFee = calcCommonVO.getHandlingFee();
        scpDemandOrderDO.setMinUnitPrice(calcCommonVO.getMinUnitPrice());
        scpDemandOrderDO.setFreightFee(freightFee);
        scpDemandOrderDO.setHandlingFee(handlingFee);
        scpDemandOrderDO.setRebateFeeAmt(calcCommonVO.getRebateFeeAmt());
        scpDemandOrderDO.setPricingType(calcCommonVO.getPricingType());
        scpDemandOrderDO.setPricingHandleType(calcCommonVO.getPricingHandleType());
        scpDemandOrderDO.setPricingRuleId(calcCommonVO.getPricingRuleId());
        scpDemandOrderDO.setFreightQty(calcCommonVO.getFreightQty());
        scpDemandOrderDO.setHandlingQty(calcCommonVO.getHandlingQty());
        scpDemandOrderDO.setFreightSplitQty(calcCommonVO.getFreightSplitQty());
        scpDemandOrderDO.setHandlingSplitQty(calcCommonVO.getHandlingSplitQty());
        scpDemandOrderDO.setFreightMinQty(calcCommonVO.getFreightMinQty());
        scpDemandOrderDO.setHandlingMinQty(calcCommonVO.getHandlingMinQty());
        scpDemandOrderDO.setFreightUnitPrice(calcCommonVO.getFreightUnitPrice());
        scpDemandOrderDO.setHandlingUnitPrice(calcCommonVO.getHandlingUnitPrice());
        scpDemandOrderDO.setQtyFrom(calcCommonVO.getQtyFrom());
        scpDemandOrderDO.setQtyTo(calcCommonVO.getQtyTo());
        scpDemandOrderDO.setHandlingQtyTo(calcCommonVO.getHandlingQtyTo());
        scpDemandOrderDO.setHandlingQtyFrom(calcCommonVO.getHandlingQtyFrom());
        // A fee is split only when both its amount and its quantity are positive, because the
        // quantity divides the amount into a per-unit average. For example, a fee of 50 with
        // quantity 0 gives flag false, a warning, and no fee lines.
        Boolean needHandlingFee = isPositive(handlingFee) && isPositive(calcCommonVO.getHandlingQty());
        Boolean needFreightFee = isPositive(freightFee) && isPositive(calcCommonVO.getFreightQty());
        if (isPositive(handlingFee) && !isPositive(calcCommonVO.getHandlingQty())) {
            // 搬运费存在但数量无法参与搬运效率分摊计算，跳过搬运费
            log.warn("门店{}订货单{}搬运费>0但数量<=0，跳过明细分摊",scpDemandOrderDO.getDemandWhStCode(),scpDemandOrderDO.getDocCode());
        }
        if (isPositive(freightFee) && !isPositive(calcCommonVO.getFreightQty())) {
            // 运费存在但数量无法参与运费分摊计算，跳过运费
            log.warn("门店{}订货单{}运费>0但数量<=0，跳过明细分摊",scpDemandOrderDO.getDemandWhStCode(),scpDemandOrderDO.getDocCode());
        }
        scpDemandOrderDO.setFreightCalcFlag(needFreightFee);
        scpDemandOrderDO.setCalcHandlingFee(needHandlingFee);

        //新计算
        //下推仓配订单的运费行
        Map<String, ItmItemBaseRpcDTO> freightItemMap = null;
        if(needFreightFee || needHandlingFee){
            ItmItemBaseRpcParam itemBaseRpcParam = new ItmItemBaseRpcParam();
            List<String> itemCodes = new ArrayList<>();
            itemCodes.add(handlingItem);
            itemCodes.add(freightItem);
            itemBaseRpcParam.setItemCodes(itemCodes);
            List<ItmItemBaseRpcDTO> itemBaseRpcDTOList = rmiItemService.findItemBaseRpcDtoByParam(itemBaseRpcParam);
            freightItemMap = itemBaseRpcDTOList.stream().collect(Collectors.toMap(ItmItemBaseRpcDTO::getItemCode, v -> v, (e1 ,e2) -> e1));
        }

        //调拨单列表
        List<InvTroFreightRpcParam> freightRpcParams = new ArrayList<>();
        List<ScpDemandOrderDSaveVO> result = new ArrayList<>();
        // A null item list becomes empty, so no goods line matches and every line gets its calc
        // flag set to false.
        List<StoreFreightFeeCalcCommonVO.StoreItemVO> storeItems = calcCommonVO.getStoreItems() == null ? Collections.emptyList() : calcCommonVO.getStoreItems();
        // Maps a transfer-order id to the line number given to its freight line, so that order's
        // handling line can take the next number.
        HashMap<Long, Integer> longIntegerHashMap = new HashMap<>();
        if (needFreightFee) {
            // These are the store items the calculator flagged for freight.
            List<StoreFreightFeeCalcCommonVO.StoreItemVO> needFreightFeeItemList = storeItems.stream()
                    .filter(d -> Boolean.TRUE.equals(d.getFreightCalcFlag())).toList();
            log.info("门店{}订货单{}修改运费需要计算数量：{}",scpDemandOrderDO.getDemandWhStCode(),scpDemandOrderDO.getDemandCode(), calcCommonVO.getFreightQty());
            // Per-unit freight at 8 decimals with HALF_UP rounding, for example 100 / 30 =
            // 3.33333333.
            BigDecimal avgFreightAmt = freightFee.divide(calcCommonVO.getFreightQty(), 8, RoundingMode.HALF_UP);
            log.info("门店{}订货单{}修改运费平均金额：{}",scpDemandOrderDO.getDemandWhStCode(),scpDemandOrderDO.getDemandCode(), avgFreightAmt);
            scpDemandOrderDO.setAvgFreightAmt(avgFreightAmt);
            // The key is itemCode#itemType2. buildFeeCalcItemMap filled itemType2 from the line's
            // delivery type, so these keys line up with the line keys built from deliveryType as
            // long as the calculator returns that value unchanged. Duplicate keys keep the first.
            Map<String, StoreFreightFeeCalcCommonVO.StoreItemVO> mathItemMap = needFreightFeeItemList.stream()
                    .collect(Collectors.toMap(v -> buildItemKey(v.getItemCode(), v.getItemType2()), d -> d, (e1, e2) -> e1));
            // Marks the goods lines flagged for freight, as the handling branch does for handling.
            applyFreightCalcFlags(scpDemandOrderDDOS, mathItemMap, avgFreightAmt);
            // Goods lines are grouped per transfer order. HashMap iteration order decides which
            // group counts as last and receives the remainder.
            Map<Long, List<ScpDemandOrderDDO>> calcOrderDMap = scpDemandOrderDDOS.stream()
                    .collect(Collectors.groupingBy(ScpDemandOrderDDO::getSrcDocId));
            // One split-quantity pool is shared across groups: each group draws from it and the
            // rest carries to later groups. Null is treated as zero, which means no split
            // surcharge anywhere.
            BigDecimal splitItemQty = calcCommonVO.getFreightSplitQty() == null?BigDecimal.ZERO:calcCommonVO.getFreightSplitQty();
            scpDemandOrderDO.setFreightSplitQty(splitItemQty);
            int entrySize = calcOrderDMap.size();
            int entryIndex = 0;
            for (Map.Entry<Long, List<ScpDemandOrderDDO>> entry: calcOrderDMap.entrySet()){
                Long srcDocId = entry.getKey();
                entryIndex++;
                String suppWhCode = entry.getValue().get(0).getSuppWhCode();
                String ouCode = entry.getValue().get(0).getSaleOuCode();
                ScpDemandOrderDDO scpDemandOrderDSaveVO = new ScpDemandOrderDDO();
                scpDemandOrderDSaveVO.setSaleOuCode(ouCode);
                scpDemandOrderDSaveVO.setSuppWhCode(suppWhCode);
                List<ScpDemandOrderDDO> scpDemandOrderDSaveVOList = entry.getValue();
                // The group quantity is the sum of flagged non-split quantities plus a split
                // surcharge taken from the remaining pool.
                SplitCalcResult splitCalcResult = calcSplitQtyForMinTiered(
                        scpDemandOrderDSaveVOList,
                        splitItemQty,
                        d -> Boolean.TRUE.equals(d.getFreightCalcFlag())
                );
                BigDecimal calcQty = splitCalcResult.getTotalQty();
                log.info("门店{}订货单{}运费拆分量消耗：当前组消耗{}，剩余{}，供应商{}，OU{}", scpDemandOrderDO.getDemandWhStCode(), scpDemandOrderDO.getDocCode(),
                        splitCalcResult.getConsumedSplitQty(), splitItemQty.subtract(splitCalcResult.getConsumedSplitQty()), suppWhCode, ouCode);
                splitItemQty = splitItemQty.subtract(splitCalcResult.getConsumedSplitQty());
                // Each group's share is rounded to 2 decimals. freightFee is reduced by every
                // share, so the last group takes the exact remainder and the shares sum to the
                // total. For example, 100 split over three groups of 10 gives 33.33, 33.33 and
                // 33.34.
                BigDecimal allocAmt = avgFreightAmt.multiply(calcQty).setScale(2, RoundingMode.HALF_UP);
                if (entryIndex == entrySize) {
                    log.info("门店{}-订货单{}，最后一行明细运费计算金额：{}", scpDemandOrderDO.getDemandWhStCode(), scpDemandOrderDO.getDocCode(), allocAmt);
                    allocAmt = freightFee;
                }
                InvTroFreightRpcParam invTroFreightRpcParam = new InvTroFreightRpcParam();
                invTroFreightRpcParam.setMasId(srcDocId);
                invTroFreightRpcParam.setFreightCalcFlag(Boolean.TRUE);
                invTroFreightRpcParam.setAvgFreightAmt(avgFreightAmt);
                invTroFreightRpcParam.setDeliveryMethod(scpDemandOrderDO.getDeliveryMethod());

                ScpDemandOrderDSaveVO freightFeeLine = generateFreightFeeLine(lineNo, scpDemandOrderDO, freightItemMap, freightItem, allocAmt, scpDemandOrderDSaveVOList, suppWhCode, ouCode);
                invTroFreightRpcParam.setFreightFee(allocAmt);
                // This is the next free line number on the transfer order. srcDocId is always
                // present in listMap1, because goods lines are a subset of STKTRO lines.
                int ii = listMap1.get(srcDocId).size() + 1;
                // The fee line is null when the freight item is missing from the item master. The
                // continue below then skips the transfer-order entry, but the share is still
                // subtracted from freightFee.
                if (freightFeeLine != null) {
                    // This overrides the srcDocLineNo that generateFreightFeeLine set, which
                    // counted only the group's goods lines.
                    freightFeeLine.setSrcDocLineNo(String.valueOf(ii));
                    invTroFreightRpcParam.setFreightQty(calcQty);
                    freightFeeLine.setFreightQty(calcQty);
                    result.add(freightFeeLine);
                }
                invTroFreightRpcParam.setFreightFee(allocAmt);
                invTroFreightRpcParam.setFreightQty(calcQty);
                freightFee = freightFee.subtract(allocAmt);
                InvTroFreightItemLineSaveRpcDTO itemLineSaveRpcDTO = new InvTroFreightItemLineSaveRpcDTO();
                itemLineSaveRpcDTO.setMasId(srcDocId);
                itemLineSaveRpcDTO.setFreightCalcFlag(Boolean.TRUE);
                if (freightFeeLine == null) {
                    continue;
                }
                itemLineSaveRpcDTO.setItemCode(freightFeeLine.getItemCode());
                // A non-null fee line means the item was found, so this lookup hits. The net price
                // is the share divided by (1 + rate) at pricePlace decimals: 33.33 at rate 0.09
                // with 2 places gives 30.58. With no tax rate, both fields stay unset.
                if (freightItemMap.get(freightFeeLine.getItemCode()).getTaxRate2() != null) {
                    itemLineSaveRpcDTO.setTaxRate(freightItemMap.get(freightFeeLine.getItemCode()).getTaxRate2());
                    itemLineSaveRpcDTO.setNetPrice(allocAmt.divide(BigDecimal.ONE.add(itemLineSaveRpcDTO.getTaxRate()), pricePlace, RoundingMode.HALF_UP));
                }
                itemLineSaveRpcDTO.setLineNo(ii);
                // Recorded only for orders that actually got a freight line, so the handling
                // branch can place its line right after it.
                longIntegerHashMap.put(srcDocId, ii);
                itemLineSaveRpcDTO.setItemId(freightFeeLine.getItemId());
                // The fee is booked as one unit whose price and totals equal the whole share.
                itemLineSaveRpcDTO.setTroQty2(BigDecimal.ONE);
                itemLineSaveRpcDTO.setUom2(freightFeeLine.getUnit());
                itemLineSaveRpcDTO.setUom(freightFeeLine.getUom2());
                itemLineSaveRpcDTO.setPrice(freightFeeLine.getPrice());
                itemLineSaveRpcDTO.setLastPathSaleAmt(allocAmt);
                itemLineSaveRpcDTO.setLastPathSaleTotalAmt(allocAmt);
                itemLineSaveRpcDTO.setTotalPrice(allocAmt);
                itemLineSaveRpcDTO.setDeliveryType(freightFeeLine.getDeliveryType());
                itemLineSaveRpcDTO.setFreightCalcFlag(false);
                itemLineSaveRpcDTO.setAvgFreightAmt(avgFreightAmt);
                itemLineSaveRpcDTO.setIsSplitItem(freightFeeLine.getIsSplitItem());
                // Ties the transfer-order line to the demand-order header. relateDocDid, the line
                // id, is filled only after the fee lines are saved.
                itemLineSaveRpcDTO.setRelateDocId(scpDemandOrderDO.getId());
                itemLineSaveRpcDTO.setRelateDocCls("OB");
                itemLineSaveRpcDTO.setRelateDocNo(scpDemandOrderDO.getDocCode());
                invTroFreightRpcParam.setFreightItemLineSaveRpcDTOS(List.of(itemLineSaveRpcDTO));
                freightRpcParams.add(invTroFreightRpcParam);
            }
        }
        if (needHandlingFee) {
            // Mirrors the freight branch, with its own split pool, average, remainder tracking and
            // line numbering.
            List<StoreFreightFeeCalcCommonVO.StoreItemVO> needHandlingFeeItemList = storeItems.stream()
                    .filter(d -> Boolean.TRUE.equals(d.getCalcHandlingFee())).toList();
            log.info("门店{}订货单{}搬运费需要计算数量：{}",scpDemandOrderDO.getDemandWhStCode(),scpDemandOrderDO.getDocCode(), calcCommonVO.getHandlingQty());
            // 计算搬运费每行的金额

            BigDecimal avgHandlingAmt = calcCommonVO.getHandlingFee().divide(calcCommonVO.getHandlingQty(),8, RoundingMode.HALF_UP);
            scpDemandOrderDO.setAvgHandlingAmt(avgHandlingAmt);
            Map<String, StoreFreightFeeCalcCommonVO.StoreItemVO> mathItemMap = needHandlingFeeItemList.stream()
                    .collect(Collectors.toMap(v -> buildItemKey(v.getItemCode(), v.getItemType2()), d -> d,(e1, e2) -> e1));
            // This overwrites isSplitItem on matched lines. Unmatched lines keep any value the
            // freight branch set, but the handling predicate excludes them.
            applyHandlingCalcFlags(scpDemandOrderDDOS, mathItemMap, avgHandlingAmt);
            Map<Long, List<ScpDemandOrderDDO>> calcOrderDMap = scpDemandOrderDDOS.stream().collect(Collectors.groupingBy(ScpDemandOrderDDO::getSrcDocId));
            BigDecimal splitItemQty = calcCommonVO.getHandlingSplitQty() == null?BigDecimal.ZERO:calcCommonVO.getHandlingSplitQty();
            scpDemandOrderDO.setHandlingSplitQty(splitItemQty);

            int entrySize = calcOrderDMap.size();
            int entryIndex = 0;
            for (Map.Entry<Long, List<ScpDemandOrderDDO>> entry: calcOrderDMap.entrySet()){
                entryIndex++;
                Long srcDocId = entry.getKey();
                String suppWhCode = entry.getValue().get(0).getSuppWhCode();
                String ouCode = entry.getValue().get(0).getSaleOuCode();
                List<ScpDemandOrderDDO> scpDemandOrderDSaveVOList = entry.getValue();
                // When a freight line was built for this transfer order, handling takes the number
                // after it; otherwise it takes the next free number. With 4 existing lines, that
                // gives freight 5 and handling 6, or handling 5 alone.
                Integer line = null;
                if(longIntegerHashMap.get(srcDocId) != null) {
                    line = longIntegerHashMap.get(srcDocId) + 1;
                }else{
                    line = listMap1.get(srcDocId).size() + 1;
                }
                //根据主表拆分行
                SplitCalcResult splitCalcResult = calcSplitQtyForMinTiered(
                        scpDemandOrderDSaveVOList,
                        splitItemQty,
                        d -> Boolean.TRUE.equals(d.getCalcHandlingFee())
                );
                BigDecimal calcQty = splitCalcResult.getTotalQty();
                log.info("门店{}订货单{}搬运费拆分量消耗：当前组消耗{}，剩余{}，供应商{}，OU{}", scpDemandOrderDO.getDemandWhStCode(), scpDemandOrderDO.getDocCode(),
                        splitCalcResult.getConsumedSplitQty(), splitItemQty.subtract(splitCalcResult.getConsumedSplitQty()), suppWhCode, ouCode);
                splitItemQty = splitItemQty.subtract(splitCalcResult.getConsumedSplitQty());
                // Same 2-decimal rounding and last-group remainder rule as freight, applied to
                // handlingFee.
                BigDecimal allocAmt = avgHandlingAmt.multiply(calcQty).setScale(2, RoundingMode.HALF_UP);
                if (entryIndex == entrySize) {
                    allocAmt = handlingFee;
                }
                ScpDemandOrderDSaveVO handlingFeeLine = generateHandlingFeeLine(lineNo, scpDemandOrderDO, freightItemMap, handlingItem, allocAmt, scpDemandOrderDSaveVOList, suppWhCode, ouCode);
                if(handlingFeeLine != null) {
                    handlingFeeLine.setSrcDocLineNo(line.toString());
                    handlingFeeLine.setHandlingQty(calcQty);
                    result.add(handlingFeeLine);
                }
                handlingFee = handlingFee.subtract(allocAmt);
                InvTroFreightRpcParam invTroFreightRpcParam = new InvTroFreightRpcParam();
                invTroFreightRpcParam.setMasId(srcDocId);
                invTroFreightRpcParam.setHandlingCalcFlag(Boolean.TRUE);
                invTroFreightRpcParam.setAvgHandlingAmt(avgHandlingAmt);
                invTroFreightRpcParam.setDeliveryMethod(scpDemandOrderDO.getDeliveryMethod());
                invTroFreightRpcParam.setHandlingFee(allocAmt);
                invTroFreightRpcParam.setHandlingQty(calcQty);
                InvTroFreightItemLineSaveRpcDTO itemLineSaveRpcDTO = new InvTroFreightItemLineSaveRpcDTO();
                itemLineSaveRpcDTO.setMasId(srcDocId);
                // Without a handling fee line, the transfer-order entry built above is dropped and
                // never added to freightRpcParams.
                if (handlingFeeLine == null) {
                    continue;
                }
                // Same net-price derivation as the freight line: the share divided by (1 + tax
                // rate) at pricePlace decimals.
                if (freightItemMap.get(handlingFeeLine.getItemCode()).getTaxRate2() != null) {
                    itemLineSaveRpcDTO.setTaxRate(freightItemMap.get(handlingFeeLine.getItemCode()).getTaxRate2());
                    itemLineSaveRpcDTO.setNetPrice(allocAmt.divide(BigDecimal.ONE.add(itemLineSaveRpcDTO.getTaxRate()), pricePlace, RoundingMode.HALF_UP));
                }
                itemLineSaveRpcDTO.setLineNo(line);
                itemLineSaveRpcDTO.setFreightCalcFlag(Boolean.TRUE);
                itemLineSaveRpcDTO.setItemCode(handlingFeeLine.getItemCode());
                itemLineSaveRpcDTO.setItemId(handlingFeeLine.getItemId());
                itemLineSaveRpcDTO.setTroQty2(BigDecimal.ONE);
                itemLineSaveRpcDTO.setUom2(handlingFeeLine.getUnit());
                itemLineSaveRpcDTO.setUom(handlingFeeLine.getUom2());
                itemLineSaveRpcDTO.setPrice(handlingFeeLine.getPrice());
                itemLineSaveRpcDTO.setLastPathSaleAmt(allocAmt);
                itemLineSaveRpcDTO.setLastPathSaleTotalAmt(allocAmt);
                itemLineSaveRpcDTO.setOriginPrice(allocAmt);
                itemLineSaveRpcDTO.setTotalPrice(allocAmt);
                itemLineSaveRpcDTO.setDeliveryType(handlingFeeLine.getDeliveryType());
                itemLineSaveRpcDTO.setFreightCalcFlag(false);
                itemLineSaveRpcDTO.setAvgFreightAmt(avgHandlingAmt);
                itemLineSaveRpcDTO.setIsSplitItem(handlingFeeLine.getIsSplitItem());
                itemLineSaveRpcDTO.setRelateDocId(scpDemandOrderDO.getId());
                itemLineSaveRpcDTO.setRelateDocCls("OB");
                itemLineSaveRpcDTO.setRelateDocNo(scpDemandOrderDO.getDocCode());
                invTroFreightRpcParam.setFreightItemLineSaveRpcDTOS(List.of(itemLineSaveRpcDTO));
                freightRpcParams.add(invTroFreightRpcParam);
            }
        }
         // Saved after both branches, so the averages, split quantities and flags set inside them
         // are persisted together.
         scpDemandOrderRepo.save(scpDemandOrderDO);
        //保存运费行信息
        List<ScpDemandOrderDDO> orderDDOS = result.stream().map(ScpDemandOrderDConvert.INSTANCE::saveVoToDO).collect(Collectors.toList());
        List<ScpDemandOrderDDO> savedOrderDDOS = new ArrayList<>();
        scpDemandOrderDRepo.saveAll(orderDDOS).forEach(savedOrderDDOS::add);
        // Saved lines are grouped by groupByUuid, and the first line of each group becomes its
        // root. Every line's sourceId points at its root's id, falling back to its own id. The
        // second saveAll persists these sourceIds.
        Map<String, ScpDemandOrderDDO> rootItemMap = savedOrderDDOS.stream()
                .collect(Collectors.groupingBy(ScpDemandOrderDDO::groupByUuid))
                .values()
                .stream()
                .map(list -> list.get(0))
                .collect(Collectors.toMap(ScpDemandOrderDDO::groupByUuid, Function.identity(), (left, right) -> left));
        savedOrderDDOS.forEach(item -> {
            ScpDemandOrderDDO root = rootItemMap.get(item.groupByUuid());
            item.setSourceId(root != null ? root.getId() : item.getId());
        });
        scpDemandOrderDRepo.saveAll(savedOrderDDOS);
        // Saved fee lines grouped by transfer-order id, for matching against freightRpcParams.
        Map<Long, List<ScpDemandOrderDDO>> listMap = savedOrderDDOS.stream().collect(Collectors.groupingBy(ScpDemandOrderDDO::getSrcDocId));
        // Each transfer-order fee item line gets relateDocDid set to the id of the saved
        // demand-order fee line with the same item code on that order. Duplicate codes keep the
        // first id, and orders without saved lines are left as they are.
        freightRpcParams.forEach(param->{
            List<ScpDemandOrderDDO> lines = listMap.get(param.getMasId());
            if (CollectionUtils.isEmpty(lines)) {
                return;
            }
            Map<String, Long> itemIdMap = lines.stream()
                    .collect(Collectors.toMap(ScpDemandOrderDDO::getItemCode, BaseModel::getId, (left, right) -> left));
            List<InvTroFreightItemLineSaveRpcDTO> items = param.getFreightItemLineSaveRpcDTOS();
            if (CollectionUtils.isEmpty(items)) {
                return;
            }
            items.forEach(item -> item.setRelateDocDid(itemIdMap.get(item.getItemCode())));
        });
        //保存到调拨单
        DemandOrderPayFreightRpcParam payFreightRpcParam = new DemandOrderPayFreightRpcParam();
        payFreightRpcParam.setDeliveryMethod(scpDemandOrderDO.getDeliveryMethod());
        payFreightRpcParam.setDemandOrderId(scpDemandOrderDO.getId());
        payFreightRpcParam.setInvTroFreightRpcParams(freightRpcParams);
        log.info("门店{}订单{}生成调拨订单运费开始,参数：{}",scpDemandOrderDO.getDemandWhStCode(),scpDemandOrderDO.getDocCode(),JSON.toJSONString(payFreightRpcParam));
        invTroProvider.savePayTroFreightItemLines(payFreightRpcParam).computeData();
        log.info("门店{}订单{}运费完成,结果：{}",scpDemandOrderDO.getDemandWhStCode(),scpDemandOrderDO.getDocCode(),JSON.toJSONString(result));
    }

    /**
     * Builds an unsaved freight fee line for one transfer-order group, from the freight item
     * master and the group's first line. Returns null when the freight item code is missing from
     * the map. The group list is never empty because it comes from groupingBy. The srcDocLineNo
     * set here is the group size plus one, and the caller replaces it.
     */
    private ScpDemandOrderDSaveVO generateFreightFeeLine(AtomicInteger lineNo, ScpDemandOrderDO scpDemandOrderDO, Map<String, ItmItemBaseRpcDTO> freightItemMap, String freightItemCosts, BigDecimal allocAmt, List<ScpDemandOrderDDO> scpDemandOrderDSaveVOList,String suppWhCode,String ouCode) {
        ItmItemBaseRpcDTO itmItemBaseRpcDTO = freightItemMap.get(freightItemCosts);
        if (itmItemBaseRpcDTO == null) return null;

        // 共用的初始化
        ScpDemandOrderDDO firstLine = scpDemandOrderDSaveVOList.get(0);
        ScpDemandOrderDSaveVO scpDemandOrderDSaveVO = initFeeLine(lineNo, scpDemandOrderDO, itmItemBaseRpcDTO, allocAmt, firstLine,suppWhCode,ouCode, FeeTypeEnum.FREIGHT);
        scpDemandOrderDSaveVO.setIsPushed(Boolean.TRUE);
        scpDemandOrderDSaveVO.setSrcDocId(scpDemandOrderDSaveVOList.get(0).getSrcDocId());
        scpDemandOrderDSaveVO.setSrcDocNo(scpDemandOrderDSaveVOList.get(0).getSrcDocNo());
        scpDemandOrderDSaveVO.setSrcDocCls(scpDemandOrderDSaveVOList.get(0).getSrcDocCls());
        scpDemandOrderDSaveVO.setSrcDocLineNo(String.valueOf(scpDemandOrderDSaveVOList.size() + 1));
        return scpDemandOrderDSaveVO;
    }

    /**
     * Marks goods lines in place for freight. A line whose itemCode#deliveryType key matches a
     * flagged store item gets flag true, the per-unit average and the store item's split marker.
     * Any other line gets flag false, and its average and split marker keep their previous values.
     */
    private void applyFreightCalcFlags(List<ScpDemandOrderDDO> saveVOS,
                                       Map<String, StoreFreightFeeCalcCommonVO.StoreItemVO> mathItemMap,
                                       BigDecimal avgFreightAmt) {
        saveVOS.forEach(d -> {
            String key = buildItemKey(d.getItemCode(), d.getDeliveryType());
            StoreFreightFeeCalcCommonVO.StoreItemVO match = mathItemMap.get(key);
            if (match != null) {
                d.setFreightCalcFlag(true);
                d.setAvgFreightAmt(avgFreightAmt);
                d.setIsSplitItem(match.getIsSplitItem());
            } else {
                d.setFreightCalcFlag(false);
            }
        });
    }

    /**
     * Aggregates goods lines into calculator items keyed by itemCode#deliveryType, for example two
     * lines of one item and type with quantities 3 and 5 give a single item of 8. The first line
     * of each key supplies the SPU code and pre-sale status, and lines with a null allocated
     * quantity add nothing.
     */
    private Map<String, StoreFreightFeeCalcCommonVO.StoreItemVO> buildFeeCalcItemMap(List<ScpDemandOrderDDO> saveVOS) {
        Map<String, StoreFreightFeeCalcCommonVO.StoreItemVO> feeCalcItemMap = new HashMap<>();

        for (ScpDemandOrderDDO orderItem : saveVOS) {
            // 【关键】构建key
            String itemCalcKey = buildItemKey(orderItem.getItemCode(), orderItem.getDeliveryType());

            StoreFreightFeeCalcCommonVO.StoreItemVO itemVO = feeCalcItemMap.computeIfAbsent(
                    itemCalcKey,
                    key -> {
                        StoreFreightFeeCalcCommonVO.StoreItemVO newItemVO = new StoreFreightFeeCalcCommonVO.StoreItemVO();
                        newItemVO.setItemCode(orderItem.getItemCode());
                        newItemVO.setSpuCode(orderItem.getSpuItemCode());
                        newItemVO.setQty(BigDecimal.ZERO);
                        newItemVO.setItemType2(orderItem.getDeliveryType());
                        newItemVO.setPreSaleStatus(orderItem.getPreSaleStatus());
                        return newItemVO;
                    }
            );

            if (orderItem.getAllocationDeQuantity() != null) {
                itemVO.setQty(itemVO.getQty().add(orderItem.getAllocationDeQuantity()));
            }
        }
        return feeCalcItemMap;
    }

    /**
     * Plain string concatenation, so a null part becomes the text "null", as in a key ending in
     * "#null".
     */
    private String buildItemKey(String itemCode, String deliveryType) {
        return itemCode + "#" + deliveryType;
    }

    /**
     * totalQty is the group quantity used for the fee share, and consumedSplitQty is how much was
     * drawn from the shared split pool.
     */
    private static class SplitCalcResult {
        private final BigDecimal totalQty;
        private final BigDecimal consumedSplitQty;

        private SplitCalcResult(BigDecimal totalQty, BigDecimal consumedSplitQty) {
            this.totalQty = totalQty;
            this.consumedSplitQty = consumedSplitQty;
        }

        private BigDecimal getTotalQty() {
            return totalQty;
        }

        private BigDecimal getConsumedSplitQty() {
            return consumedSplitQty;
        }
    }

    /**
     * Computes one group's chargeable quantity for the lines accepted by flagPredicate: non-split
     * quantities (marker 0) plus a surcharge for split items. Markers 1 and 2 are counted, not
     * summed. Flagged lines need a non-null split marker, and marker-0 lines need a non-null
     * quantity, because both are unboxed or added.
     */
    private SplitCalcResult calcSplitQtyForMinTiered(List<ScpDemandOrderDDO> scpDemandOrderDSaveVOList,
                                                     BigDecimal splitQty,
                                                     Predicate<ScpDemandOrderDDO> flagPredicate) {

        // The && short-circuits, so unflagged lines never have their split marker read.
        BigDecimal totalQty = scpDemandOrderDSaveVOList.stream()
                .filter(d -> flagPredicate.test(d)&& d.getIsSplitItem() == 0)
                .map(ScpDemandOrderDDO::getAllocationDeQuantity)
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        long count1 = scpDemandOrderDSaveVOList.stream()
                .filter(d -> flagPredicate.test(d) && d.getIsSplitItem() == 1)
                .count();

        long count2 = scpDemandOrderDSaveVOList.stream()
                .filter(d -> flagPredicate.test(d) && d.getIsSplitItem() == 2)
                .count();

        // With the pool used up or absent, split items add nothing and no quantity is consumed.
        if (splitQty.compareTo(BigDecimal.ZERO) <= 0) {
            return new SplitCalcResult(totalQty, BigDecimal.ZERO);
        }

        BigDecimal consumedSplitQty = BigDecimal.ZERO;

        // Both split kinds add 2, or only 1 when exactly one unit remains; a single kind adds 1.
        // For example, quantities 4 and 6 plus one line of each kind with pool 3 give total 12,
        // consumed 2, and 1 left for later groups.
        if (count1 > 0 && count2 > 0) {
            if (splitQty.compareTo(BigDecimal.ONE) == 0) {
                consumedSplitQty = BigDecimal.ONE;
                totalQty = totalQty.add(BigDecimal.ONE);
            } else {
                consumedSplitQty = TWO;
                totalQty = totalQty.add(TWO);
            }
        } else if (count1 > 0 || count2 > 0) {
            totalQty = totalQty.add(BigDecimal.ONE);
            consumedSplitQty = BigDecimal.ONE;
        }

        // Consumption is capped at what remains, while the total keeps the full surcharge: a pool
        // of 0.5 with one kind gives total +1 but consumed 0.5.
        if (consumedSplitQty.compareTo(splitQty) > 0) {
            consumedSplitQty = splitQty;
        }

        return new SplitCalcResult(totalQty, consumedSplitQty);
    }

    /**
     * Mirrors applyFreightCalcFlags for handling. Matched lines get calcHandlingFee true, the
     * handling average and the store item's split marker; others get false.
     */
    private void applyHandlingCalcFlags(List<ScpDemandOrderDDO> saveVOS,
                                        Map<String, StoreFreightFeeCalcCommonVO.StoreItemVO> mathItemMap,
                                        BigDecimal avgHandlingAmt) {
        saveVOS.forEach(d -> {
            String key = buildItemKey(d.getItemCode(), d.getDeliveryType());
            StoreFreightFeeCalcCommonVO.StoreItemVO match = mathItemMap.get(key);
            if (match != null) {
                d.setCalcHandlingFee(true);
                d.setAvgHandlingAmt(avgHandlingAmt);
                d.setIsSplitItem(match.getIsSplitItem());
            } else {
                d.setCalcHandlingFee(false);
            }
        });
    }

    /**
     * Builds an unsaved handling fee line for one transfer-order group, or null when the handling
     * item code is missing from the map. Unlike the freight version it sets no srcDocLineNo; the
     * caller assigns one.
     */
    private ScpDemandOrderDSaveVO generateHandlingFeeLine(AtomicInteger lineNo, ScpDemandOrderDO scpDemandOrderDO, Map<String, ItmItemBaseRpcDTO> handlingItemMap, String handlingItemCosts, BigDecimal allocAmt, List<ScpDemandOrderDDO> scpDemandOrderDSaveVOList,String suppWhCode,String ouCode) {
        ItmItemBaseRpcDTO itmItemBaseRpcDTO = handlingItemMap.get(handlingItemCosts);
        if (itmItemBaseRpcDTO == null) return null;
        ScpDemandOrderDDO firstLine = scpDemandOrderDSaveVOList.get(0);

        // 共用的初始化
        ScpDemandOrderDSaveVO scpDemandOrderDSaveVO = initFeeLine(lineNo, scpDemandOrderDO, itmItemBaseRpcDTO, allocAmt, firstLine,suppWhCode,ouCode, FeeTypeEnum.HANDLING);
        scpDemandOrderDSaveVO.setSrcDocId(firstLine.getSrcDocId());
        scpDemandOrderDSaveVO.setSrcDocNo(firstLine.getSrcDocNo());
        scpDemandOrderDSaveVO.setSrcDocCls(firstLine.getSrcDocCls());
        scpDemandOrderDSaveVO.setIsPushed(Boolean.TRUE);
        return scpDemandOrderDSaveVO;
    }

    // 共用的运费/搬运费初始化
    private ScpDemandOrderDSaveVO initFeeLine(AtomicInteger lineNo, ScpDemandOrderDO scpDemandOrderDO, ItmItemBaseRpcDTO itmItemBaseRpcDTO, BigDecimal allocAmt, ScpDemandOrderDDO firstLine,String suppWhCode,String ouCode, FeeTypeEnum costType) {
        // Builds a fee line worth one unit, where every price and amount field equals the group's
        // share and other fees are zero. Item fields come from the item master, and supplier and
        // sales fields from the group's first line. The pay status is wait-pay, and the cost type
        // tells freight from handling.
        ScpDemandOrderDSaveVO scpDemandOrderDSaveVO = new ScpDemandOrderDSaveVO();
        scpDemandOrderDSaveVO.setMasId(scpDemandOrderDO.getId());
        scpDemandOrderDSaveVO.setDemandQuantity(BigDecimal.ONE);
        scpDemandOrderDSaveVO.setAllocationQuantity(BigDecimal.ONE);
        scpDemandOrderDSaveVO.setAllocationDeQuantity(BigDecimal.ONE);
        scpDemandOrderDSaveVO.setPlanQuantity(BigDecimal.ONE);
        scpDemandOrderDSaveVO.setPrice(allocAmt);
        scpDemandOrderDSaveVO.setPlanAmt(allocAmt);
        scpDemandOrderDSaveVO.setSalePrice(allocAmt);
        scpDemandOrderDSaveVO.setSaleAmt(allocAmt);
        scpDemandOrderDSaveVO.setSettlementPrice(allocAmt);
        scpDemandOrderDSaveVO.setSettlementAmt(allocAmt);
        scpDemandOrderDSaveVO.setSettlementSalePrice(allocAmt);
        scpDemandOrderDSaveVO.setSettlementSaleAmt(allocAmt);
        scpDemandOrderDSaveVO.setTechFee(BigDecimal.ZERO);
        scpDemandOrderDSaveVO.setMarketingFee(BigDecimal.ZERO);
        scpDemandOrderDSaveVO.setOperationFee(BigDecimal.ZERO);
        scpDemandOrderDSaveVO.setTefPrice(BigDecimal.ZERO);
        scpDemandOrderDSaveVO.setMefPrice(BigDecimal.ZERO);
        scpDemandOrderDSaveVO.setOefPrice(BigDecimal.ZERO);
        scpDemandOrderDSaveVO.setCurrency("CNY");
        scpDemandOrderDSaveVO.setPreRootUuid(UUIDUtil.getUUID());
        scpDemandOrderDSaveVO.setItemId(itmItemBaseRpcDTO.getId());
        scpDemandOrderDSaveVO.setItemCode(itmItemBaseRpcDTO.getItemCode());
        scpDemandOrderDSaveVO.setItemName(itmItemBaseRpcDTO.getItemName());
        scpDemandOrderDSaveVO.setSpuItemCode(itmItemBaseRpcDTO.getSpuCode());
        scpDemandOrderDSaveVO.setSpuItemName(itmItemBaseRpcDTO.getSpuName());
        scpDemandOrderDSaveVO.setUom2(itmItemBaseRpcDTO.getUom());
        scpDemandOrderDSaveVO.setSaleCustCode(firstLine.getSaleCustCode());
        scpDemandOrderDSaveVO.setUom2Name(itmItemBaseRpcDTO.getUomName());
        scpDemandOrderDSaveVO.setUnit(itmItemBaseRpcDTO.getUom2());
        scpDemandOrderDSaveVO.setUnitName(itmItemBaseRpcDTO.getUom2Name());
        scpDemandOrderDSaveVO.setPayStatus(ScpUdcEnum.PAY_STATUS_WAIT_PAY.getValueCode());
        scpDemandOrderDSaveVO.setItemType(itmItemBaseRpcDTO.getItemType2());
        scpDemandOrderDSaveVO.setSupplyType(firstLine.getSupplyType());
        scpDemandOrderDSaveVO.setSuppWhId(firstLine.getSuppWhId());
        scpDemandOrderDSaveVO.setSuppWhName(firstLine.getSuppWhName());
        scpDemandOrderDSaveVO.setSuppWhCode(suppWhCode);
        scpDemandOrderDSaveVO.setRatio(BigDecimal.valueOf(100));
        scpDemandOrderDSaveVO.setUomRatio(itmItemBaseRpcDTO.getUomRatio2());
        scpDemandOrderDSaveVO.setQty2(itmItemBaseRpcDTO.getUomRatio2());
        // Draws the next number from the counter shared by both branches, so freight and handling
        // lines get consecutive numbers after the existing maximum.
        scpDemandOrderDSaveVO.setLineNo(new BigDecimal(lineNo.getAndIncrement()));
        // This flag keeps the line out of the goods-line filter on later recalculations.
        scpDemandOrderDSaveVO.setFreightLineFlag(Boolean.TRUE);
        scpDemandOrderDSaveVO.setIsCalculated(Boolean.TRUE);
        scpDemandOrderDSaveVO.setOuId(null);
        scpDemandOrderDSaveVO.setOuCode(null);
        scpDemandOrderDSaveVO.setOuName(firstLine.getOuName());
        scpDemandOrderDSaveVO.setSaleOuName(firstLine.getSaleOuName());
        scpDemandOrderDSaveVO.setSaleOuCode(firstLine.getSaleOuCode());
        scpDemandOrderDSaveVO.setSaleCustCode(firstLine.getSaleCustCode());
        scpDemandOrderDSaveVO.setDeliveryType(firstLine.getDeliveryType());
        scpDemandOrderDSaveVO.setProjectFeeFlag(Boolean.TRUE);
        scpDemandOrderDSaveVO.setCostType(costType.getCode());
        scpDemandOrderDSaveVO.setImgUrl(null);
        scpDemandOrderDSaveVO.setCalcHandlingFee(false);
        scpDemandOrderDSaveVO.setFreightCalcFlag(false);
        scpDemandOrderDSaveVO.setPreRootUuid(UUIDUtil.getUUID());
        return scpDemandOrderDSaveVO;
    }

    /**
     * Null, zero and negative values all count as not positive.
     */
    private boolean isPositive(BigDecimal value) {
        return value != null && value.compareTo(BigDecimal.ZERO) > 0;
    }
}
