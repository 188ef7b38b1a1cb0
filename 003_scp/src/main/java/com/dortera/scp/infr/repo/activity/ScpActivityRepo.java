/*
 * Spring Data repository for activity headers, with CRUD, QueryDSL predicates and derived finders.
 * The finders run queries derived from their method names, and one runs the JPQL shown.
 */
package com.dortera.scp.infr.repo.activity;

import com.dortera.scp.domain.entity.config.ScpActivityDO;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.query.Param;

public interface ScpActivityRepo extends JpaRepository<ScpActivityDO, Long>, QuerydslPredicateExecutor<ScpActivityDO> {

    /**
     * Re-declared without changing the inherited lookup by primary key.
     */
    @Override
    Optional<ScpActivityDO> findById(Long id);

    List<ScpActivityDO> findByIdIn(List<Long> ids);

    /**
     * Like findByIdIn, but keeps only activities whose status equals the given value.
     */
    List<ScpActivityDO> findByIdInAndActivityStatus(List<Long> ids, String activityStatus);

    /** 按活动类型查询（无状态过滤） */
    List<ScpActivityDO> findByActivityType(String activityType);

    /**
     * 按活动类型查询当前生效的限购活动：
     * 非终止状态，且 (已启用 或 已激活)，且 validFrom/validTo 非空且 now 落在 [validFrom, validTo] 内。
     */
    @Query(
            "select a from ScpActivityDO a where a.activityType = :activityType"
            + " and a.activityStatus <> :terminatedStatus"
            + " and (a.enableFlag = true or a.activityStatus = :activeStatus)"
            + " and a.validFrom is not null and a.validTo is not null"
            + " and a.validFrom <= :now and a.validTo >= :now")
    List<ScpActivityDO> findEffectiveLimitActivities(
            @Param("activityType") String activityType,
            @Param("terminatedStatus") String terminatedStatus,
            @Param("activeStatus") String activeStatus,
            @Param("now") LocalDateTime now);

    /**
     * Returns an Optional, so it expects at most one activity per code.
     */
    Optional<ScpActivityDO> findByActivityCode(String activityCode);
}
