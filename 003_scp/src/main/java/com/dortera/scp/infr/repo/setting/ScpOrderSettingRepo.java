/*
 * Spring Data JPA repository for order-setting rows keyed by Long, with Querydsl predicate queries
 * and a derived lookup that loads all rows whose id is in a list.
 */
package com.dortera.scp.infr.repo.setting;

import com.dortera.scp.domain.entity.setting.ScpOrderSettingDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpOrderSettingRepo
    extends JpaRepository<ScpOrderSettingDO, Long>,
        QuerydslPredicateExecutor<ScpOrderSettingDO> {
  @Override
  Optional<ScpOrderSettingDO> findById(Long id);

  List<ScpOrderSettingDO> findByIdIn(List<Long> ids);
}
