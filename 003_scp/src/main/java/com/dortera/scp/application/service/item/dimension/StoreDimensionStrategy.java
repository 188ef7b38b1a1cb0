/*
 * Resolves the store dimension: the target code already is a store code, so no lookup is needed.
 * The entity updates touch only the sell-store and hide-store source fields. As in the other
 * dimensions, HIDE also sets or clears the visible date window, and an unknown rule type changes
 * nothing.
 */
package com.dortera.scp.application.service.item.dimension;

import com.dortera.scp.application.enums.RangeDimensionEnum;
import com.dortera.scp.domain.entity.item.ScpCateItemSaleScopeStoreDO;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 门店维度策略.
 *
 * <p>门店维度无需反查上游关系，targetCode 本身即为门店码。</p>
 */
@Component
public class StoreDimensionStrategy implements RangeDimensionStrategy {

    /**
     * SELL 规则类型常量
     */
    private static final String RULE_TYPE_SELL = "SELL";

    /**
     * HIDE 规则类型常量
     */
    private static final String RULE_TYPE_HIDE = "HIDE";

    @Override
    public RangeDimensionEnum getDimension() {
        return RangeDimensionEnum.STORE;
    }

    @Override
    public List<String> resolveStoreCodes(String targetCode) {
        // Blank input yields an empty list, meaning no store matched.
        if (StringUtils.isBlank(targetCode)) {
            return Collections.emptyList();
        }
        // Returns a single-element immutable list holding the code exactly as given, with no
        // trimming or check against master data; for example "S001" becomes [S001].
        return List.of(targetCode);
    }

    @Override
    public void applySource(ScpCateItemSaleScopeStoreDO entity, String ruleType, String sourceId,
                            LocalDateTime visibleDateStart, LocalDateTime visibleDateEnd) {
        if (RULE_TYPE_SELL.equals(ruleType)) {
            entity.setSellStoreSrc(sourceId);
        } else if (RULE_TYPE_HIDE.equals(ruleType)) {
            entity.setHideStoreSrc(sourceId);
            // Writing the window here replaces any window set by another dimension's HIDE source
            // on the same entity.
            entity.setVisibleDateStart(visibleDateStart);
            entity.setVisibleDateEnd(visibleDateEnd);
        }
    }

    @Override
    public void clearSource(ScpCateItemSaleScopeStoreDO entity, String ruleType, boolean othersHideForSource) {
        if (RULE_TYPE_SELL.equals(ruleType)) {
            entity.setSellStoreSrc(null);
        } else if (RULE_TYPE_HIDE.equals(ruleType)) {
            entity.setHideStoreSrc(null);
            // The dates stay when another HIDE source still exists, because that source still
            // relies on the same window on the entity.
            if (!othersHideForSource) {
                entity.setVisibleDateStart(null);
                entity.setVisibleDateEnd(null);
            }
        }
    }
}
