package com.dortera.scp.infr.repo.cart;

import com.dortera.scp.domain.entity.cart.ScpCartDO;

import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Cart rows are keyed by store code, SPU code, item code and user id. The delete and the lookup
 * below must agree on this key.
 */
@Repository
public interface ScpCartRepo extends JpaRepository<ScpCartDO, Long>, QuerydslPredicateExecutor<ScpCartDO> {

    /**
     * Returns Optional, so at most one row may match this key. A second match makes Spring Data
     * throw instead of picking one.
     */
    Optional<ScpCartDO> findByDemandWhStCodeAndItemCodeAndSpuCodeAndUserId(String demandWhStCode, String itemCode, String SpuCode, Long userId);

    /**
     * Native bulk delete: entities already loaded in the persistence context are not refreshed. It
     * removes the given user's selected rows of the store.
     */
    @Transactional
    @Modifying
    @Query(value = "delete from scp_cart where demand_wh_st_code = :demandWhStCode and user_id = :userId and selected_status = 1", nativeQuery = true)
    void deleteChecked(@Param("demandWhStCode") String demandWhStCode, @Param("userId") Long userId);
}
