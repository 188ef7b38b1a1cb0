/*
 * Spring Data repository for the lines of a demand order, combining derived finders with bulk JPQL
 * updates. Quantity updates add or subtract in the database using coalesce, so a null column
 * counts as 0. A line with quantity 10 becomes 14 after updateQtyById with 4 and 6 after
 * resetSrcDocQuantity with 4, while a null quantity becomes -4 after the reset.
 * updateSuppAllocPlanQty copies the allocation quantity into the plan quantity for each SUPP line
 * whose order has the given demandId. cancelOrderByDIds undoes what updateIsPushed and
 * updateSrcDocInfo wrote.
 */
package com.dortera.scp.infr.repo.order;

import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订货订单明细 Repository
 *
 * <p>The updates here are bulk JPQL statements: they clear the persistence context afterwards, so
 * lines loaded earlier are read again from the table.</p>
 */
@Repository
public interface ScpDemandOrderDRepo extends JpaRepository<ScpDemandOrderDDO, Long>,
        QuerydslPredicateExecutor<ScpDemandOrderDDO> {

    /**
     * All lines of one order, matched on masId. Returns an empty list when there are none.
     */
    List<ScpDemandOrderDDO> findByMasId(Long masId);

    /**
     * Same filter, returning one page; the Pageable also carries the sort.
     */
    Page<ScpDemandOrderDDO> findByMasId(Long masId, Pageable pageable);

    /**
     * Lines of several orders fetched in one query, in no set order.
     */
    List<ScpDemandOrderDDO> findByMasIdIn(List<Long> masIds);

    /**
     * Lines of one order, limited to the given spuItemCode values.
     */
    List<ScpDemandOrderDDO> findByMasIdAndSpuItemCodeIn(Long masId, List<String> spuItemCodes);

    /**
     * Lines by their own IDs. An ID with no row is simply absent from the result.
     */
    List<ScpDemandOrderDDO> findByIdIn(List<Long> ids);

    /**
     * Lines written back with this srcDocId, as set by updateSrcDocInfo and cleared again by
     * cancelOrderByDIds.
     */
    List<ScpDemandOrderDDO> findBySrcDocId(Long srcDocId);

    /**
     * 删除订单下推送标记为给定值的明细行
     */
    @Transactional(rollbackFor = Exception.class)
    void deleteByMasIdAndIsPushed(Long masId, Boolean isPushed);

    /**
     * 修改订单行按企业分配的已计划数量：需求计划下由供应商（SUPP）供货的订单行，已计划数量取分配数量。
     */
    @Transactional(rollbackFor = Exception.class)
    @Modifying(clearAutomatically = true, flushAutomatically = true)
    @Query("update ScpDemandOrderDDO d set d.planQuantity = d.allocationQuantity"
            + " where d.supplyType = 'SUPP'"
            + " and d.masId in (select o.id from ScpDemandOrderDO o where o.demandId = :demandId)")
    void updateSuppAllocPlanQty(@Param("demandId") Long demandId);

    /**
     * 标记已推送并记录同步结果
     */
    @Transactional(rollbackFor = Exception.class)
    @Modifying(clearAutomatically = true, flushAutomatically = true)
    @Query("update ScpDemandOrderDDO d set d.isPushed = true, d.syncMsg = :syncMsg where d.id in :ids")
    void updateIsPushed(@Param("ids") List<Long> ids, @Param("syncMsg") String syncMsg);

    /**
     * 修改上次同步结果
     */
    @Transactional(rollbackFor = Exception.class)
    @Modifying(clearAutomatically = true, flushAutomatically = true)
    @Query("update ScpDemandOrderDDO d set d.syncMsg = :syncMsg where d.id in :ids")
    void updateSyncMsg(@Param("ids") List<Long> ids, @Param("syncMsg") String syncMsg);

    /**
     * 回写一行的分配单据信息（行号按文本存储）
     */
    default void updateSrcDocInfoByIds(Long srcDocId, String srcDocNo, Long id, Integer srcDocLineNo) {
        // The stored line number is text, so the Integer is converted here. For example, 3 is
        // written as "3", and null clears the column.
        updateSrcDocInfo(srcDocId, srcDocNo, id, srcDocLineNo == null ? null : String.valueOf(srcDocLineNo));
    }

    /**
     * Sets all three source-document fields of one line, found by ID, in a single statement; a
     * null argument clears that field. updateSrcDocInfoByIds calls this after converting an
     * Integer line number.
     */
    @Transactional(rollbackFor = Exception.class)
    @Modifying(clearAutomatically = true, flushAutomatically = true)
    @Query("update ScpDemandOrderDDO d set d.srcDocId = :srcDocId, d.srcDocNo = :srcDocNo,"
            + " d.srcDocLineNo = :srcDocLineNo where d.id = :id")
    void updateSrcDocInfo(@Param("srcDocId") Long srcDocId, @Param("srcDocNo") String srcDocNo,
                          @Param("id") Long id, @Param("srcDocLineNo") String srcDocLineNo);

    /**
     * 重置来源单据已推送数量：从当前发货数量中减去给定数量
     */
    @Transactional(rollbackFor = Exception.class)
    @Modifying(clearAutomatically = true, flushAutomatically = true)
    @Query("update ScpDemandOrderDDO d set d.quantity = coalesce(d.quantity, 0) - :qty where d.id = :id")
    void resetSrcDocQuantity(@Param("id") Long id, @Param("qty") BigDecimal qty);

    /**
     * 累加发货数量
     */
    @Transactional(rollbackFor = Exception.class)
    @Modifying(clearAutomatically = true, flushAutomatically = true)
    @Query("update ScpDemandOrderDDO d set d.quantity = coalesce(d.quantity, 0) + :qty where d.id = :id")
    void updateQtyById(@Param("id") Long id, @Param("qty") BigDecimal qty);

    /**
     * 累加已收货数量
     */
    @Transactional(rollbackFor = Exception.class)
    @Modifying(clearAutomatically = true, flushAutomatically = true)
    @Query("update ScpDemandOrderDDO d set d.recvQty = coalesce(d.recvQty, 0) + :qty where d.id = :id")
    void updateRecvQtyById(@Param("id") Long id, @Param("qty") BigDecimal qty);

    /**
     * 取消明细行的下游单据：清空分配单据信息、置为未推送，并写入付款状态
     */
    @Transactional(rollbackFor = Exception.class)
    @Modifying(clearAutomatically = true, flushAutomatically = true)
    @Query("update ScpDemandOrderDDO d set d.isPushed = false, d.srcDocId = null, d.srcDocNo = null,"
            + " d.srcDocCls = null, d.srcDocLineNo = null, d.payStatus = :payStatus where d.id in :ids")
    void cancelOrderByDIds(@Param("ids") List<Long> ids, @Param("payStatus") String payStatus);

    /**
     * 批量修改付款状态
     */
    @Transactional(rollbackFor = Exception.class)
    @Modifying(clearAutomatically = true, flushAutomatically = true)
    @Query("update ScpDemandOrderDDO d set d.payStatus = :payStatus where d.id in :ids")
    void updatePayStatus(@Param("ids") List<Long> ids, @Param("payStatus") String payStatus);
}
