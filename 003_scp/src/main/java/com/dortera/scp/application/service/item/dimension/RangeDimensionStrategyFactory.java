/*
 * Indexes the strategy beans by their dimension enum code so callers can route by a code string.
 * The map is built once in the constructor from the injected list and is not changed after that.
 */
package com.dortera.scp.application.service.item.dimension;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

/**
 * 范围维度策略工厂.
 *
 * <p>按枚举 code 索引所有 {@link RangeDimensionStrategy} 实例，
 * 调用方通过 {@link #get(String)} 直接路由。</p>
 */
@Component
public class RangeDimensionStrategyFactory {

    private final Map<String, RangeDimensionStrategy> strategyMap;

    public RangeDimensionStrategyFactory(List<RangeDimensionStrategy> strategies) {
        // When two strategies report the same code, the merge function keeps the one earlier in
        // the injected list and drops the other instead of throwing.
        this.strategyMap = strategies.stream()
                .collect(Collectors.toMap(
                        strategy -> strategy.getDimension().getCode(),
                        Function.identity(),
                        (left, right) -> left));
    }

    /**
     * 获取指定维度的策略.
     *
     * @param code 维度编码
     * @return 策略实例；不存在时返回 null
     */
    public RangeDimensionStrategy get(String code) {
        // A code with no registered strategy yields null, so check exists or handle null before
        // calling the strategy.
        return strategyMap.get(code);
    }

    /**
     * 是否包含指定维度策略.
     */
    public boolean exists(String code) {
        return strategyMap.containsKey(code);
    }
}
