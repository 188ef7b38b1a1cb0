package com.dortera.scp.infr.repo.template;

import com.dortera.scp.domain.entity.template.ScpTemplateSetDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 模版表
 *
 */
@Repository
public interface ScpDemandTemplateSetRepo extends JpaRepository<ScpTemplateSetDO, Long>,
        QuerydslPredicateExecutor<ScpTemplateSetDO> {
}
