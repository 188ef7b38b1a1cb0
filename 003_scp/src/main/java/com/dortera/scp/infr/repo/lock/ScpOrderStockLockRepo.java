/*
 * Spring Data JPA repository for stock lock records, which are looked up by order id, by order
 * detail ids, or by warehouse, item and lot codes. The plain derived finders read without locking.
 * The ForUpdate variants run PESSIMISTIC_WRITE queries, which keep the matched rows locked until
 * the surrounding transaction ends, so they only have effect inside an active transaction. The
 * conditional search drops the filter for each optional argument passed as null and returns the
 * newest lock time first.
 */
package com.dortera.scp.infr.repo.lock;

import com.dortera.scp.domain.entity.lock.ScpOrderStockLockDO;

import java.util.List;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Lock;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.query.Param;

/**
 * Inherits CRUD and paging from JpaRepository and predicate lookups from
 * QuerydslPredicateExecutor; every method declared here is a read.
 */
public interface ScpOrderStockLockRepo  extends JpaRepository<ScpOrderStockLockDO, Long>, QuerydslPredicateExecutor<ScpOrderStockLockDO> {


    /**
     * Derived query on orderId with no row lock; an order can hold several lock records, so
     * several rows may come back, and an unknown id gives an empty list.
     */
    List<ScpOrderStockLockDO> findByOrderId(Long orderId);
    
    /**
     * 根据父单id获取锁定记录(FOR UPDATE)
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    @Query("SELECT s FROM ScpOrderStockLockDO s WHERE s.orderId = :orderId")
    List<ScpOrderStockLockDO> findByOrderIdForUpdate(@Param("orderId") Long orderId);

    /**
     * 根据单据明细id获取全部的锁定记录
     */
    List<ScpOrderStockLockDO> findByOrderIdAndOrderDetailId(Long orderId,Long orderDetailId) ;

    /**
     * Unlocked counterpart of findAllByOrderIdAndOrderDetailIdInForUpdate: it matches one order
     * and any of the listed detail ids, and other callers can still change the returned rows.
     */
    List<ScpOrderStockLockDO> findAllByOrderIdAndOrderDetailIdIn(Long orderId, List<Long> orderDetailId) ;
    
    /**
     * 根据单据ID和明细ID列表获取锁定记录(FOR UPDATE)
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    @Query("SELECT s FROM ScpOrderStockLockDO s WHERE s.orderId = :orderId AND s.orderDetailId IN :orderDetailIds")
    List<ScpOrderStockLockDO> findAllByOrderIdAndOrderDetailIdInForUpdate(@Param("orderId") Long orderId, 
                                                                           @Param("orderDetailIds") List<Long> orderDetailIds);

    /**
     * 根据单号，明细id，仓库编码，物料编码，批次号，锁定来源组合条件搜索记录
     */
    @Query("SELECT s FROM ScpOrderStockLockDO s WHERE " +
           "s.orderId = :orderId " +
           "AND (:orderDetailId IS NULL OR s.orderDetailId = :orderDetailId) " +
           "AND (:whCode IS NULL OR s.whCode = :whCode) " +
           "AND (:itemCode IS NULL OR s.itemCode = :itemCode) " +
           "AND (:lotNo IS NULL OR s.lotNo = :lotNo) " +
           "AND (:lockSource IS NULL OR s.lockSource = :lockSource) " +
           "ORDER BY s.lockTime DESC")
    List<ScpOrderStockLockDO> findByConditions(@Param("orderId") Long orderId,
                                               @Param("orderDetailId") Long orderDetailId,
                                               @Param("whCode") String whCode,
                                               @Param("itemCode") String itemCode,
                                               @Param("lotNo") String lotNo,
                                               @Param("lockSource") String lockSource);
    
    /**
     * 根据仓库编码、物料编码、批次号查询库存锁定记录
     */
    List<ScpOrderStockLockDO> findByWhCodeAndItemCodeAndLotNo(String whCode, String itemCode, String lotNo);
}
