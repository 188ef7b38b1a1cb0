package com.dortera.scp.infr.repo.activity;

import com.dortera.scp.domain.entity.config.ScpBusinessOpLogDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

/**
* <p>
 * Repository实现
* </p>
*
 */
public interface ScpBusinessOpLogRepo extends JpaRepository<ScpBusinessOpLogDO, Long>, QuerydslPredicateExecutor<ScpBusinessOpLogDO> {

}
