package com.dortera.scp.application.service.calendar;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarPageParamVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarPageVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarParamVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarRespVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarSaveVO;

import java.util.List;

/**
 * 供应商或需求提供&生产日历配置(ScpSuppDemandCalendarService)应用接口
 */
public interface ScpSuppDemandCalendarService {

    /**
     * 分页查询：每个供应商、门店/仓库每月一条，附当月每日的工作状态
     *
     * @param param 查询条件
     * @return 分页结果
     */
    PagingVO<ScpSuppDemandCalendarPageVO> searchPage(ScpSuppDemandCalendarPageParamVO param);

    /**
     * 保存日历（无ID的日期新增，有ID的日期修改）
     *
     * @param createParam 保存参数
     */
    void saveSuppCalendar(ScpSuppDemandCalendarSaveVO createParam);

    /**
     * 按条件查询日历配置
     *
     * @param param 查询条件
     * @return 日历配置
     */
    ScpSuppDemandCalendarRespVO findSuppCalendarListByParam(ScpSuppDemandCalendarParamVO param);

    /**
     * 按月删除日历
     *
     * @param param 要删除的月份
     */
    void deleteSuppCalendar(List<ScpSuppDemandCalendarParamVO> param);
}
