/*
 * Spring Data repository for presale activity scope rows, read or deleted by their owning activity
 * id.
 */
package com.dortera.scp.infr.repo.presale;

import com.dortera.scp.domain.entity.presale.ScpPresaleActivityScopeDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpPresaleActivityScopeRepo extends JpaRepository<ScpPresaleActivityScopeDO, Long>, QuerydslPredicateExecutor<ScpPresaleActivityScopeDO> {
    List<ScpPresaleActivityScopeDO> findAllByActivityId(Long activityId);

    List<ScpPresaleActivityScopeDO> findAllByActivityIdIn(List<Long> activityIds);

    /**
     * Returns the number of rows removed, which is 0 when the activity has no scope rows.
     */
    long deleteByActivityId(Long activityId);
}
