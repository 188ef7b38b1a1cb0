/*
 * Reads and deletes service-configuration rows. Paging, export search and id lookups are passed to
 * the repository procedures. The business-key lookup builds a Querydsl query directly through the
 * injected JPAQueryFactory on the shared Q-type. Deletion runs in a transaction that rolls back on
 * any Exception.
 */
package com.dortera.scp.domain.service.serviceconfig;

import cn.hutool.core.collection.CollUtil;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigExportRespVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigPageParamVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigPageVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigRespVO;
import com.dortera.scp.domain.convert.serviceconifg.ScpServiceConfigConvert;
import com.dortera.scp.domain.entity.serviceconfig.QScpServiceConfigDO;
import com.dortera.scp.domain.entity.serviceconfig.ScpServiceConfigDO;
import com.dortera.scp.infr.repo.serviceconfig.ScpServiceConfigRepoProc;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 供采/服务关系 domainservice 实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpServiceConfigDomainServiceImpl implements ScpServiceConfigDomainService {

    /**
     * Shared Querydsl path for the config entity, used both to build the business-key query and to
     * name the id column for batch deletion.
     */
    private static final QScpServiceConfigDO Q_SERVICE_CONFIG = QScpServiceConfigDO.scpServiceConfigDO;

    private final ScpServiceConfigRepoProc scpServiceConfigRepoProc;

    private final JPAQueryFactory jpaQueryFactory;

    @Override
    public PagingVO<ScpServiceConfigPageVO> page(ScpServiceConfigPageParamVO param) {
        return scpServiceConfigRepoProc.page(param);
    }

    @Override
    public List<ScpServiceConfigDO> findByBusinessKey(Collection<String> bizKeys) {
        // Null or empty keys return a new empty list and skip the query, so no empty IN clause is
        // sent.
        if (CollUtil.isEmpty(bizKeys)) {
            return new ArrayList<>();
        }
        // Fetches every row whose businessKey is in the given collection; duplicate keys in the
        // input do not duplicate rows in the result.
        return jpaQueryFactory.selectFrom(Q_SERVICE_CONFIG).where(Q_SERVICE_CONFIG.businessKey.in(bizKeys)).fetch();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteBatch(List<Long> ids) {
        // Passes the id path and the id list so the repository procedure deletes every row whose
        // id is among them.
        scpServiceConfigRepoProc.deleteByValue(Q_SERVICE_CONFIG.id, ids);
    }

    @Override
    public PagingVO<ScpServiceConfigExportRespVO> exportSearch(ScpServiceConfigPageParamVO param) {
        return scpServiceConfigRepoProc.exportSearch(param);
    }

    @Override
    public List<ScpServiceConfigDO> findByIds(List<Long> ids) {
        return scpServiceConfigRepoProc.get(ids);
    }

    @Override
    public ScpServiceConfigRespVO findById(Long id) {
        // Returns null instead of throwing when no row has the id; only a found entity is
        // converted to a response VO.
        ScpServiceConfigDO configDO = scpServiceConfigRepoProc.get(id);
        return configDO == null ? null : ScpServiceConfigConvert.INSTANCE.doToRespVO(configDO);
    }
}
