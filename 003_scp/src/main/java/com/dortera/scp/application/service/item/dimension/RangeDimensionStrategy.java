package com.dortera.scp.application.service.item.dimension;

import com.dortera.scp.application.enums.RangeDimensionEnum;
import com.dortera.scp.domain.entity.item.ScpCateItemSaleScopeStoreDO;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 范围维度策略接口.
 *
 * <p>每种维度的差异化逻辑由独立策略实现。</p>
 */
public interface RangeDimensionStrategy {

    /**
     * 返回当前策略对应的维度.
     *
     * @return 维度枚举
     */
    RangeDimensionEnum getDimension();

    /**
     * 将维度目标码解析为门店码列表.
     *
     * <p>WAREHOUSE：由供需关系反查；CITY：由组织主数据反算；STORE：直接返回 targetCode。</p>
     *
     * @param targetCode 维度目标码（仓库码/城市码/门店码）
     * @return 门店码列表；为空时表示该维度未命中任何门店
     */
    List<String> resolveStoreCodes(String targetCode);

    /**
     * 在门店实体中写入对应维度的来源ID与可见时间字段.
     *
     * @param entity          待回写的门店实体
     * @param ruleType        SELL / HIDE
     * @param sourceId        维度来源
     * @param visibleDateStart 可见时间起
     * @param visibleDateEnd   可见时间止
     */
    void applySource(ScpCateItemSaleScopeStoreDO entity,
                     String ruleType,
                     String sourceId,
                     LocalDateTime visibleDateStart,
                     LocalDateTime visibleDateEnd);

    /**
     * 清理对应维度的来源ID字段.
     *
     * @param entity          待回写的门店实体
     * @param ruleType        SELL / HIDE
     * @param othersHideForSource 是否仍存在其他 HIDE 来源
     *                            （true 时跳过可见时间清空；false 时连同可见时间一起清空）
     */
    void clearSource(ScpCateItemSaleScopeStoreDO entity,
                     String ruleType,
                     boolean othersHideForSource);
}
