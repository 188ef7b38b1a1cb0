/*
 * Spring Data JPA repository for LakalaPayRecordDO with inherited CRUD and Querydsl predicate
 * queries.
 */
package com.dortera.scp.infr.repo.lakalapay;

import com.dortera.scp.domain.entity.lakalapay.LakalaPayRecordDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface LakalaPayRecordRepo extends JpaRepository<LakalaPayRecordDO,
        Long>, QuerydslPredicateExecutor<LakalaPayRecordDO> {
}
