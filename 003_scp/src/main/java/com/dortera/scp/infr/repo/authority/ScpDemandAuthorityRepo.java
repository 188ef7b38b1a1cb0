/*
 * Spring Data JPA repository for planner authority master rows. It has Querydsl predicates and a
 * derived existence check on the planner number.
 */
package com.dortera.scp.infr.repo.authority;

import com.dortera.scp.domain.entity.authority.ScpsmanAuthorityDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpDemandAuthorityRepo extends JpaRepository<ScpsmanAuthorityDO, Long>, QuerydslPredicateExecutor<ScpsmanAuthorityDO> {

    boolean existsByscpsmanNo(String scpsmanNo);
}
