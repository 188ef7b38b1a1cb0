/*
 * Reads apply detail lines joined to their header, so each row carries the header's company id and
 * code alongside the store and bank fields. The one lookup method shows which of a set of stores
 * already have lines under one company, whichever application those lines belong to.
 */
package com.dortera.scp.infr.repo.wqf;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.dortera.scp.domain.entity.wqf.QScpWqfEntAccountApplyDDO;
import com.dortera.scp.domain.entity.wqf.QScpWqfEntAccountApplyDO;
import com.dortera.scp.domain.entity.wqf.ScpWqfEntAccountApplyDDO;
import com.dortera.scp.infr.dto.wqf.ScpWqfEntAccountApplyDDTO;
import com.querydsl.core.types.Projections;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 微企付对公账户开户申请明细 Repo 实现类
 */
@Repository
public class ScpWqfEntAccountApplyDRepoProc extends BaseRepoProc<ScpWqfEntAccountApplyDDO> {

    private static final QScpWqfEntAccountApplyDDO Q_APPLY_D_DO = QScpWqfEntAccountApplyDDO.scpWqfEntAccountApplyDDO;
    private static final QScpWqfEntAccountApplyDO Q_APPLY_DO = QScpWqfEntAccountApplyDO.scpWqfEntAccountApplyDO;

    protected ScpWqfEntAccountApplyDRepoProc() {
        super(Q_APPLY_D_DO);
    }

    /**
     * 公司下这些门店已有的开户申请明细（不论属于哪张申请单），带出申请单的公司ID和编码
     */
    public List<ScpWqfEntAccountApplyDDTO> findByStoreIdAndOuId(List<Long> storeIds, Long ouId) {
        // A null or empty store list returns an empty mutable list without querying, which also
        // avoids an empty IN clause.
        if (storeIds == null || storeIds.isEmpty()) {
            return new ArrayList<>();
        }
        // The inner join on masId drops detail lines whose header is missing. The company filter
        // applies to the header, not the line. A store with lines under several headers appears
        // once per line.
        return jpaQueryFactory.select(Projections.bean(ScpWqfEntAccountApplyDDTO.class,
                        Q_APPLY_D_DO.id,
                        Q_APPLY_D_DO.masId,
                        Q_APPLY_DO.ouId,
                        Q_APPLY_DO.ouCode,
                        Q_APPLY_D_DO.lineNo,
                        Q_APPLY_D_DO.accountType,
                        Q_APPLY_D_DO.storeId,
                        Q_APPLY_D_DO.storeCode,
                        Q_APPLY_D_DO.bankAccount,
                        Q_APPLY_D_DO.openBank,
                        Q_APPLY_D_DO.branchName,
                        Q_APPLY_D_DO.bankBranchCode))
                .from(Q_APPLY_D_DO)
                .innerJoin(Q_APPLY_DO).on(Q_APPLY_DO.id.eq(Q_APPLY_D_DO.masId))
                .where(Q_APPLY_D_DO.storeId.in(storeIds).and(Q_APPLY_DO.ouId.eq(ouId)))
                .fetch();
    }
}
