/*
 * Spring Data repository for stores taking part in limit activities. It offers lookups by activity
 * or by store, an existence check for one activity and store pair, and a native delete of an
 * activity's stores.
 */
package com.dortera.scp.infr.repo.activity;

import com.dortera.scp.domain.entity.activity.ScpLimitActivityStoreDO;

import java.util.List;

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
public interface ScpLimitActivityStoreRepo extends JpaRepository<ScpLimitActivityStoreDO, Long>, QuerydslPredicateExecutor<ScpLimitActivityStoreDO> {
    List<ScpLimitActivityStoreDO> findAllByActivityId(Long activityId);

    List<ScpLimitActivityStoreDO> findAllByStoreCode(String storeCode);

    /**
     * Derived exists query that returns true when at least one row has both this activity id and
     * this store code.
     */
    boolean existsByActivityIdAndStoreCode(Long activityId, String storeCode);

    /**
     * Removes every store row of the activity with one native statement, rolled back on any
     * exception; the persistence context is cleared afterwards so removed entities are not served
     * from it.
     */
    @Transactional(rollbackFor = Exception.class)
    @Modifying(clearAutomatically = true)
    @Query(value = "delete from scp_limit_activity_store where activity_id = ?1", nativeQuery = true)
    void deleteByActivityId(Long activityId);
}
