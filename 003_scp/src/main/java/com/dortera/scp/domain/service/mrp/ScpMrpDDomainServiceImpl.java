/*
 * Thin domain service over MRP detail (suggestion) rows, plus a save path for MRP plan rows.
 * Paged, export, net-demand and detail-by-master queries go through scpMrpDRepoProc, which returns
 * view objects directly. Lookups by id or master id go through scpMrpDRepo, and the resulting
 * entities are mapped with ScpMrpDConvert. Every write runs in a transaction that rolls back on
 * any Exception. List inputs that are null or empty either return a new empty list or skip the
 * repository call.
 */
package com.dortera.scp.domain.service.mrp;

import cn.hutool.core.collection.CollectionUtil;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.mrp.ScpMrpDPageParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDExportRespVO;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDRespVO;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDetailRespVO;
import com.dortera.scp.application.facade.vo.save.mrp.ScpMrpDPlanSaveVO;
import com.dortera.scp.domain.convert.mrp.ScpMrpDConvert;
import com.dortera.scp.domain.convert.mrp.ScpMrpDPlanConvert;
import com.dortera.scp.domain.entity.mrp.ScpMrpDDO;
import com.dortera.scp.infr.repo.mrp.ScpMrpDPlanRepo;
import com.dortera.scp.infr.repo.mrp.ScpMrpDRepo;
import com.dortera.scp.infr.repo.mrp.ScpMrpDRepoProc;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * MRP计划明细（MRP建议）领域服务实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpMrpDDomainServiceImpl implements ScpMrpDDomainService {

    /**
     * Repository for loading, saving and deleting detail entities by id or master id.
     */
    private final ScpMrpDRepo scpMrpDRepo;
    /**
     * Query component that builds view objects itself, so its results need no conversion here.
     */
    private final ScpMrpDRepoProc scpMrpDRepoProc;
    /**
     * Used only by savePlan.
     */
    private final ScpMrpDPlanRepo scpMrpDPlanRepo;

    @Override
    public PagingVO<ScpMrpDRespVO> searchPage(ScpMrpDPageParam param) {
        return scpMrpDRepoProc.pageQuery(param);
    }

    @Override
    public List<ScpMrpDRespVO> findByMasId(Long masId) {
        // Reuses the list lookup; List.of throws NullPointerException when masId is null, so that
        // call fails before any query runs.
        return findByMasIds(List.of(masId));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByMasIds(List<Long> masIdList) {
        // A null or empty list does nothing, so the bulk delete only ever runs with at least one
        // master id.
        if (CollectionUtil.isNotEmpty(masIdList)) {
            scpMrpDRepo.deleteByMasIds(masIdList);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Long> ids) {
        if (CollectionUtil.isNotEmpty(ids)) {
            scpMrpDRepo.deleteByIds(ids);
        }
    }

    @Override
    public List<Long> findIdsByMasIds(List<Long> masIds) {
        // A new mutable list is returned for null or empty input, and no query is issued.
        if (CollectionUtil.isEmpty(masIds)) {
            return new ArrayList<>();
        }
        return scpMrpDRepoProc.findIdsByMasIds(masIds);
    }

    @Override
    public List<ScpMrpDRespVO> findByMasIds(List<Long> masIds) {
        if (CollectionUtil.isEmpty(masIds)) {
            return new ArrayList<>();
        }
        // The entity list is converted as a whole; a master id that has no rows adds nothing to
        // the result.
        return ScpMrpDConvert.INSTANCE.doToRespVO(scpMrpDRepo.findByMasIdIn(masIds));
    }

    @Override
    public ScpMrpDRespVO findById(Long id) {
        // An id that is not found yields null rather than an exception, so callers must null-check
        // the result.
        return scpMrpDRepo.findById(id).map(ScpMrpDConvert.INSTANCE::doToRespVO).orElse(null);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<ScpMrpDDO> save(List<ScpMrpDDO> entities) {
        // Spring Data saveAll returns the persisted entities, so callers should use the returned
        // list, which carries generated ids.
        return scpMrpDRepo.saveAll(entities);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void savePlan(List<ScpMrpDPlanSaveVO> planList) {
        if (CollectionUtil.isNotEmpty(planList)) {
            // Converts the save VOs to plan entities before persisting them, which makes it the
            // same write as ScpMrpDPlanDomainServiceImpl.save.
            scpMrpDPlanRepo.saveAll(ScpMrpDPlanConvert.INSTANCE.saveVoToDo(planList));
        }
    }

    @Override
    public PagingVO<ScpMrpDExportRespVO> queryExport(ScpMrpDPageParam param) {
        // Export results come back as a PagingVO built from the same page parameter type as
        // searchPage.
        return scpMrpDRepoProc.queryExport(param);
    }

    @Override
    public List<ScpMrpDRespVO> findByIds(List<Long> ids) {
        if (CollectionUtil.isEmpty(ids)) {
            return new ArrayList<>();
        }
        return ScpMrpDConvert.INSTANCE.doToRespVO(scpMrpDRepo.findByIdIn(ids));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateNetDemand(Long id, BigDecimal netDemand) {
        // Passes both values straight to the query component with no null check; the transaction
        // covers the single update.
        scpMrpDRepoProc.updateNetDemand(id, netDemand);
    }

    @Override
    public List<ScpMrpDetailRespVO> findDetailByMasId(Long masId) {
        // Returns the query component's list as is, with no empty-input guard.
        return scpMrpDRepoProc.findDetailByMasId(masId);
    }
}
