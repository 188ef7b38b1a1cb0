/*
 * Spring Data repository for MRP plan detail lines. It offers derived finders by parent or own
 * IDs, plus two native bulk deletes on scp_mrp_d.
 */
package com.dortera.scp.infr.repo.mrp;

import com.dortera.scp.domain.entity.mrp.ScpMrpDDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.transaction.annotation.Transactional;

/**
 * MRP计划明细 数据库访问类
 */
public interface ScpMrpDRepo extends JpaRepository<ScpMrpDDO, Long>, QuerydslPredicateExecutor<ScpMrpDDO> {

    List<ScpMrpDDO> findByMasIdIn(List<Long> masIds);

    List<ScpMrpDDO> findByIdIn(List<Long> ids);

    /**
     * Native delete: rows are physically removed and JPA entity callbacks are not triggered.
     * clearAutomatically clears the persistence context afterwards, and the transaction rolls back
     * on any exception.
     */
    @Modifying(clearAutomatically = true)
    @Transactional(rollbackFor = Exception.class)
    @Query(value = "delete from scp_mrp_d where mas_id in ?1 ", nativeQuery = true)
    void deleteByMasIds(List<Long> masIds);

    @Modifying(clearAutomatically = true)
    @Transactional(rollbackFor = Exception.class)
    @Query(value = "delete from scp_mrp_d where id in ?1 ", nativeQuery = true)
    void deleteByIds(List<Long> ids);
}
