/*
 * A Spring Data JPA repository for activity detail rows keyed by a Long id. Most lookups are
 * derived from method names. The store-matching, status-excluding and fuzzy item searches use JPQL
 * to handle null or blank values. The bulk delete runs native SQL against scp_activity_detail
 * directly, and then clears the persistence context so stale entities are not served.
 * QuerydslPredicateExecutor adds ad hoc predicate queries on top.
 */
package com.dortera.scp.infr.repo.activity;

import com.dortera.scp.domain.entity.config.ScpActivityDetailDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.transaction.annotation.Transactional;

/**
 * 活动明细 (ScpActivityDetail)表Repository
 */
public interface ScpActivityDetailRepo extends JpaRepository<ScpActivityDetailDO, Long>,
        QuerydslPredicateExecutor<ScpActivityDetailDO> {

    /**
     * Returns every detail of one activity, or an empty list when it has none.
     */
    List<ScpActivityDetailDO> findAllByActivityId(Long activityId);

    /**
     * Fetches the details of many activities in one query, as a single flat list that is not
     * grouped by activity.
     */
    List<ScpActivityDetailDO> findAllByActivityIdIn(List<Long> activityIds);

    /**
     * A null or empty storeCode marks a detail that applies to every store. For "S01", rows with
     * storeCode null, "" or "S01" are returned, and "S02" rows are not.
     */
    @Query("select d from ScpActivityDetailDO d where d.activityId in ?1 and (d.storeCode is null or d.storeCode = '' or d.storeCode = ?2)")
    List<ScpActivityDetailDO> findAllByActivityIdInAndStoreCodeMatch(List<Long> activityIds, String storeCode);

    /**
     * An exact match on storeCode.
     */
    List<ScpActivityDetailDO> findAllByStoreCode(String storeCode);

    /**
     * The derived "Not" becomes SQL "<>", and a null orderStatus never satisfies it, so rows
     * without a status are left out.
     */
    List<ScpActivityDetailDO> findAllByStoreCodeAndOrderStatusNot(String storeCode, String orderStatus);

    /**
     * Unlike the derived variant above, this keeps rows whose orderStatus is null, as well as rows
     * whose status differs from the given one.
     */
    @Query("select d from ScpActivityDetailDO d where d.storeCode = ?1 and (d.orderStatus is null or d.orderStatus <> ?2)")
    List<ScpActivityDetailDO> findAllByStoreCodeAndOrderStatusNotOrNull(String storeCode, String orderStatus);

    /**
     * 根据活动ID、仓库编码、物料编码查询明细
     *
     * @param activityId 活动ID
     * @param storeCode 仓库编码
     * @param itemCode 物料编码
     * @return 明细记录
     */
    ScpActivityDetailDO findFirstByActivityIdAndStoreCodeAndItemCode(Long activityId, String storeCode, String itemCode);

    /**
     * A null or empty itemCode or itemName turns that filter off. Otherwise it matches a
     * substring: itemCode "A1" with itemName null returns the activity's rows whose code contains
     * "A1". A % or _ in the input acts as a LIKE wildcard.
     */
    @Query("select d from ScpActivityDetailDO d where d.activityId = ?1 and (?2 is null or ?2 = '' or d.itemCode like concat('%', ?2, '%')) and (?3 is null or ?3 = '' or d.itemName like concat('%', ?3, '%'))")
    List<ScpActivityDetailDO> findLimitItemsByActivityIdAndItemLike(Long activityId, String itemCode, String itemName);

    /**
     * 查询活动明细记录
     *
     * @param activityId 活动ID
     * @param storeCodes 仓库编码列表
     * @param itemCodes 物料编码列表
     * @return 明细记录列表
     */
    List<ScpActivityDetailDO> findAllByActivityIdAndStoreCodeInAndItemCodeIn(Long activityId, List<String> storeCodes, List<String> itemCodes);

    /**
     * 检查是否存在相同的活动商品
     *
     * @param activityId 活动ID
     * @param storeCode   仓库编码
     * @param itemCode   物料编码
     * @return 是否存在重复
     */
    boolean existsByActivityIdAndStoreCodeAndItemCode(Long activityId, String storeCode, String itemCode);

    /**
     * 检查是否存在相同的活动商品（排除指定ID的明细）
     *
     * @param activityId 活动ID
     * @param storeCode   仓库编码
     * @param itemCode   物料编码
     * @param excludeId  排除的明细ID
     * @return 是否存在重复
     */
    boolean existsByActivityIdAndStoreCodeAndItemCodeAndIdNot(Long activityId, String storeCode, String itemCode, Long excludeId);

    /**
     * 按活动ID批量删除
     *
     * @param activityId 活动ID
     * @return 删除数量
     */
    @Modifying(clearAutomatically = true, flushAutomatically = true)
    @Transactional(rollbackFor = Exception.class)
    @Query(value = "delete from scp_activity_detail where activity_id = ?1", nativeQuery = true)
    Integer deleteByActivityId(Long activityId);
}
