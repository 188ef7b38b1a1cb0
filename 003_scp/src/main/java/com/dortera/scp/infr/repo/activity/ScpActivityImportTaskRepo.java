/*
 * Spring Data repository for activity import task rows, giving CRUD plus QueryDSL predicate
 * queries.
 */
package com.dortera.scp.infr.repo.activity;

import com.dortera.scp.domain.entity.config.ScpActivityImportTaskDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpActivityImportTaskRepo extends JpaRepository<ScpActivityImportTaskDO, Long>,
        QuerydslPredicateExecutor<ScpActivityImportTaskDO> {
}
