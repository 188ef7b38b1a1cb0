/*
 * Exports limit activities as flat rows in which each item of an activity gets one row that
 * repeats the activity's header columns. An activity without items still gets one row, with empty
 * item columns. executeExport pages activities through scpLimitActivityService.page and loads each
 * one with getLimitActivity. buildActivityRows expands it, and toExportRow fills header, dimension
 * label, scope and item columns. The dimension code chooses both its display label and whether the
 * scope target names go into the warehouse column, the region column or neither.
 */
package com.dortera.scp.application.service.activity;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.excel.common.DataExport;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.activity.ScpLimitActivityPageParamVO;
import com.dortera.scp.application.facade.vo.resp.activity.ScpLimitActivityListExportRespVO;
import com.dortera.scp.application.facade.vo.resp.activity.ScpLimitActivityRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityPageRespVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ScpLimitActivityListExportServiceImpl implements DataExport<ScpLimitActivityListExportRespVO, ScpLimitActivityPageParamVO> {

    /**
     * Only these two dimension codes fill a scope column in fillScopeColumns. resolveDimensionName
     * also labels them, along with the NATIONAL and STORE literals.
     */
    private static final String DIMENSION_WAREHOUSE = "WAREHOUSE";
    private static final String DIMENSION_CITY = "CITY";

    private final ScpLimitActivityService scpLimitActivityService;

    public String getTmplCode() {
        return "scp_limit_activity_list_export";
    }

    @Override
    public PagingVO<ScpLimitActivityListExportRespVO> executeExport(ScpLimitActivityPageParamVO queryParam) {
        // Paging counts activities, not rows, so one page can yield more rows than activities.
        PagingVO<ScpActivityPageRespVO> activityPage = scpLimitActivityService.page(queryParam);
        List<ScpLimitActivityListExportRespVO> exportRows = new ArrayList<>();
        if (CollUtil.isNotEmpty(activityPage.getRecords())) {
            for (ScpActivityPageRespVO activity : activityPage.getRecords()) {
                // A record without an id cannot be loaded, so it adds no rows.
                if (activity == null || activity.getId() == null) {
                    continue;
                }
                exportRows.addAll(buildActivityRows(activity.getId()));
            }
        }

        PagingVO<ScpLimitActivityListExportRespVO> result = new PagingVO<>();
        // The total counts activities: activity A with 2 items and activity B with none give 3
        // records and a total of 2.
        result.setTotal(activityPage.getTotal());
        result.setRecords(exportRows);
        return result;
    }

    public Integer pageSize() {
        return 1000;
    }

    private List<ScpLimitActivityListExportRespVO> buildActivityRows(Long activityId) {
        ScpLimitActivityRespVO activity = scpLimitActivityService.getLimitActivity(activityId);
        List<ScpLimitActivityRespVO.ItemInfo> itemList = activity.getItemList();
        // A null or empty item list still yields one header-only row, so an activity without items
        // stays visible in the export.
        if (CollUtil.isEmpty(itemList)) {
            return Collections.singletonList(toExportRow(activity, null));
        }
        // Each item gives one row in list order, and every row repeats the same activity header
        // columns.
        return itemList.stream()
                .map(item -> toExportRow(activity, item))
                .collect(Collectors.toList());
    }

    /**
     * item may be null, and in that case only the activity and scope columns are set.
     */
    private ScpLimitActivityListExportRespVO toExportRow(ScpLimitActivityRespVO activity, ScpLimitActivityRespVO.ItemInfo item) {
        ScpLimitActivityListExportRespVO row = new ScpLimitActivityListExportRespVO();
        row.setActivityCode(activity.getActivityCode());
        row.setActivityName(activity.getActivityName());
        row.setLimitTypeName(activity.getLimitTypeName());
        row.setActivityStatusName(activity.getActivityStatusName());
        row.setScopeSummary(activity.getScopeSummary());
        row.setValidFrom(activity.getValidFrom());
        row.setValidTo(activity.getValidTo());
        // Known codes become fixed labels, while any other code, including null, passes through
        // unchanged.
        row.setActivityDimensionName(resolveDimensionName(activity.getActivityDimension()));
        fillScopeColumns(row, activity);

        // When item is null, store, item, unit and quantity columns stay unset.
        if (item != null) {
            row.setStoreCode(item.getStoreCode());
            row.setStoreName(item.getStoreName());
            row.setItemCode(item.getItemCode());
            row.setItemName(item.getItemName());
            row.setUomName(item.getUomName());
            row.setLimitNum(item.getLimitNum());
            row.setOrderedQty(item.getOrderedQty());
            row.setAvailableQty(item.getAvailableQty());
        }
        return row;
    }

    private void fillScopeColumns(ScpLimitActivityListExportRespVO row, ScpLimitActivityRespVO activity) {
        // StrUtil.equals is null-safe and a code equals at most one constant, so at most one
        // column is set. Other dimensions and null leave both columns unset.
        if (StrUtil.equals(activity.getActivityDimension(), DIMENSION_WAREHOUSE)) {
            row.setWarehouseName(joinScopeNames(activity.getScopeList()));
        }
        if (StrUtil.equals(activity.getActivityDimension(), DIMENSION_CITY)) {
            row.setRegionName(joinScopeNames(activity.getScopeList()));
        }
    }

    private String joinScopeNames(List<ScpLimitActivityRespVO.RuleInfo> scopeList) {
        // A null or empty scope list gives an empty string, not null.
        if (CollUtil.isEmpty(scopeList)) {
            return "";
        }
        // Each rule uses its name, or its code when the name is blank, and rules whose two values
        // are both blank are dropped. For example, rules (A, a1), (blank, b1) and (null, null)
        // join to "A,b1".
        return scopeList.stream()
            .map(rule -> StrUtil.blankToDefault(rule.getTargetName(), rule.getTargetCode()))
            .filter(CharSequenceUtil::isNotBlank)
            .collect(Collectors.joining(","));
    }

    /**
     * Four codes map to fixed labels; anything else, including null, is returned as is.
     */
    private String resolveDimensionName(String dimension) {
        if (StrUtil.equals(dimension, "NATIONAL")) {
            return "全国";
        }
        if (StrUtil.equals(dimension, DIMENSION_WAREHOUSE)) {
            return "仓库";
        }
        if (StrUtil.equals(dimension, DIMENSION_CITY)) {
            return "城市";
        }
        if (StrUtil.equals(dimension, "STORE")) {
            return "门店";
        }
        return dimension;
    }
}
