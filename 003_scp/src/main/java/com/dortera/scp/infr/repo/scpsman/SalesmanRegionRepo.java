/*
 * Spring Data repository for ScpsmanRegionDO with CRUD, QueryDSL predicates and two derived
 * queries on masId.
 */
package com.dortera.scp.infr.repo.scpsman;

import com.dortera.scp.domain.entity.scpsman.ScpsmanRegionDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SalesmanRegionRepo extends JpaRepository<ScpsmanRegionDO, Long>,
        QuerydslPredicateExecutor<ScpsmanRegionDO> {

    List<ScpsmanRegionDO> findByMasIdIn(List<Long> masIds);

    /**
     * Derived delete: loads matching rows, removes them and returns the count.
     */
    Long deleteByMasId(Long masId);
}
