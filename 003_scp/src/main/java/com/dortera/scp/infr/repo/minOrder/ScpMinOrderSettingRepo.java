/*
 * Spring Data repository for minimum-order setting headers; beyond the inherited CRUD and Querydsl
 * predicate support, it adds only a batch lookup by a list of ids.
 */
package com.dortera.scp.infr.repo.minOrder;

import com.dortera.scp.domain.entity.minOrder.ScpMinOrderSettingDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpMinOrderSettingRepo extends JpaRepository<ScpMinOrderSettingDO, Long>, QuerydslPredicateExecutor<ScpMinOrderSettingDO> {

    @Override
    Optional<ScpMinOrderSettingDO> findById(Long id);

    List<ScpMinOrderSettingDO> findByIdIn(List<Long> ids);


}
