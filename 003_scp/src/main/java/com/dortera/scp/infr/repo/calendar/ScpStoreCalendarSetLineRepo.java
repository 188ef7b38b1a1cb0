/*
 * Spring Data JPA repository for calendar-set line entities keyed by Long id, adding QueryDSL
 * predicate lookups to the standard CRUD methods.
 */
package com.dortera.scp.infr.repo.calendar;

import com.dortera.scp.domain.entity.calendar.ScpStoreCalendarSetLineDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpStoreCalendarSetLineRepo extends JpaRepository<ScpStoreCalendarSetLineDO, Long>, QuerydslPredicateExecutor<ScpStoreCalendarSetLineDO> {

    /**
     * 根据主键查询
     *
     * @param id 主键
     * @return 实例对象
     */
    @Override
    Optional<ScpStoreCalendarSetLineDO> findById(Long id);


    /**
     * Derived query that loads every line whose id is in the list; no ORDER BY is applied.
     */
    List<ScpStoreCalendarSetLineDO> findByIdIn(List<Long> ids);
}
