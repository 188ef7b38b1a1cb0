package com.dortera.scp.application.service.mrp;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.mrp.ScpMrpPageParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpRespVO;

import java.util.List;

/**
 * <p>
 * Service类
 * MRP计划
 * </p>
 */
public interface ScpMrpService {

    /**
     * 分页查询
     *
     * @param param 分页Param
     * @return 查询结果
     */
    PagingVO<ScpMrpRespVO> page(ScpMrpPageParam param);

    /**
     * 根据ID删除
     *
     * @param ids ID集合
     */
    void deleteByIds(List<Long> ids);

    /**
     * 推送采购订单
     *
     * @param id MRP计划ID
     */
    void pushPo(Long id);

    /**
     * 按预测批次计算MRP计划
     *
     * @param predId 预测批次ID
     */
    void compute(Long predId);
}
