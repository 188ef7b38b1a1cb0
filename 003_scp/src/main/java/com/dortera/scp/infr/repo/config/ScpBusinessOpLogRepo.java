package com.dortera.scp.infr.repo.config;

import com.dortera.scp.domain.entity.config.ScpBusinessOpLogDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

/**
 * 业务操作日志 Repository
 *
 */
public interface ScpBusinessOpLogRepo extends
        JpaRepository<ScpBusinessOpLogDO, Long>,
        QuerydslPredicateExecutor<ScpBusinessOpLogDO> {
}
