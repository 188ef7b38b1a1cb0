/*
 * Spring Data JPA repository for stock calculation rows keyed by Long, offering only the inherited
 * CRUD, paging and Querydsl predicate methods.
 */
package com.dortera.scp.infr.repo.stock;

import com.dortera.scp.domain.entity.stock.ScpPredictStStockCalcDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface ScpPredictStStockCalcRepo
    extends JpaRepository<ScpPredictStStockCalcDO, Long>,
          QuerydslPredicateExecutor<ScpPredictStStockCalcDO> {
}
