package com.dortera.scp.infr.repo.order;

import com.dortera.scp.domain.entity.order.ScpOrderTemplateDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 订货集模板 Repository
 */
@Repository
public interface ScpOrderTemplateRepo extends JpaRepository<ScpOrderTemplateDO, Long>,
        QuerydslPredicateExecutor<ScpOrderTemplateDO> {

    /**
     * 按启用标记查询模板（1-启用）
     */
    List<ScpOrderTemplateDO> findByIsActive(Integer isActive);
}
