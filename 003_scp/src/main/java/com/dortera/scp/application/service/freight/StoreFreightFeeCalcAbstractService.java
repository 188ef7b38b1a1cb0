/*
 * Template that prices one fee type for one store order from one pricing rule. calc picks the
 * chargeable items, flags them, works out the billable quantity, prices it according to the rule's
 * pricing type, rounds the amount and caps the rebate. It then writes everything into either the
 * handling fields or the freight fields of the shared result, and finally lets the subclass adjust
 * the result through callBack. Only MIN_QTY_TIERED reads the database, to count today's
 * already-paid quantity for the store. Charge carries the values of one calc call.
 */
package com.dortera.scp.application.service.freight;

import com.elitescloud.boot.exception.BusinessException;
import com.dortera.inv.dto.freight.StoreFreightPricingRuleRpcDTO;
import com.dortera.scp.application.facade.vo.freight.StoreFreightFeeCalcCommonVO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;
import com.dortera.scp.infr.repo.freight.ScpStoreFreightReconRepoProc;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 费用计算模板
 * <p>
 * 实现类用 {@link FeeTypeCode} 声明负责的费用类型，运费计算服务按计价规则的费用类型选中实现；
 * 本模板再按计价规则的计费类型({@link PricingTypeEnum})计算金额：
 * <ul>
 *     <li>FIXED_AMOUNT：有计费商品即收取固定金额</li>
 *     <li>UNIT_PRICE：单价 × 计费数量</li>
 *     <li>MIN_QTY_TIERED：单价 × 计费数量；门店当日(含已支付订单)计费数量不足最小起订量时，差额按最小计费量单价补收</li>
 *     <li>QTY_TIERED_AMOUNT：计费数量所在区间的固定价</li>
 * </ul>
 * 运费类(FREIGHT、SPECIAL_TRUCK)写入结果的运费字段，搬运费(HANDLING)写入搬运费字段，最后交给实现类的 {@link #callBack} 调整。
 */
@Slf4j
public abstract class StoreFreightFeeCalcAbstractService {

    /**
     * All fees and rebates are rounded to 2 decimal places with HALF_UP.
     */
    private static final int AMT_SCALE = 2;

    /**
     * Injected by field because subclasses are created by Spring. Only calcMinQtyTiered uses it.
     */
    @Autowired
    private ScpStoreFreightReconRepoProc scpStoreFreightReconRepoProc;

    /**
     * 按一条计价规则计算一种费用，结果写入result并返回
     *
     * @param result  计算结果(含商品明细)
     * @param feeType 规则的费用类型
     * @param rule    计价规则
     */
    public StoreFreightFeeCalcCommonVO calc(StoreFreightFeeCalcCommonVO result, FeeTypeEnum feeType, StoreFreightPricingRuleRpcDTO rule) {
        // An unknown pricing type throws before any item is flagged or any result field is
        // changed.
        PricingTypeEnum pricingType = PricingTypeEnum.of(rule.getPricingType());
        if (pricingType == null) {
            throw new BusinessException("计价规则" + rule.getId() + "的计费类型不支持：" + rule.getPricingType());
        }
        // 1.计费商品：数量大于0，且物料配送类型在规则范围内(规则未限定则全部商品)
        List<StoreFreightFeeCalcCommonVO.StoreItemVO> chargeItems = result.getStoreItems().stream()
                .filter(d -> d.getQty() != null && d.getQty().compareTo(BigDecimal.ZERO) > 0)
                .filter(d -> CollectionUtils.isEmpty(rule.getItemType2List()) || rule.getItemType2List().contains(d.getItemType2()))
                .toList();
        // With no chargeable items, the result is returned unchanged: no fee fields are written,
        // the rebate is not added and callBack is not called.
        if (chargeItems.isEmpty()) {
            log.info("门店{}配送方式{}计价规则{}无计费商品", result.getDemandWhStCode(), result.getDeliveryMethod(), rule.getId());
            return result;
        }
        // The items are flagged before pricing, so a rule whose tier matches nothing still marks
        // them as charged.
        chargeItems.forEach(d -> {
            if (feeType.isHandling()) {
                d.setCalcHandlingFee(true);
            } else {
                d.setFreightCalcFlag(true);
            }
        });

        // 2.计费数量：整件商品按数量计；拆零商品每种拆零类型(化学品/非化学品)合并计1件
        BigDecimal splitQty = BigDecimal.valueOf(chargeItems.stream()
                .map(StoreFreightFeeCalcCommonVO.StoreItemVO::getIsSplitItem)
                .filter(t -> t != null && t != 0)
                .distinct()
                .count());
        // Whole items add their own quantities, and each distinct non-zero split type counts as 1.
        // For example, whole items with quantities 3 and 2 plus split items of types 1, 1 and 2
        // give 5 + 2 = 7.
        BigDecimal qty = chargeItems.stream()
                .filter(d -> d.getIsSplitItem() == null || d.getIsSplitItem() == 0)
                .map(StoreFreightFeeCalcCommonVO.StoreItemVO::getQty)
                .reduce(BigDecimal.ZERO, BigDecimal::add)
                .add(splitQty);

        // 3.按计费类型计价
        Charge charge = new Charge();
        charge.qty = qty;
        switch (pricingType) {
            // A fixed amount ignores the quantity, which is still reported as charge.qty.
            case FIXED_AMOUNT -> charge.fee = nvl(rule.getFixedAmount());
            case UNIT_PRICE -> {
                charge.unitPrice = nvl(rule.getUnitPrice());
                charge.fee = charge.unitPrice.multiply(qty);
            }
            case MIN_QTY_TIERED -> calcMinQtyTiered(result, feeType, rule, charge);
            case QTY_TIERED_AMOUNT -> calcQtyTiered(rule, charge);
        }
        // Rounding is applied after pricing. For example, 3 × 4.115 = 12.345 becomes 12.35. A
        // rebate of 20 would then be capped at 12.35, and a null rebate counts as 0.
        charge.fee = charge.fee.setScale(AMT_SCALE, RoundingMode.HALF_UP);
        // 补贴不超过费用本身
        BigDecimal rebate = nvl(rule.getRebateAmt()).min(charge.fee).setScale(AMT_SCALE, RoundingMode.HALF_UP);

        // 4.写入结果
        if (feeType.isHandling()) {
            result.setHandlingFee(charge.fee);
            result.setHandlingQty(charge.qty);
            result.setHandlingSplitQty(splitQty);
            result.setHandlingUnitPrice(charge.unitPrice);
            result.setHandlingMinQty(charge.minQty);
            result.setOverHandlingMinQty(charge.overMinQty);
            result.setHandlingQtyFrom(charge.qtyFrom);
            result.setHandlingQtyTo(charge.qtyTo);
            result.setPricingHandleType(pricingType.getCode());
        } else {
            result.setFreightFee(charge.fee);
            result.setFreightQty(charge.qty);
            result.setFreightSplitQty(splitQty);
            result.setFreightUnitPrice(charge.unitPrice);
            result.setFreightMinQty(charge.minQty);
            result.setMinUnitPrice(charge.minUnitPrice);
            result.setOverFreightMinQty(charge.overMinQty);
            result.setQtyFrom(charge.qtyFrom);
            result.setQtyTo(charge.qtyTo);
            result.setPricingType(pricingType.getCode());
        }
        // The rebate is added to any earlier rebate on the same result, so freight and handling
        // rebates add up.
        result.setRebateFeeAmt(nvl(result.getRebateFeeAmt()).add(rebate));
        // A freight rule always sets the rule id. A handling rule sets it only when none is set
        // yet, so the freight rule id wins when both rules run.
        if (result.getPricingRuleId() == null || !feeType.isHandling()) {
            result.setPricingRuleId(rule.getId() == null ? null : String.valueOf(rule.getId()));
        }
        log.info("门店{}配送方式{}费用类型{}计费类型{}：数量{}，金额{}", result.getDemandWhStCode(), result.getDeliveryMethod(),
                feeType.getCode(), pricingType.getCode(), charge.qty, charge.fee);

        // 5.各费用类型的调整，返回null表示不调整
        StoreFreightFeeCalcCommonVO adjusted = callBack(result);
        // A null from callBack keeps the result that was just filled.
        return adjusted == null ? result : adjusted;
    }

    /**
     * 各费用类型对计算结果的调整
     *
     * @param param 计算结果
     * @return 调整后的结果；null表示不调整
     */
    public abstract StoreFreightFeeCalcCommonVO callBack(StoreFreightFeeCalcCommonVO param);

    /**
     * 最小起订量阶梯：门店当日已支付的同类计价订单的计费数量先计入起订量，不足部分按最小计费量单价补收
     */
    private void calcMinQtyTiered(StoreFreightFeeCalcCommonVO result, FeeTypeEnum feeType, StoreFreightPricingRuleRpcDTO rule, Charge charge) {
        // When the rule has no minimum-quantity unit price, the normal unit price is used for the
        // shortfall.
        charge.unitPrice = nvl(rule.getUnitPrice());
        charge.minUnitPrice = rule.getMinUnitPrice() == null ? charge.unitPrice : rule.getMinUnitPrice();
        charge.minQty = nvl(rule.getMinQty());
        Function<ScpDemandOrderDO, String> typeOf = feeType.isHandling() ? ScpDemandOrderDO::getPricingHandleType : ScpDemandOrderDO::getPricingType;
        Function<ScpDemandOrderDO, BigDecimal> qtyOf = feeType.isHandling() ? ScpDemandOrderDO::getHandlingQty : ScpDemandOrderDO::getFreightQty;
        // Sums today's quantity for this store over orders that were priced with MIN_QTY_TIERED
        // for the same fee type, using the handling or freight quantity as the fee type requires.
        BigDecimal paidQty = scpStoreFreightReconRepoProc.findStoreScpDemandFreightByNowDate(result.getDemandWhStCode()).stream()
                .filter(o -> PricingTypeEnum.MIN_QTY_TIERED.getCode().equals(typeOf.apply(o)))
                .map(qtyOf)
                .filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        // With minQty 10, paid 4 and qty 3, the shortfall is 3, and the fee is unitPrice × 3 plus
        // minUnitPrice × 3. If paid plus qty already reaches 10, the shortfall is 0 and overMinQty
        // is true.
        BigDecimal shortQty = charge.minQty.subtract(paidQty).subtract(charge.qty).max(BigDecimal.ZERO);
        charge.overMinQty = shortQty.signum() == 0;
        charge.fee = charge.unitPrice.multiply(charge.qty).add(charge.minUnitPrice.multiply(shortQty));
        // The reported quantity includes the shortfall, so in the example above it is 6.
        charge.qty = charge.qty.add(shortQty);
    }

    /**
     * 按件阶梯：取数量所在区间(含两端，区间至为空表示不封顶)的固定价；不在任何区间则不收取
     */
    private void calcQtyTiered(StoreFreightPricingRuleRpcDTO rule, Charge charge) {
        // The fee stays 0 when the rule has no tiers or no tier contains the quantity.
        charge.fee = BigDecimal.ZERO;
        if (CollectionUtils.isEmpty(rule.getTiers())) {
            return;
        }
        // Both bounds are inclusive, and a null bound is open. If several tiers match, the one
        // with the lowest start wins, with a null start treated as 0. For example, qty 7 with
        // tiers [1,5]=10 and [6,10]=18 gives 18, qtyFrom 6 and qtyTo 10.
        rule.getTiers().stream()
                .filter(t -> t.getQtyFrom() == null || t.getQtyFrom().compareTo(charge.qty) <= 0)
                .filter(t -> t.getQtyTo() == null || t.getQtyTo().compareTo(charge.qty) >= 0)
                .min(Comparator.comparing(t -> nvl(t.getQtyFrom())))
                .ifPresent(t -> {
                    charge.fee = nvl(t.getAmount());
                    charge.qtyFrom = t.getQtyFrom();
                    charge.qtyTo = t.getQtyTo();
                });
    }

    private static BigDecimal nvl(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    /**
     * 一种费用的计价结果
     */
    private static class Charge {
        /**
         * The fee starts at 0 and the other fields stay null unless the chosen pricing type sets
         * them, so for example minQty and overMinQty are written to the result only for
         * MIN_QTY_TIERED.
         */
        private BigDecimal fee = BigDecimal.ZERO;
        private BigDecimal qty;
        private BigDecimal unitPrice;
        private BigDecimal minQty;
        private BigDecimal minUnitPrice;
        private Boolean overMinQty;
        private BigDecimal qtyFrom;
        private BigDecimal qtyTo;
    }
}
