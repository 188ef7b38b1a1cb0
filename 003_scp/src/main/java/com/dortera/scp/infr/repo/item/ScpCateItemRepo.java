package com.dortera.scp.infr.repo.item;

import com.dortera.scp.domain.entity.item.ScpCateItemDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 订货商品 Repository
 */
@Repository
public interface ScpCateItemRepo extends JpaRepository<ScpCateItemDO, Long>, QuerydslPredicateExecutor<ScpCateItemDO> {

}
