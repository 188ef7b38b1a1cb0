/*
 * Spring Data repository for scope rules of limit activities. Rules are fetched for one activity
 * or for a list of activities, and removed per activity by a native delete.
 */
package com.dortera.scp.infr.repo.activity;

import com.dortera.scp.domain.entity.activity.ScpLimitActivityScopeRuleDO;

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
public interface ScpLimitActivityScopeRuleRepo extends JpaRepository<ScpLimitActivityScopeRuleDO, Long>, QuerydslPredicateExecutor<ScpLimitActivityScopeRuleDO> {

    List<ScpLimitActivityScopeRuleDO> findAllByActivityId(Long activityId);

    /**
     * Batch lookup for several activities in one query instead of one query per activity.
     */
    List<ScpLimitActivityScopeRuleDO> findAllByActivityIdIn(List<Long> activityIds);

    /**
     * Native delete that skips entity handling; clearAutomatically clears the persistence context
     * afterwards so loaded rules are not reused, and any exception rolls the delete back.
     */
    @Modifying(clearAutomatically = true)
    @Transactional(rollbackFor = Exception.class)
    @Query(value = "delete from scp_limit_activity_scope_rule where activity_id = ?1", nativeQuery = true)
    void deleteByActivityId(Long activityId);
}
