package com.dortera.scp.application.service.calendar;

import com.dortera.scp.application.facade.vo.save.calendar.ScpStoreCalendarSetImportDTO;

import java.util.List;

/**
 * 门店订货日历配置 Service
 */
public interface ScpStoreCalendarSetService {

    /**
     * 导入门店订货日历配置，并生成配置年度内各门店每日的订货日历
     *
     * @param importDTOS 按 类型+配送类型+年份 汇总的导入数据
     */
    void executeImport(List<ScpStoreCalendarSetImportDTO> importDTOS);
}
