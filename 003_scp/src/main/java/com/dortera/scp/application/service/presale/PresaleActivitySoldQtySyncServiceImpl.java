/*
 * Adjusts the sold quantity of presale activity items from demand order details: up for increase
 * calls, down for decrease calls. Qualifying details are summed per activity and trimmed item
 * code. One repository update then runs per pair, ordered by activity ID and item code, inside a
 * transaction that rolls back on any exception. Updates that touch no row are only logged.
 */
package com.dortera.scp.application.service.presale;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.infr.dto.order.ScpDemandOrderDDTO;
import com.dortera.scp.infr.repo.presale.ScpPresaleActivityItemRepo;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 预售活动销量同步服务实现。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class PresaleActivitySoldQtySyncServiceImpl implements PresaleActivitySoldQtySyncService {

    private final ScpPresaleActivityItemRepo scpPresaleActivityItemRepo;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void increaseByOrderDetails(Collection<ScpDemandOrderDDTO> orderDetails) {
        syncSoldQty(orderDetails, true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void decreaseByOrderDetails(Collection<ScpDemandOrderDDTO> orderDetails) {
        syncSoldQty(orderDetails, false);
    }

    private void syncSoldQty(Collection<ScpDemandOrderDDTO> orderDetails, boolean increase) {
        if (CollUtil.isEmpty(orderDetails)) {
            return;
        }
        // Aggregation means one update per activity and item even when many lines share them; the
        // map is empty when no detail qualifies.
        Map<String, SoldQtyChange> changeMap = aggregateChanges(orderDetails);
        if (changeMap.isEmpty()) {
            return;
        }
        // Sorting gives each call the same row update order regardless of input order.
        changeMap.values().stream()
                .sorted(Comparator.comparing((SoldQtyChange change) -> change.activityId)
                        .thenComparing(change -> change.itemCode))
                .forEach(change -> {
                    int affectedRows = increase
                            ? scpPresaleActivityItemRepo.increaseSoldQty(change.activityId, change.itemCode, change.soldQty)
                            : scpPresaleActivityItemRepo.decreaseSoldQty(change.activityId, change.itemCode, change.soldQty);
                    // A result of zero or less is only logged and raises no exception, so the
                    // other updates in the batch still commit.
                    if (affectedRows <= 0) {
                        log.warn("预售活动销量同步未命中活动物料，activityId={}, itemCode={}, soldQty={}, increase={}",
                                change.activityId, change.itemCode, change.soldQty, increase);
                    }
                });
    }

    private Map<String, SoldQtyChange> aggregateChanges(Collection<ScpDemandOrderDDTO> orderDetails) {
        Map<String, SoldQtyChange> changeMap = new LinkedHashMap<>();
        for (ScpDemandOrderDDTO detail : orderDetails) {
            if (!shouldSync(detail)) {
                continue;
            }
            BigDecimal soldQty = resolveSoldQty(detail);
            // Lines whose resolved quantity is zero or negative are ignored.
            if (soldQty.compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            String itemCode = detail.getItemCode().trim();
            // Example: for activity 7, a line of 2 for "A" and a line of 3 for " A " both map to
            // key 7@A and sum to 5.
            String key = detail.getPreSaleActivityId() + "@" + itemCode;
            SoldQtyChange change = changeMap.computeIfAbsent(key,
                    k -> new SoldQtyChange(detail.getPreSaleActivityId(), itemCode));
            change.soldQty = change.soldQty.add(soldQty);
        }
        return changeMap;
    }

    /**
     * Only presale-flagged lines with an activity ID and a non-blank item code count; freight
     * lines and project fee lines are excluded.
     */
    private boolean shouldSync(ScpDemandOrderDDTO detail) {
        return detail != null
                && Boolean.TRUE.equals(detail.getPreSaleStatus())
                && detail.getPreSaleActivityId() != null
                && !Boolean.TRUE.equals(detail.getFreightLineFlag())
                && !Boolean.TRUE.equals(detail.getProjectFeeFlag())
                && StrUtil.isNotBlank(detail.getItemCode());
    }

    /**
     * Prefers the demand quantity, falls back to the plan quantity, and yields zero when both are
     * null.
     */
    private BigDecimal resolveSoldQty(ScpDemandOrderDDTO detail) {
        if (detail.getDemandQuantity() != null) {
            return detail.getDemandQuantity();
        }
        if (detail.getPlanQuantity() != null) {
            return detail.getPlanQuantity();
        }
        return BigDecimal.ZERO;
    }

    /**
     * Mutable accumulator: the key fields are fixed, and soldQty grows as matching lines are
     * added.
     */
    private static class SoldQtyChange {
        private final Long activityId;
        private final String itemCode;
        private BigDecimal soldQty = BigDecimal.ZERO;

        private SoldQtyChange(Long activityId, String itemCode) {
            this.activityId = activityId;
            this.itemCode = itemCode;
        }
    }
}
