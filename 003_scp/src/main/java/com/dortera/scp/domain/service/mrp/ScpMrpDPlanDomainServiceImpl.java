/*
 * Domain service for MRP purchase plan rows, which sit under an MRP detail and are keyed by master
 * id, by mrp id and by their own id. Lookups map entities to response VOs through
 * ScpMrpDPlanConvert. Writes either accept save VOs and convert them, or accept ready entities.
 * Push-status updates and deletes are bulk operations by id list, and each runs in a transaction
 * that rolls back on any Exception. Bulk methods skip null or empty lists.
 */
package com.dortera.scp.domain.service.mrp;

import cn.hutool.core.collection.CollectionUtil;

import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDPlanRespVO;
import com.dortera.scp.application.facade.vo.save.mrp.ScpMrpDPlanSaveVO;
import com.dortera.scp.domain.convert.mrp.ScpMrpDPlanConvert;
import com.dortera.scp.domain.entity.mrp.ScpMrpDPlanDO;
import com.dortera.scp.infr.repo.mrp.ScpMrpDPlanRepo;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * MRP采购计划领域服务实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpMrpDPlanDomainServiceImpl implements ScpMrpDPlanDomainService {

    /**
     * Sole repository; every read and write in this service goes through it.
     */
    private final ScpMrpDPlanRepo scpMrpDPlanRepo;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByMasIds(List<Long> masIds) {
        // Null or empty input leaves the table untouched.
        if (CollectionUtil.isNotEmpty(masIds)) {
            scpMrpDPlanRepo.deleteByMasIds(masIds);
        }
    }

    @Override
    public List<ScpMrpDPlanRespVO> findByMasIds(List<Long> masIds) {
        if (CollectionUtil.isEmpty(masIds)) {
            return new ArrayList<>();
        }
        // Converts all matching plan entities for the given master ids in a single call.
        return ScpMrpDPlanConvert.INSTANCE.doToRespVO(scpMrpDPlanRepo.findByMasIdIn(masIds));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void save(List<ScpMrpDPlanSaveVO> planList) {
        if (CollectionUtil.isNotEmpty(planList)) {
            // Converts the VOs to entities before saving; a null or empty list is skipped.
            scpMrpDPlanRepo.saveAll(ScpMrpDPlanConvert.INSTANCE.saveVoToDo(planList));
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<ScpMrpDPlanDO> saveDO(List<ScpMrpDPlanDO> entities) {
        // Unlike save, this has no empty check, and it returns the saved entities from Spring Data
        // saveAll.
        return scpMrpDPlanRepo.saveAll(entities);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updatePushStatus(List<Long> ids, String statusMrp, String currencyReceipt, Long receiptId, Integer pushTye) {
        if (CollectionUtil.isNotEmpty(ids)) {
            // All five values go to one bulk update, so every listed id receives the same status,
            // receipt values and push type.
            scpMrpDPlanRepo.updatePushStatus(ids, statusMrp, currencyReceipt, receiptId, pushTye);
        }
    }

    @Override
    public List<ScpMrpDPlanRespVO> findByIds(List<Long> ids) {
        if (CollectionUtil.isEmpty(ids)) {
            return new ArrayList<>();
        }
        // Returns an empty list for null or empty ids without querying.
        return ScpMrpDPlanConvert.INSTANCE.doToRespVO(scpMrpDPlanRepo.findByIdIn(ids));
    }

    @Override
    public List<ScpMrpDPlanRespVO> findByMrpId(Long mrpId) {
        // No guard on mrpId; the repository result is converted directly.
        return ScpMrpDPlanConvert.INSTANCE.doToRespVO(scpMrpDPlanRepo.findByMrpId(mrpId));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Long> ids) {
        // Null or empty id lists skip the delete.
        if (CollectionUtil.isNotEmpty(ids)) {
            scpMrpDPlanRepo.deleteByIds(ids);
        }
    }
}
