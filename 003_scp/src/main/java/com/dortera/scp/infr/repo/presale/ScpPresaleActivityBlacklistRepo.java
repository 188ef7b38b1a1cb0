/*
 * Spring Data repository for presale activity blacklist rows keyed by a Long id, with derived
 * queries that read, test and delete rows by activity id.
 */
package com.dortera.scp.infr.repo.presale;

import com.dortera.scp.domain.entity.presale.ScpPresaleActivityBlacklistDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpPresaleActivityBlacklistRepo extends JpaRepository<ScpPresaleActivityBlacklistDO, Long>, QuerydslPredicateExecutor<ScpPresaleActivityBlacklistDO> {
    List<ScpPresaleActivityBlacklistDO> findAllByActivityId(Long activityId);

    List<ScpPresaleActivityBlacklistDO> findAllByActivityIdIn(List<Long> activityIds);

    boolean existsByActivityIdAndStoreCode(Long activityId, String storeCode);

    /**
     * Returns how many rows were removed, which is 0 when the activity has none.
     */
    long deleteByActivityId(Long activityId);
}
