/*
 * Spring Data JPA repository for allocation setting headers, adding a batch id lookup to the
 * inherited CRUD and Querydsl queries.
 */
package com.dortera.scp.infr.repo.alloc;

import com.dortera.scp.domain.entity.alloc.ScpAllocSettingDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpAllocSettingRepo extends JpaRepository<ScpAllocSettingDO, Long>, QuerydslPredicateExecutor<ScpAllocSettingDO> {

    @Override
    Optional<ScpAllocSettingDO> findById(Long id);

    /**
     * Ids without a row are simply absent from the result.
     */
    List<ScpAllocSettingDO> findByIdIn(List<Long> ids);

}
