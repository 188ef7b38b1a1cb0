/*
 * Reads and bulk-updates purchase-cart rows through Querydsl, always scoped to one store code and
 * one user id, with the row-level updates further narrowed by SPU code and item code. The queries
 * return entities ordered or filtered by selection state. The update methods run JPQL bulk updates
 * straight against the table, so entities already loaded in the current persistence context keep
 * their old field values. All methods share the single static query type below.
 */
package com.dortera.scp.infr.repo.cart;

import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.dortera.scp.domain.entity.cart.QScpCartDO;
import com.dortera.scp.domain.entity.cart.ScpCartDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ScpCartRepoProc extends BaseRepoProc<ScpCartDO> {

    /**
     * One static query type serves every query and update, and the constructor hands it to the
     * base class.
     */
    private static final QScpCartDO scpCartDO = QScpCartDO.scpCartDO;

    public ScpCartRepoProc() {
        super(scpCartDO);
    }

    /**
     * Blank store codes or a null user id are rejected with a BusinessException before any query
     * runs. The rows come back newest first by createTime.
     */
    public List<ScpCartDO> findCartListByCode(String demandWhStCode, Long userId){
        if (StrUtil.isBlank(demandWhStCode) || userId == null){
            throw new BusinessException("采购车查询错误，门店编码或登录人id为空");
        }
        JPAQuery<ScpCartDO> jpaQuery = jpaQueryFactory.selectFrom(scpCartDO);

        List<Predicate> predicates = new ArrayList<>();
        predicates.add(scpCartDO.demandWhStCode.eq(demandWhStCode));
        predicates.add(scpCartDO.userId.eq(userId));
        jpaQuery.where(ExpressionUtils.allOf(predicates));
        jpaQuery.orderBy(scpCartDO.createTime.desc());

        return jpaQuery.fetch();
    }

    /**
     * Applies the same guard as the full list, but keeps only rows whose selectedStatus is 1. No
     * ordering is set, so the row order is whatever the database returns.
     */
    public List<ScpCartDO> findSelectedCartListByCode(String demandWhStCode, Long userId){
        if (StrUtil.isBlank(demandWhStCode) || userId == null){
            throw new BusinessException("采购车查询错误，门店编码或登录人id为空");
        }
        JPAQuery<ScpCartDO> jpaQuery = jpaQueryFactory.selectFrom(scpCartDO);
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(scpCartDO.demandWhStCode.eq(demandWhStCode));
        predicates.add(scpCartDO.userId.eq(userId));
        predicates.add(scpCartDO.selectedStatus.eq(1));
        jpaQuery.where(ExpressionUtils.allOf(predicates));
        return jpaQuery.fetch();
    }

    /**
     * Changing a quantity also forces selectedStatus to 1, so any row whose count was edited
     * becomes selected and will appear in findSelectedCartListByCode.
     */
    public void updateCount(String demandWhStCode, Long userId, String spuCode, String itemCode, BigDecimal qty) {
        JPAUpdateClause updateClause = jpaQueryFactory
                .update(scpCartDO)
                .set(scpCartDO.selectedStatus, 1)
                .set(scpCartDO.qty,qty);
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(scpCartDO.demandWhStCode.eq(demandWhStCode));
        predicates.add(scpCartDO.userId.eq(userId));
        predicates.add(scpCartDO.spuCode.eq(spuCode));
        predicates.add(scpCartDO.itemCode.eq(itemCode));
        updateClause.where(ExpressionUtils.allOf(predicates));
        // The affected-row count that execute returns is discarded, so a key that matches no row
        // completes silently.
        updateClause.execute();
    }

    /**
     * Marks matching rows by setting deleteFlag to 1 instead of removing them. The native
     * deleteChecked query in ScpCartRepo is the call that physically removes rows.
     */
    public void updateDeleteFlag(String demandWhStCode, Long userId, String spuCode, String itemCode) {
        JPAUpdateClause updateClause = jpaQueryFactory
                .update(scpCartDO)
                .set(scpCartDO.deleteFlag, 1);
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(scpCartDO.demandWhStCode.eq(demandWhStCode));
        predicates.add(scpCartDO.userId.eq(userId));
        predicates.add(scpCartDO.spuCode.eq(spuCode));
        predicates.add(scpCartDO.itemCode.eq(itemCode));
        updateClause.where(ExpressionUtils.allOf(predicates));
        updateClause.execute();
    }

    /**
     * The status value is written as given. Rows count as selected elsewhere only when the value
     * is exactly 1.
     */
    public void updateSelectedStatus(String demandWhStCode, Long userId, String spuCode, String itemCode, Integer selectedStatus) {
        JPAUpdateClause updateClause = jpaQueryFactory
                .update(scpCartDO)
                .set(scpCartDO.selectedStatus, selectedStatus);
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(scpCartDO.demandWhStCode.eq(demandWhStCode));
        predicates.add(scpCartDO.userId.eq(userId));
        predicates.add(scpCartDO.spuCode.eq(spuCode));
        predicates.add(scpCartDO.itemCode.eq(itemCode));
        updateClause.where(ExpressionUtils.allOf(predicates));
        updateClause.execute();
    }

    /**
     * Sets every cart row of this user in this store at once. For example, a value of 1 marks all
     * rows as selected, and a value of 0 marks none.
     */
    public void updateSelectedStatusByCode(String demandWhStCode, Long userId, Integer selectedStatus) {
        JPAUpdateClause updateClause = jpaQueryFactory
                .update(scpCartDO)
                .set(scpCartDO.selectedStatus, selectedStatus);
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(scpCartDO.demandWhStCode.eq(demandWhStCode));
        predicates.add(scpCartDO.userId.eq(userId));
        updateClause.where(ExpressionUtils.allOf(predicates));
        updateClause.execute();
    }
}
