/*
 * Spring Data repository for demand order headers. It offers lookups by document code, one native
 * lookup that runs plain SQL, and the query that picks paid orders still waiting for freight
 * reconciliation.
 */
package com.dortera.scp.infr.repo.order;

import com.dortera.scp.application.enums.ScpUdcEnum;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * 订货订单 Repository
 */
@Repository
public interface ScpDemandOrderRepo extends JpaRepository<ScpDemandOrderDO, Long>,
        QuerydslPredicateExecutor<ScpDemandOrderDO> {

    /**
     * Derived lookup by code that goes through the entity mapping. The native
     * findByDocCodeIgnoreTenant instead takes the row with the lowest ID among undeleted matches.
     */
    Optional<ScpDemandOrderDO> findByDocCode(String docCode);

    List<ScpDemandOrderDO> findAllByDocCodeIn(List<String> docCodes);

    /**
     * 原生SQL按单号查询，不经过实体上的租户过滤条件；已删除的订单不查
     */
    @Query(value = "select * from scp_demand_order where doc_code = :docCode and delete_flag = 0 order by id limit 1", nativeQuery = true)
    Optional<ScpDemandOrderDO> findByDocCodeIgnoreTenant(@Param("docCode") String docCode);

    /**
     * 已支付、需要计运费或装卸费、但还没有对账单的订货单，按支付时间先后取前 limit 条
     */
    default List<ScpDemandOrderDO> findUnreconciledPaidOrders(int limit) {
        // Always reads the first page, so it returns the limit orders that were paid earliest.
        // limit must be at least 1, because PageRequest.of rejects smaller sizes.
        return findPaidOrdersWithoutRecon(ScpUdcEnum.PAY_STATUS_PAYED.getValueCode(), PageRequest.of(0, limit));
    }

    /**
     * An order drops out once a reconciliation row's bohDocCode equals its docCode. Ordering by id
     * after payDateTime keeps orders with equal pay times in a stable order between calls.
     */
    @Query("select o from ScpDemandOrderDO o where o.payStatus = :payStatus and o.payDateTime is not null"
            + " and (o.freightCalcFlag = true or o.calcHandlingFee = true)"
            + " and not exists (select r.id from ScpStoreFreightReconDO r where r.bohDocCode = o.docCode)"
            + " order by o.payDateTime, o.id")
    List<ScpDemandOrderDO> findPaidOrdersWithoutRecon(@Param("payStatus") String payStatus, Pageable pageable);
}
