/*
 * Spring Data JPA repository for activity master rows, with Querydsl predicates and a batch lookup
 * by a list of ids.
 */
package com.dortera.scp.infr.repo.config;

import com.dortera.scp.domain.entity.config.ScpActivityDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

/**
 * 活动主档 Repository
 *
 */
public interface ScpActivityRepo extends
        JpaRepository<ScpActivityDO, Long>,
        QuerydslPredicateExecutor<ScpActivityDO> {

    /**
     * Same signature as the inherited lookup; gives an empty Optional when no row has this id.
     */
    @Override
    Optional<ScpActivityDO> findById(Long id);

    /**
     * 按 id 批量查询
     * @param ids id
     */
    List<ScpActivityDO> findByIdIn(List<Long> ids);
}
