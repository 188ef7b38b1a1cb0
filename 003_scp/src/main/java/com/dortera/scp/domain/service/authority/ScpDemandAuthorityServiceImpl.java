/*
 * Master-table side of planner authority: paged listing, lookup for the logged-in user, status
 * change, deletion and save. Listing, status change and deletion go through the
 * repository-procedure bean. Saving a single master goes through the plain repository and returns
 * the stored ID. The three write methods each run in a transaction that rolls back on any
 * exception.
 */
package com.dortera.scp.domain.service.authority;

import com.elitescloud.boot.auth.util.SecurityContextUtil;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.authority.ScpManAuthorityParam;
import com.dortera.scp.application.facade.vo.resp.authority.ScpManAuthorityPageRespVO;
import com.dortera.scp.domain.entity.authority.ScpsmanAuthorityDO;
import com.dortera.scp.infr.repo.authority.ScpDemandAuthorityRepo;
import com.dortera.scp.infr.repo.authority.ScpDemandAuthorityRepoProc;

import java.util.List;

import cn.hutool.core.util.StrUtil;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 计划员权限(主表)领域服务实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpDemandAuthorityServiceImpl implements ScpDemandAuthorityService {

    private final ScpDemandAuthorityRepoProc scpDemandAuthorityRepoProc;
    private final ScpDemandAuthorityRepo scpDemandAuthorityRepo;

    @Override
    public PagingVO<ScpManAuthorityPageRespVO> queryAuthorit(ScpManAuthorityParam param) {
        // 总数与分页查询使用同一组条件（主表左连明细，一条明细一行）
        long total = scpDemandAuthorityRepoProc.countDemandSet(param);
        // A zero count skips the page query and returns an empty page object.
        if (total == 0) {
            return new PagingVO<>();
        }
        List<ScpManAuthorityPageRespVO> records = scpDemandAuthorityRepoProc.queryPageDemandAuthority(param);
        // The total comes from the count query and the records from the page query, and both use
        // the same param.
        return PagingVO.<ScpManAuthorityPageRespVO>builder().total(total).records(records).build();
    }

    @Override
    public PagingVO<ScpManAuthorityPageRespVO> getCurrentUserAuthority() {
        // The login account from the security context is the only key that selects this user's
        // rows.
        String loginAccount = SecurityContextUtil.currentUserName();
        // 未登录时没有任何权限
        if (StrUtil.isBlank(loginAccount)) {
            return new PagingVO<>();
        }
        ScpManAuthorityParam param = new ScpManAuthorityParam();
        param.setLoginAccount(loginAccount);
        // Only enabled authorities are listed. The total is simply the size of the returned list,
        // not a separate count.
        param.setEnableStatus(Boolean.TRUE);
        List<ScpManAuthorityPageRespVO> records = scpDemandAuthorityRepoProc.listQuery(param);
        return PagingVO.<ScpManAuthorityPageRespVO>builder().total(records.size()).records(records).build();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void changeStatus(List<Long> ids, Boolean status) {
        // Passes the IDs and flag straight to the repository procedure inside this transaction.
        scpDemandAuthorityRepoProc.changeStatus(ids, status);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Long> ids) {
        // Deletion is carried out by the repository procedure inside this transaction.
        scpDemandAuthorityRepoProc.deleteByIds(ids);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveScpManAuthority(ScpsmanAuthorityDO authorityDO) {
        // The entity returned by save carries the generated ID on insert, or the existing ID when
        // the master already had one.
        return scpDemandAuthorityRepo.save(authorityDO).getId();
    }
}
