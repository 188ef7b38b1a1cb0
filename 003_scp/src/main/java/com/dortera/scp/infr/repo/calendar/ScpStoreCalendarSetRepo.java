/*
 * Spring Data JPA repository for calendar-set header entities keyed by Long id, with QueryDSL
 * predicate lookups on top of standard CRUD.
 */
package com.dortera.scp.infr.repo.calendar;

import com.dortera.scp.domain.entity.calendar.ScpStoreCalendarSetDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpStoreCalendarSetRepo extends JpaRepository<ScpStoreCalendarSetDO, Long>, QuerydslPredicateExecutor<ScpStoreCalendarSetDO> {

    /**
     * 根据主键查询
     *
     * @param id 主键
     * @return 实例对象
     */
    @Override
    Optional<ScpStoreCalendarSetDO> findById(Long id);

    /**
     * Derived query returning all sets whose id is in the list, in no defined order.
     */
    List<ScpStoreCalendarSetDO> findByIdIn(List<Long> ids);
}
