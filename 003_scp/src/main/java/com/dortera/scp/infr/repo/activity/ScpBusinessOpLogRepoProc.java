/*
 * Runs filtered, paged queries over business operation log rows. countOpLogs and queryOpLogs share
 * whereOpLogPage, so the total matches the filtered page. The list query takes paging and ordering
 * from the param object and adds a newest-first sort by operation time when no order was
 * requested. Each filled-in filter field adds one exact-match or time-bound predicate, and all of
 * them are ANDed.
 */
package com.dortera.scp.infr.repo.activity;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.facade.vo.param.config.ScpBusinessOpLogPageParamVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpBusinessOpLogPageRespVO;
import com.dortera.scp.domain.entity.config.QScpBusinessOpLogDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
* <p>
 * Repository实现
* </p>
*
 */
@Component
public class ScpBusinessOpLogRepoProc {

    private static final QScpBusinessOpLogDO opLogDO = QScpBusinessOpLogDO.scpBusinessOpLogDO;

    private final JPAQueryFactory jpaQueryFactory;

    /**
     * Bean projection into the response VO by property name; a column left out here stays unset on
     * the VO.
     */
    private final QBean<ScpBusinessOpLogPageRespVO> pageList = Projections.bean(ScpBusinessOpLogPageRespVO.class,
            opLogDO.id,
            opLogDO.businessId,
            opLogDO.businessType,
            opLogDO.detailStoreCode,
            opLogDO.detailItemCode,
            opLogDO.action,
            opLogDO.fromStatus,
            opLogDO.toStatus,
            opLogDO.operator,
            opLogDO.remark,
            opLogDO.opTime
    );

    /**
     * Count under the same predicate as queryOpLogs, without paging.
     */
    public long countOpLogs(ScpBusinessOpLogPageParamVO paramVO) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(opLogDO.count())
                .from(opLogDO);

        jpaQuery.where(whereOpLogPage(paramVO));

        return jpaQuery.fetchCount();
    }

    public List<ScpBusinessOpLogPageRespVO> queryOpLogs(ScpBusinessOpLogPageParamVO paramVO) {
        JPAQuery<ScpBusinessOpLogPageRespVO> jpaQuery = jpaQueryFactory.select(pageList)
                .from(opLogDO);

        paramVO.setPaging(jpaQuery);

        paramVO.fillOrders(jpaQuery, opLogDO);

        jpaQuery.where(whereOpLogPage(paramVO));

        // The opTime sort is added only when the caller gave no orders, so the default never
        // stacks on top of a requested sort.
        if(CollUtil.isEmpty(paramVO.getOrders())) {
            jpaQuery.orderBy(opLogDO.opTime.desc());
        }

        return jpaQuery.fetch();
    }

    /**
     * Codes, types and statuses are exact matches, not substring searches; blank strings and a
     * null business id are skipped.
     */
    private Predicate whereOpLogPage(ScpBusinessOpLogPageParamVO paramVO) {
        List<Predicate> predicates = new ArrayList<>();

        if(StrUtil.isNotBlank(paramVO.getDetailStoreCode())) {
            predicates.add(opLogDO.detailStoreCode.eq(paramVO.getDetailStoreCode()));
        }

        if(StrUtil.isNotBlank(paramVO.getDetailItemCode())) {
            predicates.add(opLogDO.detailItemCode.eq(paramVO.getDetailItemCode()));
        }

        if(paramVO.getBusinessId() != null) {
            predicates.add(opLogDO.businessId.eq(paramVO.getBusinessId()));
        }

        if(StrUtil.isNotBlank(paramVO.getBusinessType())) {
            predicates.add(opLogDO.businessType.eq(paramVO.getBusinessType()));
        }

        if(StrUtil.isNotBlank(paramVO.getAction())) {
            predicates.add(opLogDO.action.eq(paramVO.getAction()));
        }

        if(StrUtil.isNotBlank(paramVO.getFromStatus())) {
            predicates.add(opLogDO.fromStatus.eq(paramVO.getFromStatus()));
        }

        if(StrUtil.isNotBlank(paramVO.getToStatus())) {
            predicates.add(opLogDO.toStatus.eq(paramVO.getToStatus()));
        }

        // Start and end bounds are independent and inclusive: with start 09:00 and end 10:00, a
        // log at exactly 10:00 is included.
        if(paramVO.getStartTime() != null) {
            predicates.add(opLogDO.opTime.goe(paramVO.getStartTime()));
        }

        if(paramVO.getEndTime() != null) {
            predicates.add(opLogDO.opTime.loe(paramVO.getEndTime()));
        }

        return ExpressionUtils.allOf(predicates);
    }


    public ScpBusinessOpLogRepoProc(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }
}
