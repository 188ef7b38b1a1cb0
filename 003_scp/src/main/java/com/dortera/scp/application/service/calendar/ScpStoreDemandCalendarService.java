package com.dortera.scp.application.service.calendar;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.calendar.ScpStoreDemandCalendarPageParamVO;
import com.dortera.scp.application.facade.vo.calendar.ScpStoreDemandCalendarPageVO;
import com.dortera.scp.application.facade.vo.param.calendar.ScpStoreDemandCalendarParam;
import com.dortera.scp.application.facade.vo.resp.calendar.ScpStoreCalendarExportRespVO;
import com.dortera.scp.application.facade.vo.resp.calendar.ScpStoreDemandCalendarRespVO;

import java.util.List;

/**
 * 门店订货日历 Service
 */
public interface ScpStoreDemandCalendarService {

    /**
     * 订货日历明细（小程序端），按日期升序
     *
     * @param param 查询条件
     * @return 日历明细
     */
    List<ScpStoreDemandCalendarRespVO> listCalendarVOs(ScpStoreDemandCalendarParam param);

    /**
     * 分页查询：每个门店每月一条，附当月每日的工作状态
     *
     * @param param 查询条件
     * @return 分页结果
     */
    PagingVO<ScpStoreDemandCalendarPageVO> searchPage(ScpStoreDemandCalendarPageParamVO param);

    /**
     * 导出：每个门店每月一行，每日一列
     *
     * @param param 查询条件
     * @return 导出数据
     */
    PagingVO<ScpStoreCalendarExportRespVO> export(ScpStoreDemandCalendarPageParamVO param);
}
