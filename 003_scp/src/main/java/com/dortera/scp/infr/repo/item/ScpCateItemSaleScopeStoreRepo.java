/*
 * Spring Data repository for the per-store sale and hide scope rows of ordering items. On top of
 * the inherited CRUD and Querydsl methods it adds a bulk lookup by parent item ID.
 */
package com.dortera.scp.infr.repo.item;

import com.dortera.scp.domain.entity.item.ScpCateItemSaleScopeStoreDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 订货商品门店可售/可见范围 Repository
 */
@Repository
public interface ScpCateItemSaleScopeStoreRepo extends JpaRepository<ScpCateItemSaleScopeStoreDO, Long>,
        QuerydslPredicateExecutor<ScpCateItemSaleScopeStoreDO> {

    /**
     * Derived IN query that returns every scope row of the given items, across all stores.
     */
    List<ScpCateItemSaleScopeStoreDO> findAllByMasIdIn(List<Long> masIds);
}
