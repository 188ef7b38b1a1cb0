/*
 * Computes freight and handling fees for a store order: it fetches the matching pricing rules from
 * the rule provider and passes each rule to the calculator registered for that rule's fee type.
 * The constructor indexes every injected calculator by the fee types in its FeeTypeCode
 * annotation. calc copies the input into a fresh result and passes that result through the chosen
 * calculators in rule order, using at most one rule for the freight side and one for the handling
 * side. It returns null when nothing could be charged.
 */
package com.dortera.scp.application.service.freight.impl;

import com.alibaba.fastjson.JSON;
import com.dortera.inv.dto.freight.StoreFreightPricingRuleRpcDTO;
import com.dortera.inv.dto.freight.StoreFreightPricingRuleRpcParam;
import com.dortera.inv.provider.freight.StoreFreightPricingRuleProvider;
import com.dortera.scp.application.facade.vo.freight.StoreFreightFeeCalcCommonVO;
import com.dortera.scp.application.service.freight.FeeTypeCode;
import com.dortera.scp.application.service.freight.FeeTypeEnum;
import com.dortera.scp.application.service.freight.StoreFreightFeeCalcAbstractService;
import com.dortera.scp.application.service.freight.StoreFreightFeeCalcService;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.aop.support.AopUtils;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.stereotype.Service;

/**
 * 门店运费/搬运费计算
 * <p>
 * 按门店、业务类型、配送方式匹配计价规则；每条规则的费用类型选中以 {@link FeeTypeCode} 注册的计算实现，
 * 实现再按规则的计费类型计价。运费(FREIGHT/SPECIAL_TRUCK)和搬运费(HANDLING)各取第一条匹配的规则
 * (门店专属规则排在通用规则之前)。
 */
@Slf4j
@Service
public class StoreFreightFeeCalcServiceImpl implements StoreFreightFeeCalcService {

    private final StoreFreightPricingRuleProvider storeFreightPricingRuleProvider;
    /**
     * Filled once in the constructor and only read afterwards; each fee type has at most one
     * calculator.
     */
    private final Map<FeeTypeEnum, StoreFreightFeeCalcAbstractService> calcServiceMap = new EnumMap<>(FeeTypeEnum.class);

    public StoreFreightFeeCalcServiceImpl(StoreFreightPricingRuleProvider storeFreightPricingRuleProvider,
                                          List<StoreFreightFeeCalcAbstractService> calcServices) {
        this.storeFreightPricingRuleProvider = storeFreightPricingRuleProvider;
        for (StoreFreightFeeCalcAbstractService calcService : calcServices) {
            // getTargetClass looks through Spring proxies, so the annotation on the real
            // implementation class is found even when the bean is proxied; a missing annotation
            // stops bean creation.
            FeeTypeCode feeTypeCode = AnnotationUtils.findAnnotation(AopUtils.getTargetClass(calcService), FeeTypeCode.class);
            if (feeTypeCode == null) {
                throw new IllegalStateException("费用计算实现未标注费用类型：" + AopUtils.getTargetClass(calcService).getName());
            }
            for (FeeTypeEnum feeType : feeTypeCode.value()) {
                // One calculator may claim several fee types, but each fee type may have only one
                // calculator; putIfAbsent returns the earlier owner, and a second claim stops
                // startup and names that owner.
                StoreFreightFeeCalcAbstractService old = calcServiceMap.putIfAbsent(feeType, calcService);
                if (old != null) {
                    throw new IllegalStateException("费用类型" + feeType.getCode() + "重复注册：" + AopUtils.getTargetClass(old).getName());
                }
            }
        }
    }

    @Override
    public StoreFreightFeeCalcCommonVO calc(StoreFreightFeeCalcCommonVO param) {
        // Business type is not checked here; it goes to the rule lookup as it is, even when blank.
        if (param == null || StringUtils.isBlank(param.getDemandWhStCode()) || StringUtils.isBlank(param.getDeliveryMethod())
                || CollectionUtils.isEmpty(param.getStoreItems())) {
            return null;
        }
        StoreFreightPricingRuleRpcParam ruleParam = new StoreFreightPricingRuleRpcParam();
        ruleParam.setStoreCode(param.getDemandWhStCode());
        ruleParam.setOrderType(param.getBusinessType());
        ruleParam.setDeliveryMethod(param.getDeliveryMethod());
        // The order of the provider's rules decides which rule wins for each side, because the
        // loop below keeps only the first usable one.
        List<StoreFreightPricingRuleRpcDTO> rules = storeFreightPricingRuleProvider.matchPricingRules(ruleParam).computeData();
        if (CollectionUtils.isEmpty(rules)) {
            log.info("门店{}业务类型{}配送方式{}无计价规则，不收取费用", param.getDemandWhStCode(), param.getBusinessType(), param.getDeliveryMethod());
            return null;
        }

        StoreFreightFeeCalcCommonVO result = newResult(param);
        boolean freightDone = false;
        boolean handlingDone = false;
        for (StoreFreightPricingRuleRpcDTO rule : rules) {
            FeeTypeEnum feeType = FeeTypeEnum.of(rule.getFeeType());
            if (feeType == null) {
                log.warn("计价规则{}的费用类型{}未知，跳过", rule.getId(), rule.getFeeType());
                continue;
            }
            // 运费、搬运费各取第一条规则
            if (feeType.isHandling() ? handlingDone : freightDone) {
                continue;
            }
            StoreFreightFeeCalcAbstractService calcService = calcServiceMap.get(feeType);
            if (calcService == null) {
                log.warn("费用类型{}没有计算实现，跳过计价规则{}", feeType.getCode(), rule.getId());
                continue;
            }
            // The returned object replaces result, so the next calculator receives whatever the
            // previous one produced.
            result = calcService.calc(result, feeType, rule);
            if (feeType.isHandling()) {
                handlingDone = true;
            } else {
                freightDone = true;
            }
        }
        // Null means no fee at all; this also covers rule lists where every entry was skipped.
        if (!freightDone && !handlingDone) {
            return null;
        }
        log.info("门店{}配送方式{}费用计算结果：{}", param.getDemandWhStCode(), param.getDeliveryMethod(), JSON.toJSONString(result));
        return result;
    }

    /**
     * 复制门店、业务类型、配送方式和商品明细，商品的计费标记从否开始
     */
    private StoreFreightFeeCalcCommonVO newResult(StoreFreightFeeCalcCommonVO param) {
        StoreFreightFeeCalcCommonVO result = new StoreFreightFeeCalcCommonVO();
        result.setDemandWhStCode(param.getDemandWhStCode());
        result.setBusinessType(param.getBusinessType());
        result.setDeliveryMethod(param.getDeliveryMethod());
        // Items are copied, so calculators flag the copies rather than the caller's objects;
        // Stream.toList makes the list unmodifiable, so calculators can change item fields but
        // cannot add or remove items.
        result.setStoreItems(param.getStoreItems().stream().map(item -> {
            StoreFreightFeeCalcCommonVO.StoreItemVO copy = new StoreFreightFeeCalcCommonVO.StoreItemVO();
            copy.setSpuCode(item.getSpuCode());
            copy.setItemCode(item.getItemCode());
            copy.setQty(item.getQty());
            copy.setItemType2(item.getItemType2());
            // A null split flag becomes 0, so the copy never carries null in this field.
            copy.setIsSplitItem(item.getIsSplitItem() == null ? 0 : item.getIsSplitItem());
            copy.setPreSaleStatus(item.getPreSaleStatus());
            copy.setFreightCalcFlag(false);
            copy.setCalcHandlingFee(false);
            return copy;
        }).toList());
        return result;
    }
}
