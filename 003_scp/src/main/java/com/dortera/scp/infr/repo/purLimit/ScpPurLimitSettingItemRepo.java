/*
 * Spring Data repository for limit-setting item rows, adding a lookup by parent header id (mas_id)
 * and two bulk native deletes to the standard CRUD and Querydsl predicate queries. The deletes run
 * as plain SQL outside the persistence context, so clearAutomatically empties that context
 * afterwards to stop stale item entities from being read back.
 */
package com.dortera.scp.infr.repo.purLimit;

import com.dortera.scp.domain.entity.purLimit.ScpPurLimitSettingItemDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.transaction.annotation.Transactional;

public interface ScpPurLimitSettingItemRepo extends JpaRepository<ScpPurLimitSettingItemDO, Long>, QuerydslPredicateExecutor<ScpPurLimitSettingItemDO> {

    Optional<ScpPurLimitSettingItemDO> findById(Long id);
    List<ScpPurLimitSettingItemDO> findByMasId(Long masId);

    /**
     * Rolls back on any Exception, checked ones included, and opens its own transaction when the
     * caller has none.
     */
    @Modifying(clearAutomatically = true)
    @Transactional(rollbackFor = Exception.class)
    @Query(value = "delete from scp_pur_limit_setting_item where mas_id = ?1 ",nativeQuery = true)
    void deleteByMasId(Long masId);

    @Modifying(clearAutomatically = true)
    @Transactional(rollbackFor = Exception.class)
    @Query(value = "delete from scp_pur_limit_setting_item where id in ?1 ",nativeQuery = true)
    void deleteByIds(List<Long> ids);

}
