/*
 * Spring Data repository for limit-setting header rows; findByIdIn loads several headers in one
 * query from ids that child rows store as mas_id, which is why the parameter is named masIds.
 */
package com.dortera.scp.infr.repo.purLimit;

import com.dortera.scp.domain.entity.purLimit.ScpPurLimitSettingDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpPurLimitSettingRepo extends JpaRepository<ScpPurLimitSettingDO, Long>, QuerydslPredicateExecutor<ScpPurLimitSettingDO> {

    Optional<ScpPurLimitSettingDO> findById(Long id);

    List<ScpPurLimitSettingDO> findByIdIn(List<Long> masIds);
}
