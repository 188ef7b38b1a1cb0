package com.dortera.scp.infr.repo.presale;

import com.dortera.scp.domain.entity.presale.ScpPresaleActivityItemDO;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.transaction.annotation.Transactional;

/**
 * Sold quantities change through single native UPDATE statements, so concurrent orders adjust the
 * stored counter instead of each saving its own copy of an entity.
 */
public interface ScpPresaleActivityItemRepo extends JpaRepository<ScpPresaleActivityItemDO, Long>, QuerydslPredicateExecutor<ScpPresaleActivityItemDO> {
    List<ScpPresaleActivityItemDO> findAllByActivityId(Long activityId);

    List<ScpPresaleActivityItemDO> findAllByActivityIdIn(List<Long> activityIds);

    List<ScpPresaleActivityItemDO> findAllByItemCodeIn(List<String> itemCodes);

    /**
     * Returns the number of rows removed. Spring Data loads each match before deleting it, so a
     * transaction must be active. The updates below return affected rows: 0 when no row matches.
     * The updates treat a NULL delete_flag as not deleted, so such rows are updated too.
     */
    long deleteByActivityId(Long activityId);

    /**
     * 原子增加已售数量
     * 目标表：scp_presale_activity_item
     * 已售数量 +qty
     */
    @Modifying(clearAutomatically = true)
    @Transactional(rollbackFor = Exception.class)
    @Query(value = "update scp_presale_activity_item set sold_qty = ifnull(sold_qty, 0) + ?3, modify_time = current_timestamp where activity_id = ?1 and item_code = ?2 and ifnull(delete_flag, 0) != 1", nativeQuery = true)
    int increaseSoldQty(Long activityId, String itemCode, BigDecimal qty);

    /**
     * 原子扣减已售数量
     * 目标表：scp_presale_activity_item
     * 已售数量 -qty，最小为0
     */
    @Modifying(clearAutomatically = true)
    @Transactional(rollbackFor = Exception.class)
    @Query(value = "update scp_presale_activity_item set sold_qty = greatest(ifnull(sold_qty, 0) - ?3, 0), modify_time = current_timestamp where activity_id = ?1 and item_code = ?2 and ifnull(delete_flag, 0) != 1", nativeQuery = true)
    int decreaseSoldQty(Long activityId, String itemCode, BigDecimal qty);
}
