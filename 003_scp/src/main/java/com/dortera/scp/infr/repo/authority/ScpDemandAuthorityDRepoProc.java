/*
 * Repository for planner-authority detail rows that only binds the ScpsmanAuthorityDDO query path
 * to BaseRepoProc; every query it offers comes from that base class.
 */
package com.dortera.scp.infr.repo.authority;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.dortera.scp.domain.entity.authority.QScpsmanAuthorityDDO;
import com.dortera.scp.domain.entity.authority.ScpsmanAuthorityDDO;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 计划员权限明细Repo实现
 * </p>
 */
@Repository
public class ScpDemandAuthorityDRepoProc extends BaseRepoProc<ScpsmanAuthorityDDO> {

    private static final QScpsmanAuthorityDDO scpsmanAuthorityDDO = QScpsmanAuthorityDDO.scpsmanAuthorityDDO;

    public ScpDemandAuthorityDRepoProc() {
        super(scpsmanAuthorityDDO);
    }
}
