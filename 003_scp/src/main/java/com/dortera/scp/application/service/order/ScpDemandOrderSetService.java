package com.dortera.scp.application.service.order;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandSetPageParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandSetParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandSetStatusParamVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandSetPageRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandSetRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandSetSelectRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandSetSaveVO;

import java.util.List;
import java.util.Optional;

/**
 * 订货集-基础表(ScpDemandSet)应用服务
 */
public interface ScpDemandOrderSetService {

    /**
     * 分页查询订货集
     */
    PagingVO<ScpDemandSetPageRespVO> queryDemandSetList(ScpDemandSetPageParamVO paramVO);

    /**
     * 根据ID查询订货集
     */
    Optional<ScpDemandSetRespVO> findDemandSetById(Long id);

    /**
     * 保存订货集
     */
    Long saveDemandSet(ScpDemandSetSaveVO saveVO);

    /**
     * 启用/禁用订货集
     */
    void changeDemandSetStatus(ScpDemandSetStatusParamVO paramVO);

    /**
     * 删除订货集
     */
    void deleteByIds(List<Long> ids);

    /**
     * 订货集计算
     */
    void compute(List<Long> ids);

    /**
     * 查询未过期的订货集下拉列表
     */
    List<ScpDemandSetSelectRespVO> demandSetSelectList(ScpDemandSetParamVO paramVO);

    /**
     * 通用分页查询
     */
    PagingVO<ScpDemandSetPageRespVO> commonPage(ScpDemandSetPageParamVO paramVO);

    /**
     * 订货集推送其他业务域
     */
    void push(List<Long> ids);
}
