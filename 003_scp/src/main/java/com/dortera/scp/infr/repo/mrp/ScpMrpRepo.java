/*
 * Spring Data repository for MRP header entities with Long ids, with Querydsl predicate lookups
 * and one bulk delete.
 */
package com.dortera.scp.infr.repo.mrp;

import com.dortera.scp.domain.entity.mrp.ScpMrpDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.transaction.annotation.Transactional;

public interface ScpMrpRepo extends JpaRepository<ScpMrpDO, Long>, QuerydslPredicateExecutor<ScpMrpDO> {

    /**
     * Native delete by id list. clearAutomatically clears the persistence context afterwards so
     * stale headers are not returned, and rollbackFor also rolls back on checked exceptions.
     */
    @Modifying(clearAutomatically = true)
    @Transactional(rollbackFor = Exception.class)
    @Query(value = "delete from scp_mrp where id in ?1 ", nativeQuery = true)
    void deleteByIds(List<Long> ids);
}
