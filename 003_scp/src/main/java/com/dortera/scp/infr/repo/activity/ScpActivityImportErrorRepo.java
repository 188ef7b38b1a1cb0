/*
 * Spring Data repository for activity import error rows, with CRUD plus QueryDSL predicate
 * lookups.
 */
package com.dortera.scp.infr.repo.activity;

import com.dortera.scp.domain.entity.config.ScpActivityImportErrorDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpActivityImportErrorRepo extends JpaRepository<ScpActivityImportErrorDO, Long>,
        QuerydslPredicateExecutor<ScpActivityImportErrorDO> {

}
