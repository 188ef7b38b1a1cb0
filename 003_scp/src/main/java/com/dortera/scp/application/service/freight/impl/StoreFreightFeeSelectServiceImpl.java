/*
 * Builds freight and handling fee options for a store order, one per delivery method the store may
 * use. Each public method first asks the store freight delivery provider which delivery methods
 * match the demand store code and business type, preserving the provider's order.
 * resolveSourceContext picks a source handler to gather the order items, buildCalcParamFromSource
 * turns them into a calculation request for one delivery method, and the calc service prices it.
 * UDC lookups under "yst-inv" supply display names and remarks. select prices every matched
 * method; selectDefaultCartFreightFeeOne prices only the requested or first matched method.
 */
package com.dortera.scp.application.service.freight.impl;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.core.base.UdcProvider;
import com.elitescloud.cloudt.system.dto.SysUdcDTO;
import com.dortera.inv.dto.freight.StoreFreightDeliveryMatchMethodRpcDTO;
import com.dortera.inv.dto.freight.StoreFreightDeliveryMatchRpcDTO;
import com.dortera.inv.dto.freight.StoreFreightDeliveryMatchRpcParam;
import com.dortera.inv.provider.freight.StoreFreightDeliveryProvider;
import com.dortera.scp.application.facade.vo.freight.StoreCartFreightFeeSelectParamVO;
import com.dortera.scp.application.facade.vo.freight.StoreCartFreightFeeSelectVO;
import com.dortera.scp.application.facade.vo.freight.StoreFreightFeeCalcCommonVO;
import com.dortera.scp.application.service.freight.StoreFreightFeeCalcService;
import com.dortera.scp.application.service.freight.StoreFreightFeeSelectService;
import com.dortera.scp.application.service.freight.StoreFreightSourceContext;
import com.dortera.scp.application.service.freight.StoreFreightSourceHandler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Store freight fee selection service implementation
 */
@Slf4j
@Service
@RequiredArgsConstructor

public class StoreFreightFeeSelectServiceImpl implements StoreFreightFeeSelectService {



    private final StoreFreightDeliveryProvider storeFreightDeliveryProvider;
    private final UdcProvider udcProvider;
    private final StoreFreightFeeCalcService storeFreightFeeCalcService;
    /**
     * Injected handlers are scanned in list order by resolveSourceContext, so their order decides
     * which handler builds the item context when several support the same source type.
     */
    private final List<StoreFreightSourceHandler> sourceHandlers;

    @Override
    public List<StoreCartFreightFeeSelectVO> select(StoreCartFreightFeeSelectParamVO param) {
        // A null request returns an empty list before any remote or UDC call is made.
        if(param==null){
            return Collections.emptyList();
        }
        //获取门店配送方式
        StoreFreightDeliveryMatchRpcParam matchRpcParam = new StoreFreightDeliveryMatchRpcParam();
        matchRpcParam.setStoreCode(param.getDemandWhStCode());
        matchRpcParam.setOrderType(param.getBusinessType());
        // computeData unwraps the provider's response payload; the match depends only on store
        // code and order type, not on any items.
        StoreFreightDeliveryMatchRpcDTO matchDeliveryMethods = storeFreightDeliveryProvider.matchDeliveryMethods(matchRpcParam).computeData();
        // Without matched methods there is nothing to price, so the UDC lookups and fee
        // calculations are skipped.
        if(matchDeliveryMethods==null || CollectionUtils.isEmpty(matchDeliveryMethods.getDeliveryMethods())){
            return Collections.emptyList();
        }
        //获取配送方式
        Map<String, String> deliveryMethodType = Optional
            .ofNullable(udcProvider.getValueMapByUdcCode("yst-inv", "DELIVERY_WAY"))
            .orElse(Collections.emptyMap());
        // This second lookup reads the full UDC value list so each method code can be paired with
        // its description, which becomes the remark.
        List<SysUdcDTO> deliveryWay = udcProvider.listByUdcCode("yst-inv",Set.of("DELIVERY_WAY"));
        // Only the first entry of the returned list is used; values missing a code or description
        // are dropped, and on a duplicate code the first description is kept, because toMap
        // without a merge function would throw IllegalStateException.
        Map<String, String> deliveryMap = Optional.ofNullable(deliveryWay)
            .filter(list -> !list.isEmpty())
            .map(list -> list.get(0).getValueList())
            .orElse(Collections.emptyList()).stream()
            .filter(v -> v.getUdcValueCode() != null)
            .filter(v -> v.getUdcValueDescribe() != null)
            .collect(Collectors.toMap(SysUdcDTO.UdcValue::getUdcValueCode, SysUdcDTO.UdcValue::getUdcValueDescribe,(a, b) -> a));
        // The item context is resolved once, outside the loop, because only the delivery method
        // changes between the per-method calculations.
        StoreFreightSourceContext sourceContext = resolveSourceContext(param);
        List<StoreCartFreightFeeSelectVO> result = new ArrayList<>();
        // This one map supplies names for both the pricing type and the pricing handle type codes.
        Map<String, String> pricingTypeMap = Optional
            .ofNullable(udcProvider.getValueMapByUdcCode("yst-inv", "INV_FREGHIT_PRICE_TYPE"))
            .orElse(Collections.emptyMap());
        for (StoreFreightDeliveryMatchMethodRpcDTO method : matchDeliveryMethods.getDeliveryMethods()) {
            StoreCartFreightFeeSelectVO selectVO = new StoreCartFreightFeeSelectVO();
            // With no items, no calculation is attempted and the method is listed with zero
            // freight and handling fees.
            if (sourceContext != null && sourceContext.hasItems()) {
                // Each call builds new item objects with both calculation flags set to false.
                StoreFreightFeeCalcCommonVO calcParam = buildCalcParamFromSource(sourceContext, method.getDeliveryMethod());
                StoreFreightFeeCalcCommonVO calcResult = storeFreightFeeCalcService.calc(calcParam);

                if (calcResult != null) {
                    //0.处理运费和装卸费
                    selectVO.setFreightFee(Optional.ofNullable(calcResult.getFreightFee()).orElse(BigDecimal.ZERO));
                    selectVO.setHandlingFee(Optional.ofNullable(calcResult.getHandlingFee()).orElse(BigDecimal.ZERO));
                    selectVO.setRebateFeeAmt(Optional.ofNullable(calcResult.getRebateFeeAmt()).orElse(BigDecimal.ZERO));
                    selectVO.setFreightQty(Optional.ofNullable(calcResult.getFreightQty()).orElse(BigDecimal.ZERO));
                    selectVO.setHandlingQty(Optional.ofNullable(calcResult.getHandlingQty()).orElse(BigDecimal.ZERO));
                    selectVO.setFreightMinQty(Optional.ofNullable(calcResult.getFreightMinQty()).orElse(BigDecimal.ZERO));
                    selectVO.setHandlingMinQty(Optional.ofNullable(calcResult.getHandlingMinQty()).orElse(BigDecimal.ZERO));
                    selectVO.setFreightUnitPrice(Optional.ofNullable(calcResult.getFreightUnitPrice()).orElse(BigDecimal.ZERO));
                    selectVO.setHandlingUnitPrice(Optional.ofNullable(calcResult.getHandlingUnitPrice()).orElse(BigDecimal.ZERO));
                    selectVO.setHandlingSplitQty(Optional.ofNullable(calcResult.getHandlingSplitQty()).orElse(BigDecimal.ZERO));
                    selectVO.setFreightSplitQty(Optional.ofNullable(calcResult.getFreightSplitQty()).orElse(BigDecimal.ZERO));
                    selectVO.setPricingType(calcResult.getPricingType());
                    // The name is null when the pricing code has no entry in the UDC map.
                    selectVO.setPricingTypeName(pricingTypeMap.get(calcResult.getPricingType()));
                    selectVO.setMinUnitPrice(calcResult.getMinUnitPrice());
                    selectVO.setPricingHandleType(calcResult.getPricingHandleType());
                    selectVO.setPricingHandleTypeName(pricingTypeMap.get(calcResult.getPricingHandleType()));

                    //1.获取区间
                    selectVO.setQtyFrom(calcResult.getQtyFrom());
                    selectVO.setQtyTo(calcResult.getQtyTo());
                    selectVO.setHandlingQtyFrom(calcResult.getHandlingQtyFrom());
                    selectVO.setHandlingQtyTo(calcResult.getHandlingQtyTo());
                }else {
                    // Only the two fees are set here; the other amounts, quantities and ranges are
                    // left as the new object holds them.
                    selectVO.setFreightFee(BigDecimal.ZERO);
                    selectVO.setHandlingFee(BigDecimal.ZERO);
                    selectVO.setPricingType(null);
                }
            } else {
                selectVO.setFreightFee(BigDecimal.ZERO);
                selectVO.setHandlingFee(BigDecimal.ZERO);
            }
            // The delivery method fields are filled on every branch, so each matched method yields
            // exactly one result entry.
            selectVO.setDeliveryMethod(method.getDeliveryMethod());
            selectVO.setDeliveryMethodName(deliveryMethodType.get(method.getDeliveryMethod()));
            // The remark is the UDC value description gathered above, keyed by the same method
            // code.
            selectVO.setRemark(deliveryMap.get(method.getDeliveryMethod()));
            result.add(selectVO);
        }

        return result;
    }

    @Override
    public StoreCartFreightFeeSelectVO selectDefaultCartFreightFeeOne(StoreCartFreightFeeSelectParamVO param) {
        // The request is logged as JSON before the null check, so a null request logs as null.
        log.info("selectCartFreightFeeOne param:{}", JSON.toJSONString(param));
        StoreCartFreightFeeSelectVO selectVO = new StoreCartFreightFeeSelectVO();
        if (param == null) {
            return selectVO;
        }
        // The caller's request object is changed in place so that handler selection in
        // resolveSourceContext always looks for the "CART" source type.
        param.setSourceType("CART");
        //获取门店配送方式
        StoreFreightDeliveryMatchRpcParam matchRpcParam = new StoreFreightDeliveryMatchRpcParam();
        matchRpcParam.setStoreCode(param.getDemandWhStCode());
        matchRpcParam.setOrderType(param.getBusinessType());
        // When the caller gives no delivery method, the first matched method is used, so the
        // provider's ordering decides the default, as in findDefaultDeliveryMethod.
        if (StringUtils.isEmpty(param.getDeliveryMethod())) {
            StoreFreightDeliveryMatchRpcDTO matchDeliveryMethods = storeFreightDeliveryProvider.matchDeliveryMethods(matchRpcParam).computeData();
            if (matchDeliveryMethods == null || CollectionUtils.isEmpty(matchDeliveryMethods.getDeliveryMethods())) {
                // A new empty object is returned here, so no delivery method or fee field is set.
                return new StoreCartFreightFeeSelectVO();
            }
            //取第一个配送方式
            StoreFreightDeliveryMatchMethodRpcDTO matchMethodRpcDTO = matchDeliveryMethods.getDeliveryMethods().get(0);
            selectVO.setDeliveryMethod(matchMethodRpcDTO.getDeliveryMethod());
        } else {
            selectVO.setDeliveryMethod(param.getDeliveryMethod());
        }
        //获取配送方式
        Map<String, String> deliveryMethodType = Optional
            .ofNullable(udcProvider.getValueMapByUdcCode("yst-inv", "DELIVERY_WAY"))
            .orElse(Collections.emptyMap());
        // The name stays null if the chosen method code has no UDC entry, including a
        // caller-supplied code the store did not match.
        selectVO.setDeliveryMethodName(deliveryMethodType.get(selectVO.getDeliveryMethod()));

        StoreFreightSourceContext sourceContext = resolveSourceContext(param);
        // Without items every amount and quantity is zeroed, while the delivery method and its
        // name set above are kept.
        if (sourceContext == null || !sourceContext.hasItems()) {
            setSelectVoZero(selectVO);
            log.info("selectCartFreightFeeOne result:{}", JSON.toJSONString(selectVO));
            return selectVO;
        }

        StoreFreightFeeCalcCommonVO calcParam = buildCalcParamFromSource(sourceContext, selectVO.getDeliveryMethod());
        StoreFreightFeeCalcCommonVO calcResult = storeFreightFeeCalcService.calc(calcParam);

        if (calcResult != null) {
            //判断有无按装卸费计算
            List<StoreFreightFeeCalcCommonVO.StoreItemVO> storeItems = calcResult.getStoreItems();
            // One flagged item is enough: with three items where only one has calcHandlingFee
            // TRUE, the flag is true; Boolean.TRUE.equals treats null as false.
            boolean hasHandlingFee = storeItems.stream().anyMatch(d-> Boolean.TRUE.equals(d.getCalcHandlingFee()));
            selectVO.setCalcHandlingFee(hasHandlingFee);

            // The freight flag follows the same any-item rule, read from freightCalcFlag, which
            // the request items start as false.
            boolean calcFreightFee = storeItems.stream().anyMatch(d-> Boolean.TRUE.equals(d.getFreightCalcFlag()));
            selectVO.setCalcFreightFee(calcFreightFee);

            //0.处理运费和装卸费
            selectVO.setFreightFee(Optional.ofNullable(calcResult.getFreightFee()).orElse(BigDecimal.ZERO));
            selectVO.setHandlingFee(Optional.ofNullable(calcResult.getHandlingFee()).orElse(BigDecimal.ZERO));
            selectVO.setRebateFeeAmt(Optional.ofNullable(calcResult.getRebateFeeAmt()).orElse(BigDecimal.ZERO));
            selectVO.setFreightQty(Optional.ofNullable(calcResult.getFreightQty()).orElse(BigDecimal.ZERO));
            selectVO.setHandlingQty(Optional.ofNullable(calcResult.getHandlingQty()).orElse(BigDecimal.ZERO));
            selectVO.setFreightMinQty(Optional.ofNullable(calcResult.getFreightMinQty()).orElse(BigDecimal.ZERO));
            selectVO.setHandlingMinQty(Optional.ofNullable(calcResult.getHandlingMinQty()).orElse(BigDecimal.ZERO));
            selectVO.setFreightUnitPrice(Optional.ofNullable(calcResult.getFreightUnitPrice()).orElse(BigDecimal.ZERO));
            selectVO.setHandlingUnitPrice(Optional.ofNullable(calcResult.getHandlingUnitPrice()).orElse(BigDecimal.ZERO));
            selectVO.setHandlingSplitQty(Optional.ofNullable(calcResult.getHandlingSplitQty()).orElse(BigDecimal.ZERO));
            selectVO.setFreightSplitQty(Optional.ofNullable(calcResult.getFreightSplitQty()).orElse(BigDecimal.ZERO));
            // Unlike select, no pricing type or pricing handle type names are looked up here, and
            // no remark is set.
            selectVO.setPricingType(calcResult.getPricingType());

            //1.获取区间
            selectVO.setQtyFrom(calcResult.getQtyFrom());
            selectVO.setQtyTo(calcResult.getQtyTo());
            selectVO.setHandlingQtyFrom(calcResult.getHandlingQtyFrom());
            selectVO.setHandlingQtyTo(calcResult.getHandlingQtyTo());
            //计价方式
            selectVO.setPricingHandleType(calcResult.getPricingHandleType());
            selectVO.setMinUnitPrice(calcResult.getMinUnitPrice());
        } else {
            // A null calculation result zeroes the amounts the same way as an empty item context.
            setSelectVoZero(selectVO);
        }
        log.info("selectCartFreightFeeOne result:{}", JSON.toJSONString(selectVO));
        return selectVO;
    }

    /**
     * The request must be non-null, as its codes are read without a check; the result is null when
     * the store matches no method.
     */
    @Override
    public String findDefaultDeliveryMethod(StoreCartFreightFeeSelectParamVO param) {
        //获取门店配送方式
        StoreFreightDeliveryMatchRpcParam matchRpcParam = new StoreFreightDeliveryMatchRpcParam();
        matchRpcParam.setStoreCode(param.getDemandWhStCode());
        matchRpcParam.setOrderType(param.getBusinessType());
        StoreFreightDeliveryMatchRpcDTO matchDeliveryMethods = storeFreightDeliveryProvider.matchDeliveryMethods(matchRpcParam).computeData();
        if (matchDeliveryMethods == null || CollectionUtils.isEmpty(matchDeliveryMethods.getDeliveryMethods())) {
            return null;
        }
        //取第一个配送方式
        StoreFreightDeliveryMatchMethodRpcDTO matchMethodRpcDTO = matchDeliveryMethods.getDeliveryMethods().get(0);
        return matchMethodRpcDTO.getDeliveryMethod();
    }

    /**
     * Method codes are returned in provider order, as received, including any duplicates or null
     * codes.
     */
    @Override
    public List<String> findAllStoreDeliveryMethod(StoreCartFreightFeeSelectParamVO param) {
        //获取门店配送方式
        StoreFreightDeliveryMatchRpcParam matchRpcParam = new StoreFreightDeliveryMatchRpcParam();
        matchRpcParam.setStoreCode(param.getDemandWhStCode());
        matchRpcParam.setOrderType(param.getBusinessType());
        StoreFreightDeliveryMatchRpcDTO matchDeliveryMethods = storeFreightDeliveryProvider.matchDeliveryMethods(matchRpcParam).computeData();
        if (matchDeliveryMethods == null || CollectionUtils.isEmpty(matchDeliveryMethods.getDeliveryMethods())) {
            return Collections.emptyList();
        }
        return matchDeliveryMethods.getDeliveryMethods().stream()
            .map(StoreFreightDeliveryMatchMethodRpcDTO::getDeliveryMethod)
            .collect(Collectors.toList());
    }

    /**
     * Sets every amount, quantity and unit price to zero and clears the pricing type; ranges,
     * minimum unit price and pricing handle type are left untouched.
     */
    private void setSelectVoZero(StoreCartFreightFeeSelectVO selectVO) {
        selectVO.setFreightFee(BigDecimal.ZERO);
        selectVO.setHandlingFee(BigDecimal.ZERO);
        selectVO.setRebateFeeAmt(BigDecimal.ZERO);
        selectVO.setFreightQty(BigDecimal.ZERO);
        selectVO.setHandlingQty(BigDecimal.ZERO);
        selectVO.setFreightMinQty(BigDecimal.ZERO);
        selectVO.setHandlingMinQty(BigDecimal.ZERO);
        selectVO.setFreightUnitPrice(BigDecimal.ZERO);
        selectVO.setHandlingUnitPrice(BigDecimal.ZERO);
        selectVO.setHandlingSplitQty(BigDecimal.ZERO);
        selectVO.setFreightSplitQty(BigDecimal.ZERO);
        selectVO.setPricingType(null);
    }

    /**
     * Copies store code and business type from the context rather than from the request, so the
     * handler that built the context decides what is priced.
     */
    private StoreFreightFeeCalcCommonVO buildCalcParamFromSource(
        StoreFreightSourceContext sourceContext, String deliveryMethod) {
        StoreFreightFeeCalcCommonVO calcParam = new StoreFreightFeeCalcCommonVO();
        calcParam.setDemandWhStCode(sourceContext.getStoreCode());
        calcParam.setBusinessType(sourceContext.getBusinessType());
        calcParam.setDeliveryMethod(deliveryMethod);

        // Each source item becomes a new request item carrying code, SPU code, quantity, item type
        // and pre-sale status.
        List<StoreFreightFeeCalcCommonVO.StoreItemVO> items = sourceContext.getBaseItemsOrEmpty().stream()
            .map(item -> {
                StoreFreightFeeCalcCommonVO.StoreItemVO itemVO = new StoreFreightFeeCalcCommonVO.StoreItemVO();
                itemVO.setItemCode(item.getItemCode());
                itemVO.setSpuCode(item.getSpuCode());
                itemVO.setQty(item.getQty());
                itemVO.setItemType2(item.getItemType2());
                // Both flags start false; selectDefaultCartFreightFeeOne reads them from the
                // calculation result, not from this request.
                itemVO.setFreightCalcFlag(false);
                itemVO.setCalcHandlingFee(false);
                itemVO.setPreSaleStatus(item.getPreSaleStatus());
                return itemVO;
            })
            .collect(Collectors.toList());

        calcParam.setStoreItems(items);
        return calcParam;
    }

    /**
     * Returns the context from the first handler that supports the request's source type,
     * otherwise the fallback handler's context, otherwise an empty context.
     */
    private StoreFreightSourceContext resolveSourceContext(StoreCartFreightFeeSelectParamVO param) {
        if (param == null || CollectionUtils.isEmpty(sourceHandlers)) {
            // The empty context is then rejected by the callers' hasItems check, which leads to
            // zero fees.
            return new StoreFreightSourceContext();
        }
        StoreFreightSourceHandler fallback = null;
        for (StoreFreightSourceHandler handler : sourceHandlers) {
            // If more than one handler is a fallback, the last one seen before a supporting
            // handler is the one that is kept.
            if (handler.isFallback()) {
                fallback = handler;
            }
            // A fallback handler that also supports the source type is returned here directly, as
            // the first match.
            if (handler.supports(param.getSourceType())) {
                return handler.build(param);
            }
        }
        // Reached only when no handler supports the source type; e.g. with handlers [A fallback,
        // B] where neither supports it, A builds the context.
        return fallback == null ? new StoreFreightSourceContext() : fallback.build(param);
    }
}
