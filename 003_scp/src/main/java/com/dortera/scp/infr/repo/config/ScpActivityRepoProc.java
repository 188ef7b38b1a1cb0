/*
 * Hand-written Querydsl queries over the activity master table: a paged listing split into a count
 * query and a page query, plus bulk status changes and physical deletes by id. Both paging methods
 * take their filter from the one private predicate builder, so the total and the page rows match
 * the same criteria.
 */
package com.dortera.scp.infr.repo.config;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.facade.vo.param.config.ScpActivityPageParamVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityPageRespVO;
import com.dortera.scp.domain.entity.config.QScpActivityDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import com.querydsl.jpa.impl.JPAUpdateClause;
import lombok.RequiredArgsConstructor;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 活动主档 Repository proc
 *
 */
@Component
@RequiredArgsConstructor
public class ScpActivityRepoProc {
    private static final QScpActivityDO scpActivityDO = QScpActivityDO.scpActivityDO;

    private final JPAQueryFactory jpaQueryFactory;

    /**
     * Projections.bean fills the response through setters named after each path, so every listed
     * column needs a matching property on the response class, and columns not listed stay null in
     * page rows.
     */
    private final QBean<ScpActivityPageRespVO> pageList = Projections.bean(ScpActivityPageRespVO.class,
            scpActivityDO.id, scpActivityDO.activityCode, scpActivityDO.activityName, scpActivityDO.activityType,
            scpActivityDO.docType, scpActivityDO.validFrom, scpActivityDO.validTo, scpActivityDO.activityStatus,
            scpActivityDO.creator, scpActivityDO.createUserId, scpActivityDO.createTime, scpActivityDO.updater,
            scpActivityDO.modifyUserId, scpActivityDO.modifyTime, scpActivityDO.remark);

    public long countConfigActivity(ScpActivityPageParamVO paramVO) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpActivityDO.count())
                .from(scpActivityDO);
        jpaQuery.where(whereConfigActivityPage(paramVO));
        // fetchCount issues its own count query from the from and where parts with no paging
        // applied, so this is the total across all pages.
        return jpaQuery.fetchCount();
    }

    public List<ScpActivityPageRespVO> queryConfigActivity(ScpActivityPageParamVO paramVO) {
        JPAQuery<ScpActivityPageRespVO> jpaQuery = jpaQueryFactory.select(pageList)
                .from(scpActivityDO);
        // Offset, limit and sort order come from the request object; the count query above applies
        // none of them.
        paramVO.setPaging(jpaQuery);
        paramVO.fillOrders(jpaQuery, scpActivityDO);
        jpaQuery.where(whereConfigActivityPage(paramVO));
        return jpaQuery.fetch();
    }

    /**
     * 分页筛选条件：单据类型、有效期覆盖、状态、编码/名称模糊匹配、id 列表。
     * @param paramVO 入参
     * @return where条件
     */
    private Predicate whereConfigActivityPage(ScpActivityPageParamVO paramVO) {
        List<Predicate> predicates = new ArrayList<>();
        if (StrUtil.isNotBlank(paramVO.getDocType())) {
            predicates.add(scpActivityDO.docType.eq(paramVO.getDocType()));
        }
        // Containment, not overlap: a row matches only if its validity covers the whole requested
        // range. For example, a request from the 5th to the 10th matches a row valid from the 1st
        // to the 31st, but not one valid from the 6th to the 31st. With only one bound given, no
        // date filter applies.
        if (paramVO.getValidFrom() != null && paramVO.getValidTo() != null) {
            predicates.add(scpActivityDO.validFrom.loe(paramVO.getValidFrom()).and(scpActivityDO.validTo.goe(paramVO.getValidTo())));
        }
        if (StrUtil.isNotBlank(paramVO.getActivityStatus())) {
            predicates.add(scpActivityDO.activityStatus.eq(paramVO.getActivityStatus()));
        }
        if (StrUtil.isNotBlank(paramVO.getActivityCodeName())) {
            predicates.add(scpActivityDO.activityCode.like("%"+paramVO.getActivityCodeName()+"%")
                    .or(scpActivityDO.activityName.like("%"+paramVO.getActivityCodeName()+"%")));
        }
        if(CollUtil.isNotEmpty(paramVO.getIds())){
            predicates.add(scpActivityDO.id.in(paramVO.getIds()));
        }
        // With no filter set the list is empty, allOf returns null and Querydsl ignores a null
        // where, so every row qualifies.
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * 按 id 批量改 activityStatus
     * @param ids ids
     * @param status status
     */
    public void updateActivityStatus(List<Long> ids, String status) {
        // Runs as one bulk update statement; under standard JPA, entities already loaded in the
        // current persistence context keep their old status until reloaded.
        JPAUpdateClause update = jpaQueryFactory.update(scpActivityDO)
                .set(scpActivityDO.activityStatus, status)
                .where(scpActivityDO.id.in(ids));
        update.execute();
    }

    /**
     * 物理删除主档
     * @param ids 要删除的主档 id
     * @return 本次删除条数
     */
    public long deleteByIds(List<Long> ids) {
        // Deletes master rows only and returns the affected count; this statement does not touch
        // detail rows.
        return jpaQueryFactory.delete(scpActivityDO)
                .where(scpActivityDO.id.in(ids))
                .execute();
    }

}
