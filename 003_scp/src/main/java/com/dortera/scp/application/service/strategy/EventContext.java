/*
 * Picks a stock allocation strategy by rule code and runs it. Spring injects every EventStrategy
 * bean. afterPropertiesSet then registers each one under every code it reports. consumeEventInvStk
 * and getEvent look codes up in that map, so they only work once this bean is initialised.
 */
package com.dortera.scp.application.service.strategy;

import cn.hutool.core.lang.Assert;

import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderComputeVO;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.stereotype.Service;

/**
 * @Description 销售分配策略生成
 */
@Slf4j
@Service
@AllArgsConstructor
public class EventContext implements InitializingBean {

    private final List<EventStrategy> eventStrategieList;

    /**
     * The map is static, so it is shared by all instances. When two strategies report the same
     * code, the one registered last is kept.
     */
    private static Map<String, EventStrategy> STRATEGY_MAP = new HashMap<>(16);

    /**
     * 库存分配策略
     *
     * @param storeParamVOS 店铺信息
     * @param warehouse     仓库库存
     */
    public void consumeEventInvStk(List<ScpDemandOrderComputeVO> storeParamVOS, BigDecimal warehouse, String allocRuleType) {
        // An unknown code fails through hutool's Assert with IllegalArgumentException before any
        // store is touched.
        EventStrategy eventStrategy = STRATEGY_MAP.get(allocRuleType);
        Assert.notNull(eventStrategy, "找不到对应的分配策略");
        eventStrategy.handleInvStk(storeParamVOS, warehouse);
    }

    /**
     * 获取订单策略
     *
     * @param allocRuleType 分配策略类型
     * @return 策略
     */
    public EventStrategy getEvent(@NonNull String allocRuleType) {
        // Returns null for an unknown code rather than failing. Lombok's @NonNull rejects a null
        // code with NullPointerException.
        return STRATEGY_MAP.get(allocRuleType);
    }

    @Override
    public void afterPropertiesSet() {
        eventStrategieList.forEach(eventStrategy -> {
            List<String> allocRuleTypes = eventStrategy.getAllocRuleTypes();
            allocRuleTypes.forEach(allocRuleType -> {
                STRATEGY_MAP.put(allocRuleType, eventStrategy);
                log.info("策略类型：{}，策略实现：{}", allocRuleType, eventStrategy.getClass().getName());
            });
        });
    }
}
