/*
 * Spring Data repository for blacklisted stores of limit activities, with derived lookups by
 * activity and a native bulk delete. findAllByActivityIdInAndStoreCode checks one store against
 * many activities in a single query.
 */
package com.dortera.scp.infr.repo.activity;

import com.dortera.scp.domain.entity.activity.ScpLimitActivityBlacklistStoreDO;

import java.util.List;
import java.util.Set;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.transaction.annotation.Transactional;

/**
* <p>
 * Repository实现
* </p>
*
 */
public interface ScpLimitActivityBlacklistStoreRepo extends JpaRepository<ScpLimitActivityBlacklistStoreDO, Long>, QuerydslPredicateExecutor<ScpLimitActivityBlacklistStoreDO> {

    List<ScpLimitActivityBlacklistStoreDO> findAllByActivityId(Long activityId);

    List<ScpLimitActivityBlacklistStoreDO> findAllByActivityIdInAndStoreCode(Set<Long> activityIds, String storeCode);

    /**
     * Native delete of all blacklist rows for an activity. It runs in the caller's transaction or
     * a new one and rolls back on any exception; clearAutomatically empties the persistence
     * context afterwards so stale entities are not read back.
     */
    @Transactional(rollbackFor = Exception.class)
    @Modifying(clearAutomatically = true)
    @Query(value = "delete from scp_limit_activity_blacklist_store where activity_id = ?1", nativeQuery = true)
    void deleteByActivityId(Long activityId);
}
