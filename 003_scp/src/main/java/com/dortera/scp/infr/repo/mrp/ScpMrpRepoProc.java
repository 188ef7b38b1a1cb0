/*
 * Pages MRP headers and bulk-updates their push and calc status. Header fields are filtered
 * directly. Ou, warehouse and item filters apply to detail rows through a correlated EXISTS
 * subquery, so a header matches when at least one of its details meets all the given detail
 * conditions. pageQuery and pageCount repeat the same filter steps so that the page and its total
 * agree.
 */
package com.dortera.scp.infr.repo.mrp;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.mrp.ScpMrpPageParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpRespVO;
import com.dortera.scp.domain.entity.mrp.QScpMrpDDO;
import com.dortera.scp.domain.entity.mrp.QScpMrpDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.JPQLQuery;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

/**
 * <p>
 * ScpMrp Proc服务类
 * </p>
 *
 */
@RequiredArgsConstructor
@Component
public class ScpMrpRepoProc {

    private final JPAQueryFactory jpaQueryFactory;
    private final QScpMrpDO scpMrpDO = QScpMrpDO.scpMrpDO;
    private final QScpMrpDDO scpMrpDDO = QScpMrpDDO.scpMrpDDO;

    /**
     * Header-only projection with no detail columns, so each header appears once however many
     * details it has.
     */
    private final QBean<ScpMrpRespVO> baseBean = Projections.bean(ScpMrpRespVO.class, scpMrpDO.id,
            scpMrpDO.mrpLotNo, scpMrpDO.predLotNo, scpMrpDO.calcStatus, scpMrpDO.pushStatus, scpMrpDO.creator, scpMrpDO.createUserId, scpMrpDO.createTime, scpMrpDO.updater,
            scpMrpDO.modifyUserId, scpMrpDO.modifyTime, scpMrpDO.remark);

    public PagingVO<ScpMrpRespVO> pageQuery(ScpMrpPageParam param) {

        // A null parameter gives an empty page with total 0 and null records.
        if (null == param) {
            return PagingVO.<ScpMrpRespVO>builder().total(0L).records(null).build();
        }

        final JPAQuery<ScpMrpRespVO> jpaQuery = jpaQueryFactory.select(baseBean).from(scpMrpDO);

        jpaQuery.where(where(param));

        // The subquery is added only when a detail-level filter is present, so filtering by header
        // fields alone needs no EXISTS.
        if (CollectionUtil.isNotEmpty(param.getOuIds())
                || CollectionUtil.isNotEmpty(param.getWhIds())
                || CollectionUtil.isNotEmpty(param.getItemIds())) {
            // The condition header id = detail masId ties the subquery to the outer header row.
            JPQLQuery<Integer> subQuery = getSubQuery(scpMrpDO.id.eq(scpMrpDDO.masId), param);
            jpaQuery.where(subQuery.exists());
        }

        param.setPaging(jpaQuery);
        param.fillOrders(jpaQuery, scpMrpDO);

        // The total comes from pageCount, which rebuilds the same filters without paging.
        return PagingVO.<ScpMrpRespVO>builder().total(pageCount(param)).records(jpaQuery.fetch()).build();
    }

    public Long pageCount(ScpMrpPageParam param) {

        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpMrpDO.count()).from(scpMrpDO);

        if (param != null) {
            jpaQuery.where(where(param));

            // This check must stay in step with the one in pageQuery; otherwise total and records
            // disagree.
            if (CollectionUtil.isNotEmpty(param.getOuIds())
                    || CollectionUtil.isNotEmpty(param.getWhIds())
                    || CollectionUtil.isNotEmpty(param.getItemIds())) {
                JPQLQuery<Integer> subQuery = getSubQuery(scpMrpDO.id.eq(scpMrpDDO.masId), param);
                jpaQuery.where(subQuery.exists());
            }
        }

        return jpaQuery.fetchCount();
    }

    /**
     * All conditions sit on one subquery, so a single detail row must satisfy ou, warehouse and
     * item together. For example, a header with ou 1 on one detail and item 9 on another does not
     * match ouIds [1] with itemIds [9].
     */
    private JPQLQuery<Integer> getSubQuery(BooleanExpression id, ScpMrpPageParam param) {
        JPQLQuery<Integer> subQuery = JPAExpressions.selectOne()
                .from(scpMrpDDO)
                .where(id);
        if (CollectionUtil.isNotEmpty(param.getOuIds())) {
            subQuery.where(scpMrpDDO.ouId.in(param.getOuIds()));
        }

        if (CollectionUtil.isNotEmpty(param.getWhIds())) {
            subQuery.where(scpMrpDDO.whId.in(param.getWhIds()));
        }

        if (CollectionUtil.isNotEmpty(param.getItemIds())) {
            subQuery.where(scpMrpDDO.itemId.in(param.getItemIds()));
        }
        return subQuery;
    }


    /**
     * Lot numbers match by prefix: mrpLotNo "M01" becomes LIKE 'M01%'. Blank strings are skipped,
     * and statuses must match exactly.
     */
    private Predicate where(ScpMrpPageParam param) {
        final List<Predicate> predicates = new ArrayList<>();

        if (StrUtil.isNotBlank(param.getMrpLotNo())) {
            predicates.add(scpMrpDO.mrpLotNo.like(param.getMrpLotNo() + "%"));
        }

        if (StrUtil.isNotBlank(param.getPredLotNo())) {
            predicates.add(scpMrpDO.predLotNo.like(param.getPredLotNo() + "%"));
        }

        if (StrUtil.isNotBlank(param.getCalcStatus())) {
            predicates.add(scpMrpDO.calcStatus.eq(param.getCalcStatus()));
        }

        if (StrUtil.isNotBlank(param.getPushStatus())) {
            predicates.add(scpMrpDO.pushStatus.eq(param.getPushStatus()));
        }
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * 批量更新推送状态
     *
     * @param ids
     * @param pushStatus
     */
    public void updatePushStatus(List<Long> ids, String pushStatus) {
        // Bulk JPQL update that does not load entities; ids not found are ignored.
        jpaQueryFactory.update(scpMrpDO)
                .set(scpMrpDO.pushStatus, pushStatus)
                .where(scpMrpDO.id.in(ids))
                .execute();
    }

    /**
     * 批量更新计算状态
     *
     * @param ids
     * @param calcStatus
     */
    public void updateCalcStatus(List<Long> ids, String calcStatus) {
        // Same pattern as updatePushStatus, but sets calcStatus.
        jpaQueryFactory.update(scpMrpDO)
                .set(scpMrpDO.calcStatus, calcStatus)
                .where(scpMrpDO.id.in(ids))
                .execute();
    }
}
