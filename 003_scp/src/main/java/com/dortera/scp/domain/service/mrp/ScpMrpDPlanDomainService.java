/*
 * Declares the contract for MRP plan lines: looking them up or deleting them by MRP result IDs or
 * by line IDs, saving them from save VOs or as entities, and recording push results.
 */
package com.dortera.scp.domain.service.mrp;

import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDPlanRespVO;
import com.dortera.scp.application.facade.vo.save.mrp.ScpMrpDPlanSaveVO;
import com.dortera.scp.domain.entity.mrp.ScpMrpDPlanDO;

import java.util.List;

public interface ScpMrpDPlanDomainService {

    void deleteByMasIds(List<Long> masIds);

    List<ScpMrpDPlanRespVO> findByMasIds(List<Long> masIds);

    void save(List<ScpMrpDPlanSaveVO> planList);

    List<ScpMrpDPlanDO> saveDO(List<ScpMrpDPlanDO> entities);

    /**
     * Takes a single value each for statusMrp, currencyReceipt, receiptId and pushTye, so every
     * listed line gets the same push outcome.
     */
    void updatePushStatus(List<Long> ids, String statusMrp, String currencyReceipt, Long receiptId, Integer pushTye);

    /**
     * 根据ID列表查询MRP计划明细
     *
     * @param ids ID列表
     * @return MRP计划明细列表
     */
    List<ScpMrpDPlanRespVO> findByIds(List<Long> ids);
    List<ScpMrpDPlanRespVO> findByMrpId(Long mrpId);

    /**
     * 根据ID删除MRP计划明细
     *
     * @param ids ID列表
     */
    void deleteByIds(List<Long> ids);
}
