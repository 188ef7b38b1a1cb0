/*
 * Exports limit-activity item details, one row per item and nothing else, for a page of activities
 * returned by scpLimitActivityService.page. executeExport walks that page, skips entries without
 * an id, and for each remaining activity buildDetailRows loads the full activity with
 * getLimitActivity and maps every item through toExportRow. Rows keep the page order of activities
 * and then the item order within each activity. Activities without items add no rows, and the rows
 * carry no activity columns.
 */
package com.dortera.scp.application.service.activity;

import cn.hutool.core.collection.CollUtil;

import com.elitescloud.boot.excel.common.DataExport;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.activity.ScpLimitActivityPageParamVO;
import com.dortera.scp.application.facade.vo.resp.activity.ScpLimitActivityDetailExportRespVO;
import com.dortera.scp.application.facade.vo.resp.activity.ScpLimitActivityRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityPageRespVO;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ScpLimitActivityDetailExportServiceImpl implements DataExport<ScpLimitActivityDetailExportRespVO, ScpLimitActivityPageParamVO> {

    private final ScpLimitActivityService scpLimitActivityService;

    public String getTmplCode() {
        return "scp_limit_activity_detail_export";
    }

    @Override
    public PagingVO<ScpLimitActivityDetailExportRespVO> executeExport(ScpLimitActivityPageParamVO queryParam) {
        // Paging applies to activities, not to item rows, so one page can produce far more rows
        // than activities.
        PagingVO<ScpActivityPageRespVO> activityPage = scpLimitActivityService.page(queryParam);
        List<ScpLimitActivityDetailExportRespVO> exportRows = new ArrayList<>();
        if (CollUtil.isNotEmpty(activityPage.getRecords())) {
            for (ScpActivityPageRespVO activity : activityPage.getRecords()) {
                // A record without an id cannot be loaded, so it adds no rows.
                if (activity == null || activity.getId() == null) {
                    continue;
                }
                // Each activity on the page costs one extra getLimitActivity call.
                exportRows.addAll(buildDetailRows(activity.getId()));
            }
        }

        PagingVO<ScpLimitActivityDetailExportRespVO> result = new PagingVO<>();
        // The total counts activities, not rows: two activities with 3 and 0 items give 3 records
        // and a total of 2.
        result.setTotal(activityPage.getTotal());
        result.setRecords(exportRows);
        return result;
    }

    public Integer pageSize() {
        // Because paging is by activity, a page of 1000 activities can export more than 1000 rows.
        return 1000;
    }

    private List<ScpLimitActivityDetailExportRespVO> buildDetailRows(Long activityId) {
        ScpLimitActivityRespVO activity = scpLimitActivityService.getLimitActivity(activityId);
        List<ScpLimitActivityDetailExportRespVO> rows = new ArrayList<>();
        // A null or empty item list returns an empty list, so that activity vanishes from the
        // export.
        if (CollUtil.isEmpty(activity.getItemList())) {
            return rows;
        }
        for (ScpLimitActivityRespVO.ItemInfo item : activity.getItemList()) {
            rows.add(toExportRow(item));
        }
        return rows;
    }

    /**
     * Only the eight item fields are copied, so a row identifies its activity only through its
     * store and item values.
     */
    private ScpLimitActivityDetailExportRespVO toExportRow(ScpLimitActivityRespVO.ItemInfo item) {
        ScpLimitActivityDetailExportRespVO row = new ScpLimitActivityDetailExportRespVO();
        row.setStoreCode(item.getStoreCode());
        row.setStoreName(item.getStoreName());
        row.setItemCode(item.getItemCode());
        row.setItemName(item.getItemName());
        row.setUomName(item.getUomName());
        row.setLimitNum(item.getLimitNum());
        row.setOrderedQty(item.getOrderedQty());
        row.setAvailableQty(item.getAvailableQty());
        return row;
    }
}
