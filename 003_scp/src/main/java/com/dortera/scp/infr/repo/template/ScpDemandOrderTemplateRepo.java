package com.dortera.scp.infr.repo.template;

import com.dortera.scp.domain.entity.template.ScpTemplateOrderDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 模版表
 *
 */
@Repository
public interface ScpDemandOrderTemplateRepo extends JpaRepository<ScpTemplateOrderDO, Long>,
        QuerydslPredicateExecutor<ScpTemplateOrderDO> {
}
