/*
 * Spring Data JPA repository for ScpDemandSetDO keyed by Long, with Querydsl predicate queries and
 * a derived finder returning the rows whose id is in the list.
 */
package com.dortera.scp.infr.repo.order;

import com.dortera.scp.domain.entity.order.ScpDemandSetDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpDemandSetRepo extends JpaRepository<ScpDemandSetDO, Long>, QuerydslPredicateExecutor<ScpDemandSetDO> {
    List<ScpDemandSetDO> findByIdIn(List<Long> ids);
}
