package com.dortera.scp.domain.service.mrp;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.mrp.ScpMrpPageParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpRespVO;
import com.dortera.scp.domain.entity.mrp.ScpMrpDO;

import java.util.List;

public interface ScpMrpDomainService {
    /**
     * 分页查询
     */
    PagingVO<ScpMrpRespVO> searchPage(ScpMrpPageParam param);

    /**
     * Returns entities, unlike searchPage, which returns pages of ScpMrpRespVO.
     */
    List<ScpMrpDO> findByIds(List<Long> masIds);

    ScpMrpDO findById(Long id);

/**
 * 根据ID删除 MRP
 */
    void deleteByIds(List<Long> ids);

    /**
     * 更新推单状态
     * @param id MRP ID
     * @param statusMrp 推单状态
     */
    void updatePushStatus(Long id, String statusMrp);

    /**
     * 更新推单状态
     * @param ids MRP ID列表
     * @param statusMrp 推单状态
     */
    void updatePushStatus(List<Long> ids, String statusMrp);

    /**
     * Batch form of save; both return entities rather than response VOs.
     */
    List<ScpMrpDO> saveList(List<ScpMrpDO> entities);

    ScpMrpDO save(ScpMrpDO entity);

    /**
     * 更新计算状态
     * @param ids MRP ID列表
     * @param statusCalculation 计算状态
     */
    void updateCalcStatus(List<Long> ids, String statusCalculation);
}
