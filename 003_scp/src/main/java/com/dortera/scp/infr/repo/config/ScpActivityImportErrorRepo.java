package com.dortera.scp.infr.repo.config;

import com.dortera.scp.domain.entity.config.ScpActivityImportErrorDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

/**
 * 导入校验错误明细 Repository
 *
 */
public interface ScpActivityImportErrorRepo extends
        JpaRepository<ScpActivityImportErrorDO, Long>,
        QuerydslPredicateExecutor<ScpActivityImportErrorDO> {
}
