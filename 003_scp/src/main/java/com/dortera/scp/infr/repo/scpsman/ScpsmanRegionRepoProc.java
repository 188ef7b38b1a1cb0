/*
 * Reads the region and store links of one planner record, keyed by masId, as business objects.
 */
package com.dortera.scp.infr.repo.scpsman;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.dortera.scp.domain.bo.ScpsmanRegionBO;
import com.dortera.scp.domain.entity.scpsman.QScpsmanRegionDO;
import com.dortera.scp.domain.entity.scpsman.ScpsmanRegionDO;
import com.querydsl.core.types.Projections;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 计划员关联区域 Repo 实现类
 */
@Repository
public class ScpsmanRegionRepoProc extends BaseRepoProc<ScpsmanRegionDO> {

    private static final QScpsmanRegionDO Q_SCPSMAN_REGION_DO = QScpsmanRegionDO.scpsmanRegionDO;

    protected ScpsmanRegionRepoProc() {
        super(Q_SCPSMAN_REGION_DO);
    }

    /**
     * 计划员关联的区域/门店（类型与编码）
     */
    public List<ScpsmanRegionBO> listBoByMasId(Long masId) {
        // Only type and code are copied into ScpsmanRegionBO, by property name; other BO
        // properties stay unset. An unknown masId yields an empty list.
        return jpaQueryFactory.select(Projections.bean(ScpsmanRegionBO.class,
                        Q_SCPSMAN_REGION_DO.regionType,
                        Q_SCPSMAN_REGION_DO.regionCode))
                .from(Q_SCPSMAN_REGION_DO)
                .where(Q_SCPSMAN_REGION_DO.masId.eq(masId))
                .fetch();
    }
}
