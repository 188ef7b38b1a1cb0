package com.dortera.scp.infr.repo.config;

import com.dortera.scp.domain.entity.config.ScpActivityDetailDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

/**
 * The derived queries match activityId and storeCode exactly. deleteByActivityId loads the
 * matching rows and removes them one by one inside the caller's transaction, and returns how many
 * were removed.
 */
public interface ScpActivityDetailRepo extends
        JpaRepository<ScpActivityDetailDO, Long>,
        QuerydslPredicateExecutor<ScpActivityDetailDO> {

    /**
     * 按主档 id 拉明细
     * @param activityId 主档id
     * @return 结果
     */
    List<ScpActivityDetailDO> findAllByActivityId(Long activityId);

    /**
     * 按仓库编码拉明细
     * @param storeCode 仓库编码
     * @return 结果
     */
    List<ScpActivityDetailDO> findAllByStoreCode(String storeCode);

    /**
     * 按主档 id 批量删明细
     * @param activityId 主档id
     * @return 结果
     */
    long deleteByActivityId(Long activityId);
}
