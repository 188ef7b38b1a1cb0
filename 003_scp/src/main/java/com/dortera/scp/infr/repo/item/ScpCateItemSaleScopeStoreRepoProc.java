/*
 * Writes per-store sale and hide scope rows for ordering items as an upsert keyed on masId plus
 * storeCode. For each incoming row it first looks up an existing ID. It then either saves the
 * whole entity with tenant and audit fields filled, or issues a partial UPDATE whose column set
 * the caller's boolean switches choose. The batch runs in one transaction that rolls back on any
 * exception, so a failure midway undoes the rows already written in the same call.
 */
package com.dortera.scp.infr.repo.item;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.dortera.scp.domain.entity.item.QScpCateItemSaleScopeStoreDO;
import com.dortera.scp.domain.entity.item.ScpCateItemSaleScopeStoreDO;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订货商品门店可售/可见范围 Repo 实现类
 */
@Repository
public class ScpCateItemSaleScopeStoreRepoProc extends BaseRepoProc<ScpCateItemSaleScopeStoreDO> {

    private static final QScpCateItemSaleScopeStoreDO Q_SCOPE_STORE_DO = QScpCateItemSaleScopeStoreDO.scpCateItemSaleScopeStoreDO;

    protected ScpCateItemSaleScopeStoreRepoProc() {
        super(Q_SCOPE_STORE_DO);
    }

    /**
     * 按“商品ID+门店编码”批量upsert：已有记录只覆盖开关为true的列组（各维度来源、可见时间窗）及修改人信息；
     * 没有记录时整行插入（ID由调用方补齐），并写入租户、创建人信息。
     */
    @Transactional(rollbackFor = Exception.class)
    public void batchUpsertByMasIdAndStoreCode(List<ScpCateItemSaleScopeStoreDO> relationList,
                                               boolean updateVisibleWindow,
                                               boolean updateSellWarehouse,
                                               boolean updateSellCity,
                                               boolean updateSellStore,
                                               boolean updateHideWarehouse,
                                               boolean updateHideCity,
                                               boolean updateHideStore,
                                               Long tenantId,
                                               Long operatorId,
                                               String operatorName,
                                               LocalDateTime operateTime) {
        // A null or empty list returns before any query runs.
        if (relationList == null || relationList.isEmpty()) {
            return;
        }
        for (ScpCateItemSaleScopeStoreDO relation : relationList) {
            // fetchFirst takes at most one match. If several rows share the same item and store,
            // only the one returned first is updated.
            Long existingId = jpaQueryFactory.select(Q_SCOPE_STORE_DO.id)
                    .from(Q_SCOPE_STORE_DO)
                    .where(Q_SCOPE_STORE_DO.masId.eq(relation.getMasId())
                            .and(Q_SCOPE_STORE_DO.storeCode.eq(relation.getStoreCode())))
                    .fetchFirst();
            // New row: the creator and modifier fields both get the same operator and time, so a
            // fresh row shows its creation as its last change.
            if (existingId == null) {
                relation.setTenantId(tenantId);
                relation.setCreateUserId(operatorId);
                relation.setCreator(operatorName);
                relation.setCreateTime(operateTime);
                relation.setModifyUserId(operatorId);
                relation.setUpdater(operatorName);
                relation.setModifyTime(operateTime);
                // A deleteFlag the caller already set is kept; only a null one defaults to 0.
                if (relation.getDeleteFlag() == null) {
                    relation.setDeleteFlag(0);
                }
                super.save(relation);
                continue;
            }
            // Existing row: the modifier columns are always set. Even with every switch false the
            // UPDATE still runs and touches only these audit columns.
            JPAUpdateClause update = jpaQueryFactory.update(Q_SCOPE_STORE_DO)
                    .set(Q_SCOPE_STORE_DO.modifyUserId, operatorId)
                    .set(Q_SCOPE_STORE_DO.updater, operatorName)
                    .set(Q_SCOPE_STORE_DO.modifyTime, operateTime);
            // Each switch copies its column from the incoming DO, null included. For example,
            // updateSellCity true with a null sellCitySrc clears that column, while a false switch
            // leaves the column as stored.
            if (updateSellWarehouse) {
                update.set(Q_SCOPE_STORE_DO.sellWarehouseSrc, relation.getSellWarehouseSrc());
            }
            if (updateSellCity) {
                update.set(Q_SCOPE_STORE_DO.sellCitySrc, relation.getSellCitySrc());
            }
            if (updateSellStore) {
                update.set(Q_SCOPE_STORE_DO.sellStoreSrc, relation.getSellStoreSrc());
            }
            if (updateHideWarehouse) {
                update.set(Q_SCOPE_STORE_DO.hideWarehouseSrc, relation.getHideWarehouseSrc());
            }
            if (updateHideCity) {
                update.set(Q_SCOPE_STORE_DO.hideCitySrc, relation.getHideCitySrc());
            }
            if (updateHideStore) {
                update.set(Q_SCOPE_STORE_DO.hideStoreSrc, relation.getHideStoreSrc());
            }
            // Start and end of the visible window move together under one switch and cannot be
            // changed separately here.
            if (updateVisibleWindow) {
                update.set(Q_SCOPE_STORE_DO.visibleDateStart, relation.getVisibleDateStart());
                update.set(Q_SCOPE_STORE_DO.visibleDateEnd, relation.getVisibleDateEnd());
            }
            // Targets the primary key found above, so each existing row costs one lookup plus one
            // UPDATE.
            update.where(Q_SCOPE_STORE_DO.id.eq(existingId)).execute();
        }
    }
}
