/*
 * Splits warehouse stock evenly across store demands, capping each store at its own demand, then
 * hands leftover stock to still-unfilled stores one unit at a time in list order.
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
 * @Description 平均分配算法
 */
@Slf4j
@Component
public class AvgEventService implements EventStrategy {

    /**
     * warehouse is only reassigned locally; BigDecimal is immutable, so the caller's value stays
     * unchanged. An empty store list makes the divide throw ArithmeticException.
     */
    @Override
    public void handleInvStk(List<ScpDemandOrderComputeVO> stores, BigDecimal warehouse) {

        //计算平均分配数量
        BigDecimal average = warehouse.divide(BigDecimal.valueOf(stores.size()), 0, RoundingMode.DOWN);

        // For example, stock 10 and demands 5, 2, 5 give an average of 3 (rounded down). The first
        // pass plans 3, 2, 3, leaving 2, and the second pass tops the first store up to 5.
        for (ScpDemandOrderComputeVO store : stores) {
            BigDecimal allocation = average.min(store.getAllocationDeQuantity());
            store.setPlanQuantity(allocation);
            warehouse = warehouse.subtract(allocation);
        }

        for (ScpDemandOrderComputeVO store : stores) {
            while (store.getPlanQuantity().compareTo(store.getAllocationDeQuantity()) < 0
                && warehouse.compareTo(BigDecimal.ZERO) > 0) {
                store.setPlanQuantity(store.getPlanQuantity().add(BigDecimal.ONE));
                warehouse = warehouse.subtract(BigDecimal.ONE);
            }
        }
    }

    @Override
    public String getAllocRuleType() {
        return AllocRuleType.AVERAGE.getCode();
    }
}
