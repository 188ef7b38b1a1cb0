/*
 * Querydsl read helpers for stock lock records, used alongside the Spring Data repository.
 * existLockDemandOrderById answers a yes/no question by fetching at most one matching row.
 * queryStockLock projects lock rows into response beans and returns them together with a total
 * count. That query's where clause comes from wherePageParams, which adds a filter only for each
 * parameter that is set, so an empty parameter object matches every row.
 */
package com.dortera.scp.infr.repo.lock;

import com.alibaba.cloud.commons.lang.StringUtils;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.lock.ScpOrderStockLockQueryParamVO;
import com.dortera.scp.application.facade.vo.resp.lock.ScpOrderStockLockRespVO;
import com.dortera.scp.domain.entity.lock.QScpOrderStockLockDO;
import com.dortera.scp.domain.entity.lock.ScpOrderStockLockDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.Objects;

import lombok.RequiredArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ScpOrderStockLockRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    /**
     * Querydsl path root for the lock entity, shared by both queries in this class.
     */
    private final QScpOrderStockLockDO jpaQDo = QScpOrderStockLockDO.scpOrderStockLockDO;

    /**
     * 根据单据id，判断是否存在锁定记录
     *
     * @return true-存在；false-不存在
     */
    public Boolean existLockDemandOrderById(Long orderId) {

        // A null id returns false straight away, without querying the database.
        if (Objects.isNull(orderId)) {
            return false;
        }
        // 一个单据可能有多条锁定记录，只取第一条判断是否存在
        ScpOrderStockLockDO stockLockDO = jpaQueryFactory
                .selectFrom(jpaQDo)
                .where(jpaQDo.orderId.eq(orderId))
                .fetchFirst();

        // Any single matching row is enough to report that the order has locks.
        return Objects.nonNull(stockLockDO);
    }

    /**
     * Projections.bean fills the response object through its setters by property name, so each
     * listed path needs a property of the same name on ScpOrderStockLockRespVO.
     */
    public PagingVO<ScpOrderStockLockRespVO> queryStockLock(ScpOrderStockLockQueryParamVO paramVO) {

        JPAQuery<ScpOrderStockLockRespVO> query = jpaQueryFactory.select(
                        Projections.bean(ScpOrderStockLockRespVO.class,
                                jpaQDo.id,
                                jpaQDo.orderId,
                                jpaQDo.orderDetailId,
                                jpaQDo.whId,
                                jpaQDo.whCode,
                                jpaQDo.whName,
                                jpaQDo.spuItemName,
                                jpaQDo.itemCode,
                                jpaQDo.itemId,
                                jpaQDo.itemName,
                                jpaQDo.lotNo,
                                jpaQDo.lockQty,
                                jpaQDo.availableLockQty,
                                jpaQDo.releaseStatus,
                                jpaQDo.releaseQty,
                                jpaQDo.lockSource,
                                jpaQDo.lockTime,
                                jpaQDo.suppCode,
                                jpaQDo.suppName,
                                jpaQDo.uom)
                )
                .from(jpaQDo);
        query.where(wherePageParams(paramVO));
        // The count and the row fetch are two separate statements over the same where clause; no
        // offset or limit is set on this query, so records holds every matching row and total
        // counts them.
        return PagingVO.builder().total(query.fetchCount()).records(query.fetch()).build();
    }

    private Predicate wherePageParams(ScpOrderStockLockQueryParamVO param) {
        // Starts from the always-true 1 = 1 so each optional filter can be ANDed on the same way;
        // if no filter is set, every row matches.
        Predicate conditionDo = Expressions.ONE.eq(Expressions.ONE);
        if (Objects.nonNull(param.getOrderId())) {
            conditionDo = ExpressionUtils.and(conditionDo, jpaQDo.orderId.eq(param.getOrderId()));
        }
        // A null or empty detail id list is skipped rather than turned into an IN over nothing.
        if (CollectionUtils.isNotEmpty(param.getOrderDetailIds())) {
            conditionDo = ExpressionUtils.and(conditionDo, jpaQDo.orderDetailId.in(param.getOrderDetailIds()));
        }
        // isNotEmpty skips null and empty strings but not blank ones, so a code made only of
        // spaces still becomes an equality filter; the same applies to the checks below.
        if (StringUtils.isNotEmpty(param.getWhCode())) {
            conditionDo = ExpressionUtils.and(conditionDo, jpaQDo.whCode.eq(param.getWhCode()));
        }
        if (StringUtils.isNotEmpty(param.getItemCode())) {
            conditionDo = ExpressionUtils.and(conditionDo, jpaQDo.itemCode.eq(param.getItemCode()));
        }
        if (StringUtils.isNotEmpty(param.getLotNo())) {
            conditionDo = ExpressionUtils.and(conditionDo, jpaQDo.lotNo.eq(param.getLotNo()));
        }
        if (StringUtils.isNotEmpty(param.getLockSource())) {
            conditionDo = ExpressionUtils.and(conditionDo, jpaQDo.lockSource.eq(param.getLockSource()));
        }

        return conditionDo;
    }
}
