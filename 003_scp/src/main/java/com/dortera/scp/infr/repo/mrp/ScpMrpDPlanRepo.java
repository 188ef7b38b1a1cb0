/*
 * Spring Data repository for MRP purchase-plan lines. It combines derived finders by parent, by ID
 * and by MRP run with native bulk deletes and a JPQL bulk update that records push results on plan
 * lines.
 */
package com.dortera.scp.infr.repo.mrp;

import com.dortera.scp.domain.entity.mrp.ScpMrpDPlanDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.query.Param;
import org.springframework.transaction.annotation.Transactional;

/**
 * MRP采购计划 数据库访问类
 */
public interface ScpMrpDPlanRepo extends JpaRepository<ScpMrpDPlanDO, Long>, QuerydslPredicateExecutor<ScpMrpDPlanDO> {

    List<ScpMrpDPlanDO> findByMasIdIn(List<Long> masIds);

    List<ScpMrpDPlanDO> findByIdIn(List<Long> ids);

    /**
     * Returns every plan line whose mrpId equals the given run ID.
     */
    List<ScpMrpDPlanDO> findByMrpId(Long mrpId);

    /**
     * Physical DELETE in native SQL by parent IDs. clearAutomatically empties the persistence
     * context afterwards, so later reads in the same session do not return deleted entities from
     * cache.
     */
    @Modifying(clearAutomatically = true)
    @Transactional(rollbackFor = Exception.class)
    @Query(value = "delete from scp_mrp_d_plan where mas_id in ?1 ", nativeQuery = true)
    void deleteByMasIds(List<Long> masIds);

    /**
     * Same physical delete and context clearing, keyed on the plan lines' own IDs.
     */
    @Modifying(clearAutomatically = true)
    @Transactional(rollbackFor = Exception.class)
    @Query(value = "delete from scp_mrp_d_plan where id in ?1 ", nativeQuery = true)
    void deleteByIds(List<Long> ids);

    /**
     * 更新推送状态及采购订单号、采购订单明细ID、行号
     */
    @Modifying(clearAutomatically = true)
    @Transactional(rollbackFor = Exception.class)
    @Query("update ScpMrpDPlanDO p set p.pushStatus = :pushStatus, p.poNo = :poNo, p.poDId = :poDId, p.poLineNo = :poLineNo where p.id in :ids")
    void updatePushStatus(@Param("ids") List<Long> ids, @Param("pushStatus") String pushStatus, @Param("poNo") String poNo,
                          @Param("poDId") Long poDId, @Param("poLineNo") Integer poLineNo);
}
