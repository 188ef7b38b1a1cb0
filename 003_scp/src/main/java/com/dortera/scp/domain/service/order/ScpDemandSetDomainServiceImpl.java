/*
 * Provides the domain operations on demand sets: paged and single or multi-id reads,
 * create-or-update saving, and bulk enable, delete and message updates. Single-entity reads and
 * saves go through the JPA repository and are turned into DTOs or entities by the converter's
 * INSTANCE. Counting, paging, parameter queries and all bulk updates are handed to the repository
 * procedures with no checks here. Every write method runs in a transaction that rolls back on any
 * Exception, so a failing step leaves no partial change.
 */
package com.dortera.scp.domain.service.order;

import cn.hutool.core.collection.CollUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandSetPageParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandSetParamVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandSetPageRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandSetSaveVO;
import com.dortera.scp.domain.convert.order.ScpDemandSetConvert;
import com.dortera.scp.domain.entity.order.ScpDemandSetDO;
import com.dortera.scp.infr.dto.order.ScpDemandSetDTO;
import com.dortera.scp.infr.repo.order.ScpDemandSetRepo;
import com.dortera.scp.infr.repo.order.ScpDemandSetRepoProc;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订货集领域服务实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpDemandSetDomainServiceImpl implements ScpDemandSetDomainService {

    /**
     * Plain repository used for loading and saving one entity or an id list; the procedure field
     * below handles counts, pages, parameter queries and bulk updates.
     */
    private final ScpDemandSetRepo scpDemandSetRepo;
    private final ScpDemandSetRepoProc scpDemandSetRepoProc;

    @Override
    public PagingVO<ScpDemandSetPageRespVO> queryDemandSetList(ScpDemandSetPageParamVO pageParam) {
        // The count runs first so an empty result skips the page query entirely; a total of 0
        // returns an empty page.
        long total = scpDemandSetRepoProc.countDemandSet(pageParam);
        if (total == 0) {
            return PagingVO.empty();
        }
        return new PagingVO<>(total, scpDemandSetRepoProc.queryDemandSet(pageParam));
    }

    @Override
    public Optional<ScpDemandSetDTO> findDemandSetById(Long id) {
        // Yields an empty Optional when no row has the id; conversion to a DTO happens only for a
        // found entity.
        return scpDemandSetRepo.findById(id).map(ScpDemandSetConvert.INSTANCE::doToDto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveDemandSet(ScpDemandSetSaveVO saveVO) {
        // A null id means create: the save VO becomes a new entity and the id assigned on save is
        // returned.
        if (saveVO.getId() == null) {
            return scpDemandSetRepo.save(ScpDemandSetConvert.INSTANCE.saveVoToDO(saveVO)).getId();
        }
        // With an id the row must already exist; an unknown id throws BusinessException and rolls
        // back, so an update can never silently insert a new row.
        ScpDemandSetDO setDO = scpDemandSetRepo.findById(saveVO.getId())
                .orElseThrow(() -> new BusinessException("订货集ID：" + saveVO.getId() + "不存在"));
        // Copies the save VO's values onto the loaded entity before it is saved back under the
        // same id.
        ScpDemandSetConvert.INSTANCE.copySaveParamToDo(saveVO, setDO);
        return scpDemandSetRepo.save(setDO).getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void enableDemandSet(List<Long> ids, Boolean enableFlag) {
        scpDemandSetRepoProc.enableDemandSet(ids, enableFlag);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Long> ids) {
        scpDemandSetRepoProc.deleteByIds(ids);
    }

    @Override
    public List<ScpDemandSetDTO> findDemandSetByIds(List<Long> ids) {
        // Null or empty ids return a new mutable empty list without touching the database, so
        // findByIdIn never gets an empty IN list.
        if (CollUtil.isEmpty(ids)) {
            return new ArrayList<>();
        }
        return scpDemandSetRepo.findByIdIn(ids).stream().map(ScpDemandSetConvert.INSTANCE::doToDto).collect(Collectors.toList());
    }

    @Override
    public List<ScpDemandSetDTO> findDemandSetByParam(ScpDemandSetParamVO param) {
        return scpDemandSetRepoProc.findDemandSetByParam(param);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateDemandSetMsgByIds(List<Long> ids, String msg) {
        scpDemandSetRepoProc.updateDemandSetMsgByIds(ids, msg);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateDemandSetPushMsgById(List<Long> ids, String msg) {
        scpDemandSetRepoProc.updateDemandSetPushMsgById(ids, msg);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void completePushById(Long id) {
        scpDemandSetRepoProc.completePushById(id);
    }

    @Override
    public Boolean getDemandSetStatusById(Long id) {
        return scpDemandSetRepoProc.getDemandSetStatusById(id);
    }

    /**
     * Delegates to queryDemandSetList, so both entry points share the count-then-query paging and
     * the empty-page shortcut.
     */
    @Override
    public PagingVO<ScpDemandSetPageRespVO> commonPage(ScpDemandSetPageParamVO pageParam) {
        return queryDemandSetList(pageParam);
    }
}
