/*
 * Spring Data JPA repository for setting item rows linked to a parent setting by masId. It adds a
 * lookup by parent and native bulk deletes beside the inherited CRUD and Querydsl queries.
 */
package com.dortera.scp.infr.repo.alloc;

import com.dortera.scp.domain.entity.alloc.ScpAllocSettingItemDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.transaction.annotation.Transactional;

public interface ScpAllocSettingItemRepo extends JpaRepository<ScpAllocSettingItemDO, Long>, QuerydslPredicateExecutor<ScpAllocSettingItemDO> {

    @Override
    Optional<ScpAllocSettingItemDO> findById(Long id);

    /**
     * Derived query matching masId; the list is empty when no item has that parent.
     */
    List<ScpAllocSettingItemDO> findByMasId(Long masId);

    /**
     * The native delete does not load entities, and clearing the context afterward stops stale
     * items from being read from cache.
     */
    @Modifying(clearAutomatically = true)
    @Transactional(rollbackFor = Exception.class)
    @Query(value = "delete from scp_alloc_setting_item where mas_id = ?1 ", nativeQuery = true)
    void deleteByMasId(Long masId);

    @Modifying(clearAutomatically = true)
    @Transactional(rollbackFor = Exception.class)
    @Query(value = "delete from scp_alloc_setting_item where id in ?1 ", nativeQuery = true)
    void deleteByIds(List<Long> ids);

}
