/*
 * Resolves a city code into store codes by asking the organization RPC service for stores whose
 * business contact region is in that city. It also writes or clears the city-dimension source
 * fields on a sale-scope store entity. Because getDimension returns CITY, the strategy factory
 * registers this bean under that enum's code. In applySource and clearSource, SELL touches only
 * the sell-city source. HIDE touches the hide-city source plus the visible date window, and any
 * other rule type leaves the entity unchanged.
 */
package com.dortera.scp.application.service.item.dimension;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.application.enums.RangeDimensionEnum;
import com.dortera.scp.domain.entity.item.ScpCateItemSaleScopeStoreDO;
import com.dortera.support.provider.org.dto.OrgStoreContactStoreSimpleRpcDTO;
import com.dortera.support.provider.org.param.OrgStoreBusinessContactRegionRpcParam;
import com.dortera.support.provider.org.service.OrgStoreRpcService;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 城市维度策略.
 *
 * <p>通过门店业务联系区域的城市反算门店码。</p>
 */
@Component
public class CityDimensionStrategy implements RangeDimensionStrategy {

    /**
     * SELL 规则类型常量
     */
    private static final String RULE_TYPE_SELL = "SELL";

    /**
     * HIDE 规则类型常量
     */
    private static final String RULE_TYPE_HIDE = "HIDE";

    /**
     * Remote store lookup, used only by resolveStoreCodes.
     */
    private final OrgStoreRpcService orgStoreRpcService;

    public CityDimensionStrategy(OrgStoreRpcService orgStoreRpcService) {
        this.orgStoreRpcService = orgStoreRpcService;
    }

    @Override
    public RangeDimensionEnum getDimension() {
        return RangeDimensionEnum.CITY;
    }

    @Override
    public List<String> resolveStoreCodes(String targetCode) {
        // Blank input returns an empty list with no remote call, and callers read an empty list as
        // "no store matched".
        if (StringUtils.isBlank(targetCode)) {
            return Collections.emptyList();
        }
        OrgStoreBusinessContactRegionRpcParam regionParam = new OrgStoreBusinessContactRegionRpcParam();
        regionParam.setCityCode(targetCode);
        ApiResult<List<OrgStoreContactStoreSimpleRpcDTO>> apiResult
                = orgStoreRpcService.findStoreByBusinessContactRegion(regionParam);
        // A failed call, null data and empty data all end as an empty list instead of an
        // exception, so a remote failure looks the same as a city with no stores.
        if (apiResult.isFailed() || apiResult.getData() == null || apiResult.getData().isEmpty()) {
            return Collections.emptyList();
        }
        // Blank store codes are dropped and duplicates removed, keeping first-seen order; for
        // example [S1, "", S1, S2] becomes [S1, S2], and toList gives an unmodifiable list.
        return apiResult.getData().stream()
                .map(OrgStoreContactStoreSimpleRpcDTO::getStoreCode)
                .filter(StringUtils::isNotBlank)
                .distinct()
                .toList();
    }

    @Override
    public void applySource(ScpCateItemSaleScopeStoreDO entity, String ruleType, String sourceId,
                            LocalDateTime visibleDateStart, LocalDateTime visibleDateEnd) {
        if (RULE_TYPE_SELL.equals(ruleType)) {
            entity.setSellCitySrc(sourceId);
        } else if (RULE_TYPE_HIDE.equals(ruleType)) {
            entity.setHideCitySrc(sourceId);
            // The visible window is written onto the entity for every HIDE source, so this
            // overwrites a window set by another dimension's HIDE call.
            entity.setVisibleDateStart(visibleDateStart);
            entity.setVisibleDateEnd(visibleDateEnd);
        }
    }

    @Override
    public void clearSource(ScpCateItemSaleScopeStoreDO entity, String ruleType, boolean othersHideForSource) {
        if (RULE_TYPE_SELL.equals(ruleType)) {
            entity.setSellCitySrc(null);
        } else if (RULE_TYPE_HIDE.equals(ruleType)) {
            entity.setHideCitySrc(null);
            // The visible window is kept while another HIDE source still exists, and cleared only
            // when the caller says none remains.
            if (!othersHideForSource) {
                entity.setVisibleDateStart(null);
                entity.setVisibleDateEnd(null);
            }
        }
    }
}
