/*
 * Spring Data repository for account-opening apply detail lines, read and deleted by their header
 * id (masId).
 */
package com.dortera.scp.infr.repo.wqf;

import com.dortera.scp.domain.entity.wqf.ScpWqfEntAccountApplyDDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 企业开户申请明细 Repository
 */
@Repository
public interface ScpWqfEntAccountApplyDRepo extends JpaRepository<ScpWqfEntAccountApplyDDO, Long>,
        QuerydslPredicateExecutor<ScpWqfEntAccountApplyDDO> {

    /**
     * Returns the lines of one header; an unknown masId gives an empty list.
     */
    List<ScpWqfEntAccountApplyDDO> findByMasId(Long masId);

    List<ScpWqfEntAccountApplyDDO> findAllByMasIdIn(List<Long> masIds);

    /**
     * Derived delete: matching entities are loaded and then removed. It rolls back on any
     * exception and joins a caller's transaction when one is open.
     */
    @Transactional(rollbackFor = Exception.class)
    void deleteByMasId(Long masId);

    @Transactional(rollbackFor = Exception.class)
    void deleteAllByMasIdIn(List<Long> masIds);
}
