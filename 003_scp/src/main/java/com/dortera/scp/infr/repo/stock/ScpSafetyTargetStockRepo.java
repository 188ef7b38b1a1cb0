/*
 * Spring Data repository for safety and target stock settings, with a batch lookup by business
 * key.
 */
package com.dortera.scp.infr.repo.stock;

import com.dortera.scp.domain.entity.stock.ScpSafetyTargetStockDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 目标安全库存设置 Repository
 */
@Repository
public interface ScpSafetyTargetStockRepo extends JpaRepository<ScpSafetyTargetStockDO, Long>,
        QuerydslPredicateExecutor<ScpSafetyTargetStockDO> {

    /**
     * Returns one row per matched setting; keys without a setting are absent from the result.
     */
    List<ScpSafetyTargetStockDO> findAllByBusinessIdIn(List<String> businessIds);
}
