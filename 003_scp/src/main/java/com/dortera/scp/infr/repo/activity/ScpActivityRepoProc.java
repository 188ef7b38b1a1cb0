/*
 * Builds and runs QueryDSL queries over activity rows for a paged list screen, and also updates
 * status or deletes rows in bulk by id. countConfigActivity and queryConfigActivity both take
 * their where clause from whereConfigActivityPage, so the total and the page are filtered the same
 * way. The list query also takes its paging and ordering from the param object.
 * whereConfigActivityPage turns each filled-in field of the param into one predicate and ANDs them
 * all. It hands off to helpers for limit-activity display statuses and for scope dimensions, and
 * several of these checks compare against the current clock at query time.
 */
package com.dortera.scp.infr.repo.activity;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.enums.ScpActivityStatusEnum;
import com.dortera.scp.application.enums.ScpLimitActivityDisplayStatusEnum;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityPageParamVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityPageRespVO;
import com.dortera.scp.domain.entity.activity.QScpLimitActivityScopeRuleDO;
import com.dortera.scp.domain.entity.config.QScpActivityDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import com.querydsl.jpa.impl.JPAUpdateClause;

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
public class ScpActivityRepoProc {

    /**
     * Activity type code that turns on the display-status filter, and the type to which every
     * dimension filter restricts results.
     */
    private static final String LIMIT_ACTIVITY_TYPE = "PUR_LIMIT";
    /**
     * Dimension value, matched ignoring case, that selects limit activities having no scope rule
     * rows at all.
     */
    private static final String DIMENSION_NATIONAL = "NATIONAL";

    private static final QScpActivityDO scpActivityDO = QScpActivityDO.scpActivityDO;
    /**
     * Query alias for scope rules, used only inside the correlated EXISTS and NOT EXISTS
     * subqueries of the dimension filter.
     */
    private static final QScpLimitActivityScopeRuleDO scopeRuleDO = QScpLimitActivityScopeRuleDO.scpLimitActivityScopeRuleDO;

    private final JPAQueryFactory jpaQueryFactory;
    /**
     * Bean projection that fills ScpActivityPageRespVO by property name from the listed columns; a
     * new column needs both an entry here and a matching property on the VO, or it stays unset.
     */
    private final QBean<ScpActivityPageRespVO> pageList = Projections.bean(ScpActivityPageRespVO.class,
            scpActivityDO.id,
            scpActivityDO.activityCode,
            scpActivityDO.activityName,
            scpActivityDO.activityType,
            scpActivityDO.docType,
            scpActivityDO.validFrom,
            scpActivityDO.validTo,
            scpActivityDO.newItemLaunchDate,
            scpActivityDO.activityStatus,
            scpActivityDO.creator,
            scpActivityDO.createUserId,
            scpActivityDO.createTime,
            scpActivityDO.updater,
            scpActivityDO.modifyUserId,
            scpActivityDO.modifyTime,
            scpActivityDO.remark
    );

    /**
     * Counts rows under the same predicate as queryConfigActivity but without paging, so the two
     * results can be combined into one page.
     */
    public long countConfigActivity(ScpActivityPageParamVO paramVO) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpActivityDO.count())
                .from(scpActivityDO);

        jpaQuery.where(whereConfigActivityPage(paramVO));

        return jpaQuery.fetchCount();
    }

    public List<ScpActivityPageRespVO> queryConfigActivity(ScpActivityPageParamVO paramVO) {
        JPAQuery<ScpActivityPageRespVO> jpaQuery = jpaQueryFactory.select(pageList)
                .from(scpActivityDO);

        // Paging and ordering come from the param object before the filter is attached; the filter
        // is the same one the count uses.
        paramVO.setPaging(jpaQuery);

        paramVO.fillOrders(jpaQuery, scpActivityDO);

        jpaQuery.where(whereConfigActivityPage(paramVO));

        return jpaQuery.fetch();
    }

    /**
     * Each non-empty param field adds one predicate and allOf ANDs them; fields left null or blank
     * add nothing, and with none set allOf yields null, so the query has no where clause.
     */
    private Predicate whereConfigActivityPage(ScpActivityPageParamVO paramVO) {
        List<Predicate> predicates = new ArrayList<>();

        if(StrUtil.isNotBlank(paramVO.getDocType())) {
            predicates.add(scpActivityDO.docType.eq(paramVO.getDocType()));
        }

        // Applied only when both ends are given; a single end date is ignored here, unlike the
        // launch date below.
        if (paramVO.getValidFrom() != null && paramVO.getValidTo() != null) {
            // 时间范围为整天：00:00:00 ~ 23:59:59.999999999
            java.time.LocalDateTime fromDateTime = paramVO.getValidFrom().atTime(java.time.LocalTime.MIN);
            // Overlap test: an activity valid 1 Mar to 10 Mar matches a filter of 10 Mar to 15
            // Mar, because validFrom 1 Mar is at or before 15 Mar 23:59:59.999999999 and validTo
            // 10 Mar is at or after 10 Mar 00:00.
            java.time.LocalDateTime toDateTime = paramVO.getValidTo().atTime(java.time.LocalTime.MAX);
            // 活动时间范围与筛选时间范围相交即匹配
            predicates.add(scpActivityDO.validFrom.loe(toDateTime)
                    .and(scpActivityDO.validTo.goe(fromDateTime)));
        }

        // With both bounds set, between is inclusive at each end; otherwise whichever single bound
        // is present gives an open-ended range.
        if (paramVO.getNewItemLaunchDateFrom() != null && paramVO.getNewItemLaunchDateTo() != null) {
            predicates.add(scpActivityDO.newItemLaunchDate.between(
                    paramVO.getNewItemLaunchDateFrom(),
                    paramVO.getNewItemLaunchDateTo()));
        } else if (paramVO.getNewItemLaunchDateFrom() != null) {
            predicates.add(scpActivityDO.newItemLaunchDate.goe(paramVO.getNewItemLaunchDateFrom()));
        } else if (paramVO.getNewItemLaunchDateTo() != null) {
            predicates.add(scpActivityDO.newItemLaunchDate.loe(paramVO.getNewItemLaunchDateTo()));
        }

        if(StrUtil.isNotBlank(paramVO.getActivityStatus())) {
            // Display statuses for limit activities are derived from stored status, enable flag
            // and validity window, so they are checked before the plain status branches below.
            if (isLimitDisplayStatusFilter(paramVO)) {
                predicates.add(buildLimitDisplayStatusPredicate(paramVO.getActivityStatus()));
            } else if (ScpActivityStatusEnum.EXPIRED.getCode().equals(paramVO.getActivityStatus())) {
                // ACTIVE + 已超过结束时间
                predicates.add(scpActivityDO.activityStatus.eq(ScpActivityStatusEnum.ACTIVE.getCode()));
                // EXPIRED is not matched as a stored value: it means stored ACTIVE whose end time
                // has already passed.
                predicates.add(scpActivityDO.validTo.lt(java.time.LocalDateTime.now()));
            } else if (ScpActivityStatusEnum.ACTIVE.getCode().equals(paramVO.getActivityStatus())) {
                // ACTIVE + 当前时间在开始时间和结束时间之间
                predicates.add(scpActivityDO.activityStatus.eq(ScpActivityStatusEnum.ACTIVE.getCode()));
                // Stored ACTIVE only counts as ACTIVE while now lies inside the validity window,
                // inclusive at both ends.
                predicates.add(scpActivityDO.validFrom.loe(java.time.LocalDateTime.now()));
                predicates.add(scpActivityDO.validTo.goe(java.time.LocalDateTime.now()));
            } else {
                // Any other status code is compared directly with the stored column.
                predicates.add(scpActivityDO.activityStatus.eq(paramVO.getActivityStatus()));
            }
        }

        if(StrUtil.isNotBlank(paramVO.getActivityName())) {
            // Name search takes precedence; when it is set, activityCodeName is ignored.
            predicates.add(scpActivityDO.activityName.like("%" + paramVO.getActivityName() + "%"));
        } else if(StrUtil.isNotBlank(paramVO.getActivityCodeName())) {
            // Substring match on either code or name, so one search box finds an activity by
            // either.
            predicates.add(scpActivityDO.activityCode.like("%" + paramVO.getActivityCodeName() + "%").or(scpActivityDO.activityName.like("%" + paramVO.getActivityCodeName() + "%")));
        }

        if(StrUtil.isNotBlank(paramVO.getActivityType())) {
            predicates.add(scpActivityDO.activityType.eq(paramVO.getActivityType()));
        }

        if (StrUtil.isNotBlank(paramVO.getCreator())) {
            predicates.add(scpActivityDO.creator.like("%" + paramVO.getCreator() + "%"));
        }

        if (StrUtil.isNotBlank(paramVO.getActivityDimension())) {
            // Always narrows results to limit activities, whatever dimension is given.
            predicates.add(buildActivityDimensionPredicate(paramVO.getActivityDimension()));
        }

        // Ids narrow the result on top of all other filters rather than replacing them.
        if (CollUtil.isNotEmpty(paramVO.getIds())) {
            predicates.add(scpActivityDO.id.in(paramVO.getIds()));
        }

        return ExpressionUtils.allOf(predicates);
    }

    /**
     * True only when the type filter is the limit type and the status is one of the four display
     * codes; for any other type the same code falls through to the stored-status branches.
     */
    private boolean isLimitDisplayStatusFilter(ScpActivityPageParamVO paramVO) {
        return StrUtil.equals(paramVO.getActivityType(), LIMIT_ACTIVITY_TYPE)
                && StrUtil.equalsAny(paramVO.getActivityStatus(),
                ScpLimitActivityDisplayStatusEnum.DRAFT.getCode(),
                ScpLimitActivityDisplayStatusEnum.PENDING.getCode(),
                ScpLimitActivityDisplayStatusEnum.ONGOING.getCode(),
                ScpLimitActivityDisplayStatusEnum.TERMINATED.getCode());
    }

    /**
     * Maps a display status onto stored fields at call time. DRAFT means not terminated with the
     * enable flag null or not true. PENDING means enabled with a start still in the future.
     * ONGOING means enabled with a null or past start and a null or future end. TERMINATED means
     * either stored TERMINATED or enabled with an end already passed. An unknown code falls back
     * to an equality test on the stored status.
     */
    private Predicate buildLimitDisplayStatusPredicate(String displayStatus) {
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        Predicate notTerminated = scpActivityDO.activityStatus.ne(ScpActivityStatusEnum.TERMINATED.getCode());
        Predicate enableTrue = scpActivityDO.enableFlag.eq(Boolean.TRUE);
        // A null enable flag counts as not enabled, so such rows show as DRAFT.
        Predicate enableNotTrue = scpActivityDO.enableFlag.isNull().or(scpActivityDO.enableFlag.ne(Boolean.TRUE));
        Predicate validFromGtNow = scpActivityDO.validFrom.gt(now);
        // A null start or end is treated as unbounded, so an enabled activity with no dates is
        // ONGOING.
        Predicate validFromLeNow = scpActivityDO.validFrom.isNull().or(scpActivityDO.validFrom.loe(now));
        Predicate validToGeNow = scpActivityDO.validTo.isNull().or(scpActivityDO.validTo.goe(now));
        Predicate validToLtNow = scpActivityDO.validTo.lt(now);

        if (StrUtil.equals(displayStatus, ScpLimitActivityDisplayStatusEnum.DRAFT.getCode())) {
            return ExpressionUtils.allOf(notTerminated, enableNotTrue);
        }
        if (StrUtil.equals(displayStatus, ScpLimitActivityDisplayStatusEnum.PENDING.getCode())) {
            return ExpressionUtils.allOf(notTerminated, enableTrue, validFromGtNow);
        }
        if (StrUtil.equals(displayStatus, ScpLimitActivityDisplayStatusEnum.ONGOING.getCode())) {
            return ExpressionUtils.allOf(notTerminated, enableTrue, validFromLeNow, validToGeNow);
        }
        if (StrUtil.equals(displayStatus, ScpLimitActivityDisplayStatusEnum.TERMINATED.getCode())) {
            // An enabled activity whose end time has passed shows as TERMINATED even though its
            // stored status is not.
            return ExpressionUtils.anyOf(
                    scpActivityDO.activityStatus.eq(ScpActivityStatusEnum.TERMINATED.getCode()),
                    ExpressionUtils.allOf(notTerminated, enableTrue, validToLtNow)
            );
        }
        return scpActivityDO.activityStatus.eq(displayStatus);
    }

    /**
     * Correlated subqueries on activity id decide the match, so no join is added and each activity
     * row appears once.
     */
    private Predicate buildActivityDimensionPredicate(String activityDimension) {
        Predicate limitTypePredicate = scpActivityDO.activityType.eq(LIMIT_ACTIVITY_TYPE);
        if (StrUtil.equalsIgnoreCase(DIMENSION_NATIONAL, activityDimension)) {
            // National means no scope rule row exists for the activity.
            return ExpressionUtils.allOf(
                    limitTypePredicate,
                    JPAExpressions.selectOne()
                            .from(scopeRuleDO)
                            .where(scopeRuleDO.activityId.eq(scpActivityDO.id))
                            .notExists()
            );
        }
        // Any other dimension needs at least one scope rule of that dimension, compared ignoring
        // case.
        return ExpressionUtils.allOf(
                limitTypePredicate,
                JPAExpressions.selectOne()
                        .from(scopeRuleDO)
                        .where(scopeRuleDO.activityId.eq(scpActivityDO.id)
                                .and(scopeRuleDO.dimension.equalsIgnoreCase(activityDimension)))
                        .exists()
        );
    }

    /**
     * Bulk JPQL update sent straight to the database; entities already loaded in the persistence
     * context are not refreshed by it.
     */
    public void updateActivityStatus(List<Long> ids, String status) {
        JPAUpdateClause update = jpaQueryFactory.update(scpActivityDO)
                .set(scpActivityDO.activityStatus, status)
                .where(scpActivityDO.id.in(ids));
        update.execute();
    }

    /**
     * Bulk delete returning the number of rows removed; like the update, it bypasses entity
     * lifecycle callbacks and cascades.
     */
    public long deleteByIds(List<Long> ids) {
        return jpaQueryFactory.delete(scpActivityDO)
                .where(scpActivityDO.id.in(ids))
                .execute();
    }


    public ScpActivityRepoProc(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }
}
