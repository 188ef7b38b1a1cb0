/*
 * Pushes SPU changes down to ordering items. One Querydsl bulk update, built on the
 * jpaQueryFactory inherited from BaseRepoProc, copies the SPU's itemType2 and anotherName onto
 * every row with a matching spuId.
 */
package com.dortera.scp.infr.repo.item;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.dortera.scp.domain.entity.item.QScpCateItemDO;
import com.dortera.scp.domain.entity.item.ScpCateItemDO;

import org.springframework.stereotype.Repository;

/**
 * 订货商品 Repo 实现类
 */
@Repository
public class ScpCateItemRepoProc extends BaseRepoProc<ScpCateItemDO> {

    private static final QScpCateItemDO Q_CATE_ITEM_DO = QScpCateItemDO.scpCateItemDO;

    protected ScpCateItemRepoProc() {
        super(Q_CATE_ITEM_DO);
    }

    /**
     * 商品SPU变更：把SPU的商品类型2和别名写到该SPU下的所有订货商品上，返回更新行数。
     */
    public long updateItemSpuInfo(String itemType2, String anotherName, Long spuId) {
        // This runs as a single bulk UPDATE without loading any entity, so instances already held
        // in the persistence context are not refreshed. The return value is the number of rows the
        // database reports as changed.
        return jpaQueryFactory.update(Q_CATE_ITEM_DO)
                .set(Q_CATE_ITEM_DO.itemType2, itemType2)
                .set(Q_CATE_ITEM_DO.anotherName, anotherName)
                .where(Q_CATE_ITEM_DO.spuId.eq(spuId))
                .execute();
    }
}
