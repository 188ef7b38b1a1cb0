/*
 * Spring Data JPA repository for the planner authority detail entity, adding Querydsl predicate
 * queries to standard CRUD methods.
 */
package com.dortera.scp.infr.repo.authority;

import com.dortera.scp.domain.entity.authority.ScpsmanAuthorityDDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpDemandAuthorityDRepo
        extends JpaRepository<ScpsmanAuthorityDDO, Long>, QuerydslPredicateExecutor<ScpsmanAuthorityDDO> {
}
