package com.dortera.scp.infr.repo.whnet;

import com.dortera.scp.domain.entity.whnet.ScpWhNetRelationDO;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * 仓网关系 Repository
 */
@Repository
public interface ScpWhNetRelationRepo extends JpaRepository<ScpWhNetRelationDO, Long>,
        QuerydslPredicateExecutor<ScpWhNetRelationDO> {

    /**
     * 这些供应仓在给定时刻生效（启用且在起止时间内，空的起止时间视为不限）的仓网关系的需求仓/门店编码
     */
    @Query("select distinct r.demandWhStCode from ScpWhNetRelationDO r"
            + " where r.supplyWhCode in :supplyWhCodes and r.status = true"
            + " and (r.startTime is null or r.startTime <= :validTime)"
            + " and (r.endTime is null or r.endTime >= :validTime)")
    List<String> findDistinctDemandWhStCodeBySupplyWhCodeInAndValidTime(@Param("supplyWhCodes") Collection<String> supplyWhCodes,
                                                                       @Param("validTime") LocalDateTime validTime);
}
