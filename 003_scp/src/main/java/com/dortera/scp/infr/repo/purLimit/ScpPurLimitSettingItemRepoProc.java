/*
 * Finds which purchase-limit settings include a given item.
 */
package com.dortera.scp.infr.repo.purLimit;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.dortera.scp.domain.entity.purLimit.QScpPurLimitSettingItemDO;
import com.dortera.scp.domain.entity.purLimit.ScpPurLimitSettingItemDO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 限购设置商品 Repo 实现类
 */
@Repository
public class ScpPurLimitSettingItemRepoProc extends BaseRepoProc<ScpPurLimitSettingItemDO> {

    private static final QScpPurLimitSettingItemDO Q_SETTING_ITEM_DO = QScpPurLimitSettingItemDO.scpPurLimitSettingItemDO;

    protected ScpPurLimitSettingItemRepoProc() {
        super(Q_SETTING_ITEM_DO);
    }

    /**
     * 含该商品的限购设置ID（去重）
     */
    public List<Long> findMasIdByItemId(Long itemId) {
        // DISTINCT collapses duplicate lines. If setting 8 lists the item twice and setting 9
        // once, the result is [8, 9] in no fixed order.
        return jpaQueryFactory.selectDistinct(Q_SETTING_ITEM_DO.masId)
                .from(Q_SETTING_ITEM_DO)
                .where(Q_SETTING_ITEM_DO.itemId.eq(itemId))
                .fetch();
    }
}
