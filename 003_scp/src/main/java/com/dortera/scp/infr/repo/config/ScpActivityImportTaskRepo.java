package com.dortera.scp.infr.repo.config;

import com.dortera.scp.domain.entity.config.ScpActivityImportTaskDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

/**
 * 导入任务 Repository
 *
 */
public interface ScpActivityImportTaskRepo extends
        JpaRepository<ScpActivityImportTaskDO, Long>,
        QuerydslPredicateExecutor<ScpActivityImportTaskDO> {
}
