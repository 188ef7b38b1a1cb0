/*
 * Connects the store calendar export to the DataExport contract. The template code identifies this
 * export, each query parameter object is passed unchanged to the demand calendar service's export,
 * and that paged result is returned as is.
 */
package com.dortera.scp.application.service.calendar;

import com.elitescloud.boot.excel.common.DataExport;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.calendar.ScpStoreDemandCalendarPageParamVO;
import com.dortera.scp.application.facade.vo.resp.calendar.ScpStoreCalendarExportRespVO;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ScpStoreCalendarSetExportImpl implements DataExport<ScpStoreCalendarExportRespVO,
    ScpStoreDemandCalendarPageParamVO> {

    private final ScpStoreDemandCalendarService scpStoreDemandCalendarService;

    @Override
    public String getTmplCode() {
        return "scp_store_calendar_set_export";
    }

    @Override
    public PagingVO<ScpStoreCalendarExportRespVO> executeExport(
        ScpStoreDemandCalendarPageParamVO queryParam) {
        return scpStoreDemandCalendarService.export(queryParam);
    }

    @Override
    public Integer pageSize() {
        // Page size reported to the export framework: 500 rows per page.
        return 500;
    }
}
