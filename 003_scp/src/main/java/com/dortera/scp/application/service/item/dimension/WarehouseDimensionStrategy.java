/*
 * Resolves a warehouse code into the store codes it supplies, using the warehouse network
 * relations that are valid at call time. It writes or clears the sell-warehouse and hide-warehouse
 * source fields on a sale-scope store entity. HIDE also sets or clears the visible date window,
 * and any other rule type leaves the entity unchanged.
 */
package com.dortera.scp.application.service.item.dimension;

import com.dortera.scp.application.enums.RangeDimensionEnum;
import com.dortera.scp.domain.entity.item.ScpCateItemSaleScopeStoreDO;
import com.dortera.scp.infr.repo.whnet.ScpWhNetRelationRepo;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 仓库维度策略.
 *
 * <p>通过仓网供需关系反查当前有效的门店码。</p>
 */
@Component
public class WarehouseDimensionStrategy implements RangeDimensionStrategy {

    /**
     * SELL 规则类型常量
     */
    private static final String RULE_TYPE_SELL = "SELL";

    /**
     * HIDE 规则类型常量
     */
    private static final String RULE_TYPE_HIDE = "HIDE";

    /**
     * Repository of warehouse network relations, used only by resolveStoreCodes.
     */
    private final ScpWhNetRelationRepo scpWhNetRelationRepo;

    public WarehouseDimensionStrategy(ScpWhNetRelationRepo scpWhNetRelationRepo) {
        this.scpWhNetRelationRepo = scpWhNetRelationRepo;
    }

    @Override
    public RangeDimensionEnum getDimension() {
        return RangeDimensionEnum.WAREHOUSE;
    }

    @Override
    public List<String> resolveStoreCodes(String targetCode) {
        // Blank input returns an empty list with no repository query.
        if (StringUtils.isBlank(targetCode)) {
            return Collections.emptyList();
        }
        // The single code is wrapped in a list because the query takes a collection of supply
        // codes. The validity check uses LocalDateTime.now(), so the same warehouse can resolve to
        // different stores at different times as relations start or end.
        return scpWhNetRelationRepo
                .findDistinctDemandWhStCodeBySupplyWhCodeInAndValidTime(List.of(targetCode), LocalDateTime.now());
    }

    @Override
    public void applySource(ScpCateItemSaleScopeStoreDO entity, String ruleType, String sourceId,
                            LocalDateTime visibleDateStart, LocalDateTime visibleDateEnd) {
        if (RULE_TYPE_SELL.equals(ruleType)) {
            entity.setSellWarehouseSrc(sourceId);
        } else if (RULE_TYPE_HIDE.equals(ruleType)) {
            // The HIDE branch also replaces any visible window another dimension set on this
            // entity.
            entity.setHideWarehouseSrc(sourceId);
            entity.setVisibleDateStart(visibleDateStart);
            entity.setVisibleDateEnd(visibleDateEnd);
        }
    }

    @Override
    public void clearSource(ScpCateItemSaleScopeStoreDO entity, String ruleType, boolean othersHideForSource) {
        if (RULE_TYPE_SELL.equals(ruleType)) {
            entity.setSellWarehouseSrc(null);
        } else if (RULE_TYPE_HIDE.equals(ruleType)) {
            entity.setHideWarehouseSrc(null);
            // The window is cleared only when the caller reports no other HIDE source, because
            // that source would still need it.
            if (!othersHideForSource) {
                entity.setVisibleDateStart(null);
                entity.setVisibleDateEnd(null);
            }
        }
    }
}
