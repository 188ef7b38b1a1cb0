/*
 * Domain service for MRP plan headers. It pages headers through ScpMrpRepoProc and loads entities
 * by id through ScpMrpRepo. It also changes push and calculation status in bulk through the query
 * component. Every write runs in a transaction that rolls back on any Exception.
 */
package com.dortera.scp.domain.service.mrp;

import cn.hutool.core.collection.CollectionUtil;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.mrp.ScpMrpPageParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpRespVO;
import com.dortera.scp.domain.entity.mrp.ScpMrpDO;
import com.dortera.scp.infr.repo.mrp.ScpMrpRepo;
import com.dortera.scp.infr.repo.mrp.ScpMrpRepoProc;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * MRP计划领域服务实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpMrpDomainServiceImpl implements ScpMrpDomainService {

    /**
     * Spring Data repository used for id lookups, saves and the bulk delete.
     */
    private final ScpMrpRepo scpMrpRepo;
    /**
     * Query component used for paging and for the bulk push and calculation status updates.
     */
    private final ScpMrpRepoProc scpMrpRepoProc;

    @Override
    public PagingVO<ScpMrpRespVO> searchPage(ScpMrpPageParam param) {
        return scpMrpRepoProc.pageQuery(param);
    }

    @Override
    public List<ScpMrpDO> findByIds(List<Long> masIds) {
        // Returns a new empty list for null or empty ids, so findAllById is never called with
        // nothing.
        if (CollectionUtil.isEmpty(masIds)) {
            return new ArrayList<>();
        }
        // Spring Data findAllById skips ids that do not exist, so the result may be shorter than
        // the input.
        return scpMrpRepo.findAllById(masIds);
    }

    @Override
    public ScpMrpDO findById(Long id) {
        // A missing id yields null instead of throwing.
        return scpMrpRepo.findById(id).orElse(null);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Long> ids) {
        // The id list is passed through without an empty check.
        scpMrpRepo.deleteByIds(ids);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updatePushStatus(Long id, String statusMrp) {
        // Wraps the single id so it shares the list update below; a null id makes List.of throw
        // NullPointerException.
        scpMrpRepoProc.updatePushStatus(List.of(id), statusMrp);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updatePushStatus(List<Long> ids, String statusMrp) {
        scpMrpRepoProc.updatePushStatus(ids, statusMrp);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<ScpMrpDO> saveList(List<ScpMrpDO> entities) {
        // Returns the persisted entities from saveAll; use them for generated ids.
        return scpMrpRepo.saveAll(entities);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ScpMrpDO save(ScpMrpDO entity) {
        // Returns the saved entity from Spring Data save, which callers should use in place of the
        // argument.
        return scpMrpRepo.save(entity);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateCalcStatus(List<Long> ids, String statusCalculation) {
        // One bulk update sets the same calculation status on every listed id.
        scpMrpRepoProc.updateCalcStatus(ids, statusCalculation);
    }
}
