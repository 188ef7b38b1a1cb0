package com.dortera.scp.domain.service.calendar;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarPageParamVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarPageVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarParamVO;
import com.dortera.scp.infr.dto.calendar.ScpSuppDemandCalendarDTO;

import java.util.List;

/**
 * 供应商送货日历 领域服务
 */
public interface ScpSuppDemandCalendarDomainService {

    /**
     * 分页查询（每月一条）
     *
     * @param param 查询条件
     * @return 分页结果
     */
    PagingVO<ScpSuppDemandCalendarPageVO> searchPage(ScpSuppDemandCalendarPageParamVO param);

    /**
     * 按 供应商编码+类型+门店/仓库编码+年+月 拼接的键查询日历
     *
     * @param concatKeys 拼接键
     * @return 日历明细
     */
    List<ScpSuppDemandCalendarDTO> findCalendarListByConcatStr(List<String> concatKeys);

    /**
     * 按 供应商编码+类型+门店/仓库编码+年+月+日 拼接的键查询日历
     *
     * @param concatKeys 拼接键
     * @return 日历明细
     */
    List<ScpSuppDemandCalendarDTO> findCalendarByStoreDayConcatStr(List<String> concatKeys);

    /**
     * 批量保存：无ID新增，有ID修改
     *
     * @param dtos 日历明细
     */
    void createBatch(List<ScpSuppDemandCalendarDTO> dtos);

    /**
     * 批量删除
     *
     * @param ids 记录ID
     */
    void deleteBatch(List<Long> ids);

    /**
     * 按条件查询日历明细
     *
     * @param param 查询条件
     * @return 日历明细
     */
    List<ScpSuppDemandCalendarDTO> findSuppCalendarListByParam(ScpSuppDemandCalendarParamVO param);
}
