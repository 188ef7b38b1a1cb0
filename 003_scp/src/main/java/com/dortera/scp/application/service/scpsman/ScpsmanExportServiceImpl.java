/*
 * Connects planner data to the generic Excel export: it exposes a template code, and executeExport
 * passes the query to ScpsmanInfoService.querySalesmanAllInfo, then returns the page taken out of
 * its ApiResult.
 */
package com.dortera.scp.application.service.scpsman;

import com.elitescloud.boot.excel.common.DataExport;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanDetailInfoRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoQueryVO;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
public class ScpsmanExportServiceImpl implements DataExport<SalesmanDetailInfoRespVO, SalesmanInfoQueryVO> {
    private final ScpsmanInfoService scpsmanInfoService;

    /**
     * Template code naming the export layout this exporter serves.
     */
    public String getTmplCode() {
        return "yst_scp_scpsman_export";
    }

    @Override
    public PagingVO<SalesmanDetailInfoRespVO> executeExport(SalesmanInfoQueryVO queryParamVO) {
        // getData() takes the page out of the ApiResult, so a result without data gives the
        // exporter a null page.
        return scpsmanInfoService.querySalesmanAllInfo(queryParamVO).getData();
    }
}
