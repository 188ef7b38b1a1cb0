/*
 * Spring Data repository for presale activities, with lookups by activity code and by a list of
 * ids.
 */
package com.dortera.scp.infr.repo.presale;

import com.dortera.scp.domain.entity.presale.ScpPresaleActivityDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpPresaleActivityRepo extends JpaRepository<ScpPresaleActivityDO, Long>, QuerydslPredicateExecutor<ScpPresaleActivityDO> {

    @Override
    Optional<ScpPresaleActivityDO> findById(Long id);

    /**
     * The Optional result expects at most one row per code; more than one match makes the query
     * fail.
     */
    Optional<ScpPresaleActivityDO> findByActivityCode(String activityCode);

    List<ScpPresaleActivityDO> findAllByIdIn(List<Long> activityIds);

}
