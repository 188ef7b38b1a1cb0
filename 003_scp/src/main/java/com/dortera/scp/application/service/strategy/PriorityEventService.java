/*
 * Allocates stock across store demands in rounds. If stock covers total demand, every store gets
 * its full demand. Otherwise each round gives every unfilled store an equal rounded-down share,
 * capped at what it still lacks. This goes on until stock runs out, a round adds nothing, or the
 * share drops to one unit or less.
 */
package com.dortera.scp.application.service.strategy;

import com.dortera.scp.application.enums.AllocRuleType;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderComputeVO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * @Description 优先级分配
 */
@Slf4j
@Component
public class PriorityEventService implements EventStrategy {

    @Override
    public void handleInvStk(List<ScpDemandOrderComputeVO> stores, BigDecimal warehouse) {

        // reduce().get() throws NoSuchElementException for an empty store list; each demand, and
        // each plan quantity used below, must be non-null.
        BigDecimal sumDemandQty = stores.stream().map(row -> row.getAllocationDeQuantity())
                .reduce(BigDecimal::add).get();

        if (warehouse.compareTo(sumDemandQty) >= 0) {
            stores.forEach(store -> store.setPlanQuantity(store.getAllocationDeQuantity()));
            return;
        }

        // Counts stores still short, using plan quantities already set on the input.
        long remindCount = stores.stream().filter(store ->
                store.getAllocationDeQuantity().compareTo(store.getPlanQuantity()) > 0)
                .count();
        while (warehouse.compareTo(BigDecimal.ZERO) > 0
                && remindCount > 0) {
            // For example, stock 10, demands 8, 3, 6 and plans 0 give a share of 3, so plans
            // become 3, 3, 3. The second store is full, the count drops to 2 and stock is 1. The
            // next share is 0, so the fallback gives the last unit to the first store, ending at
            // 4, 3, 3.
            BigDecimal allocation = warehouse.divide(BigDecimal.valueOf(remindCount), 0, RoundingMode.DOWN);
            log.info("这一轮每个门店要分配的平均数量：{}", allocation);
            // A share of 1 or less ends allocation. Remaining stock goes to unfilled stores in list
            // order, each up to what it still lacks.
            if (allocation.compareTo(BigDecimal.ONE) <= 0) {
                for (ScpDemandOrderComputeVO remindStore : stores) {
                    BigDecimal lack = remindStore.getAllocationDeQuantity().subtract(remindStore.getPlanQuantity());
                    if (lack.compareTo(BigDecimal.ZERO) > 0 && warehouse.compareTo(BigDecimal.ZERO) > 0) {
                        BigDecimal add = lack.min(warehouse);
                        remindStore.setPlanQuantity(remindStore.getPlanQuantity().add(add));
                        warehouse = warehouse.subtract(add);
                    }
                }
                return;
            }
            boolean allocationChanged = false;
            for (ScpDemandOrderComputeVO store : stores) {
                if (store.getPlanQuantity().compareTo(store.getAllocationDeQuantity()) < 0 && warehouse.compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal actualAllocation = allocation.min(store.getAllocationDeQuantity().subtract(store.getPlanQuantity()));

                    if (actualAllocation.compareTo(BigDecimal.ZERO) > 0) {
                        allocationChanged = true;
                        store.setPlanQuantity(store.getPlanQuantity().add(actualAllocation));
                        warehouse = warehouse.subtract(actualAllocation);

                        // Only a store that reaches its demand leaves the count, so later shares
                        // are split among stores still short.
                        if (store.getAllocationDeQuantity().compareTo(store.getPlanQuantity()) == 0) {
                            remindCount -= 1;
                        }
                    }
                }
            }
            // Ends the loop when a round added nothing, so it cannot spin forever.
            if (!allocationChanged) {
                break;
            }
        }
    }

    @Override
    public String getAllocRuleType() {
        return AllocRuleType.PRIORITY.getCode();
    }
}
