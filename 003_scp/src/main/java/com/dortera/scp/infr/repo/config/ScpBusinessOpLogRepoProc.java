/*
 * Paged lookup of business operation log entries: a count query and a page query share one filter
 * builder, each optional criterion adds an equality or time-bound condition, and rows are
 * projected straight into the response bean. Blank strings and null ids or times count as not set.
 */
package com.dortera.scp.infr.repo.config;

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
import lombok.RequiredArgsConstructor;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 业务操作日志分页查询 Proc
 */
@Component
@RequiredArgsConstructor
public class ScpBusinessOpLogRepoProc {

    private static final QScpBusinessOpLogDO opLogDO = QScpBusinessOpLogDO.scpBusinessOpLogDO;

    private final JPAQueryFactory jpaQueryFactory;

    /**
     * Columns are copied by setter name into the response bean, so renaming a property there
     * without changing this list leaves that field null.
     */
    private final QBean<ScpBusinessOpLogPageRespVO> pageList = Projections.bean(
            ScpBusinessOpLogPageRespVO.class,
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
            opLogDO.opTime);

    public long countOpLogs(ScpBusinessOpLogPageParamVO paramVO) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(opLogDO.count()).from(opLogDO);
        jpaQuery.where(whereOpLogPage(paramVO));
        // Total over every matching row, without paging or ordering, built from the same predicate
        // as the page query.
        return jpaQuery.fetchCount();
    }

    public List<ScpBusinessOpLogPageRespVO> queryOpLogs(ScpBusinessOpLogPageParamVO paramVO) {
        JPAQuery<ScpBusinessOpLogPageRespVO> jpaQuery = jpaQueryFactory.select(pageList).from(opLogDO);
        // Offset, limit and ordering come from the request; the shared builder then adds the
        // filters.
        paramVO.setPaging(jpaQuery);
        paramVO.fillOrders(jpaQuery, opLogDO);
        jpaQuery.where(whereOpLogPage(paramVO));
        return jpaQuery.fetch();
    }

    /**
     * All criteria that are set are ANDed; for example, store code S1 plus action A returns only
     * entries whose detail store is S1 and whose action is A.
     */
    private Predicate whereOpLogPage(ScpBusinessOpLogPageParamVO paramVO) {
        List<Predicate> predicates = new ArrayList<>();
        if (StrUtil.isNotBlank(paramVO.getDetailStoreCode())) {
            predicates.add(opLogDO.detailStoreCode.eq(paramVO.getDetailStoreCode()));
        }
        if (StrUtil.isNotBlank(paramVO.getDetailItemCode())) {
            predicates.add(opLogDO.detailItemCode.eq(paramVO.getDetailItemCode()));
        }
        if (paramVO.getBusinessId() != null) {
            predicates.add(opLogDO.businessId.eq(paramVO.getBusinessId()));
        }
        if (StrUtil.isNotBlank(paramVO.getBusinessType())) {
            predicates.add(opLogDO.businessType.eq(paramVO.getBusinessType()));
        }
        if (StrUtil.isNotBlank(paramVO.getAction())) {
            predicates.add(opLogDO.action.eq(paramVO.getAction()));
        }
        if (StrUtil.isNotBlank(paramVO.getFromStatus())) {
            predicates.add(opLogDO.fromStatus.eq(paramVO.getFromStatus()));
        }
        if (StrUtil.isNotBlank(paramVO.getToStatus())) {
            predicates.add(opLogDO.toStatus.eq(paramVO.getToStatus()));
        }
        // Both time bounds are inclusive and either can stand alone: a start time alone returns
        // entries at or after that moment.
        if (paramVO.getStartTime() != null) {
            predicates.add(opLogDO.opTime.goe(paramVO.getStartTime()));
        }
        if (paramVO.getEndTime() != null) {
            predicates.add(opLogDO.opTime.loe(paramVO.getEndTime()));
        }
        // With no criteria the list is empty; allOf then returns null, which Querydsl skips, so
        // all entries qualify.
        return ExpressionUtils.allOf(predicates);
    }
}
