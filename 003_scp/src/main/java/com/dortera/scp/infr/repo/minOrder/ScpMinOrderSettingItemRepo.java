/*
 * Spring Data repository for the item rows under a minimum-order setting; each item is linked to
 * its parent setting through masId. On top of the inherited CRUD, it lists items by parent and
 * deletes them in bulk with native SQL.
 */
package com.dortera.scp.infr.repo.minOrder;

import com.dortera.scp.domain.entity.minOrder.ScpMinOrderSettingItemDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.transaction.annotation.Transactional;

public interface ScpMinOrderSettingItemRepo extends JpaRepository<ScpMinOrderSettingItemDO, Long>, QuerydslPredicateExecutor<ScpMinOrderSettingItemDO> {

    @Override
    Optional<ScpMinOrderSettingItemDO> findById(Long id);

    List<ScpMinOrderSettingItemDO> findByMasId(Long masId);

    /**
     * A native bulk delete skips entity callbacks and the persistence context; clearAutomatically
     * empties that context afterwards, so later reads in the same transaction do not return the
     * deleted items.
     */
    @Modifying(clearAutomatically = true)
    @Transactional(rollbackFor = Exception.class)
    @Query(value = "delete from scp_min_order_setting_item where mas_id = ?1 ", nativeQuery = true)
    void deleteByMasId(Long masId);

    /**
     * Bulk native delete by a list of item ids; it joins the caller's transaction or starts one,
     * and rolls back on any Exception.
     */
    @Modifying(clearAutomatically = true)
    @Transactional(rollbackFor = Exception.class)
    @Query(value = "delete from scp_min_order_setting_item where id in ?1 ", nativeQuery = true)
    void deleteByIds(List<Long> ids);
}
