/*
 * Runs QueryDSL reads and one update over activity detail rows (one store and item line of an
 * activity), often joined to their parent activity row by activityId. The static Q-types and the
 * two bean projections are shared by every query. Count and page methods come in pairs that call
 * the same private where-builder, so a total always matches the rows paged through. Two conflict
 * checks look for rows in other activities whose date ranges overlap and that share a store and
 * item pair with the given details. The remaining methods give per-activity aggregates and an
 * in-database increment of the ordered quantity.
 */
package com.dortera.scp.infr.repo.activity;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.enums.ScpActivityStatusEnum;
import com.dortera.scp.application.enums.ScpOrderStatusEnum;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityDetailPageParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityPageParamVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityListExportRespVO;
import com.dortera.scp.domain.entity.config.QScpActivityDO;
import com.dortera.scp.domain.entity.config.QScpActivityDetailDO;
import com.dortera.scp.domain.entity.config.ScpActivityDetailDO;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

@Component
public class ScpActivityDetailRepoProc {
    private static final QScpActivityDetailDO detailDO = QScpActivityDetailDO.scpActivityDetailDO;
    private static final QScpActivityDO activityDO = QScpActivityDO.scpActivityDO;
    private final JPAQueryFactory jpaQueryFactory;
    /**
     * Fills ScpActivityDetailRespVO by matching each path name to a bean property. Both detail
     * list queries share it, so a column added here shows up in both.
     */
    private final QBean<ScpActivityDetailRespVO> pageList = Projections.bean(
            ScpActivityDetailRespVO.class,
            detailDO.id,
            detailDO.activityId,
            detailDO.storeId,
            detailDO.storeCode,
            detailDO.storeName,
            detailDO.itemId,
            detailDO.itemCode,
            detailDO.itemName,
            detailDO.itemType,
            detailDO.maxNum,
            detailDO.minNum,
            detailDO.orderStatus,
            detailDO.uom
    );

    /**
     * Mixes detail and activity columns, so it is only valid in a query that joins activityDO onto
     * detailDO, as queryActivityListExport does.
     */
    private final QBean<ScpActivityListExportRespVO> exportPageList =
            Projections.bean(
                    ScpActivityListExportRespVO.class,
                    detailDO.activityId,
                    activityDO.activityCode,
                    activityDO.activityName,
                    activityDO.activityType,
                    activityDO.activityStatus,
                    activityDO.validFrom,
                    activityDO.validTo,
                    activityDO.newItemLaunchDate,
                    detailDO.storeCode,
                    detailDO.storeName,
                    detailDO.itemCode,
                    detailDO.itemName,
                    detailDO.itemType,
                    detailDO.maxNum,
                    detailDO.minNum,
                    detailDO.uom,
                    detailDO.orderStatus);

    /**
     * ANDs together each filter that is given. DISTINCT collapses an activity's many matching
     * detail rows into one id; for example, storeCodes [S1, S2] with itemCode A returns each
     * activity that has item A in S1 or S2.
     */
    public List<Long> findActivityIdsByStoreItem(List<String> storeCodes, String itemCode, Long itemId) {
        List<Predicate> predicates = new ArrayList<>();

        if (CollUtil.isNotEmpty(storeCodes)) {
            predicates.add(detailDO.storeCode.in(storeCodes));
        }

        if (StrUtil.isNotBlank(itemCode)) {
            predicates.add(detailDO.itemCode.eq(itemCode));
        }

        if (itemId != null) {
            predicates.add(detailDO.itemId.eq(itemId));
        }

        // With no filter at all, this returns an empty list instead of running an unfiltered query
        // over every detail row.
        if (CollUtil.isEmpty(predicates)) {
            return new ArrayList<>();
        }

        return jpaQueryFactory.select(detailDO.activityId)
                .from(detailDO)
                .where(ExpressionUtils.allOf(predicates))
                .distinct()
                .fetch();
    }

    /**
     * Returns detail rows of ACTIVE activities whose dates overlap [validFrom, validTo] and whose
     * store and item pair equals that of any given detail. Entries that are null or lack a store
     * or item code are skipped, and an empty list is returned if none remain.
     */
    public List<ScpActivityDetailDO> findActiveConflicts(List<ScpActivityDetailDO> details,
                                                         LocalDateTime validFrom,
                                                         LocalDateTime validTo,
                                                         Long excludeActivityId) {
        if (CollUtil.isEmpty(details) || validFrom == null || validTo == null) {
            return new ArrayList<>();
        }
        List<Predicate> predicates = new ArrayList<>();
        for (ScpActivityDetailDO d : details) {
            if (d == null || StrUtil.isBlank(d.getStoreCode()) || StrUtil.isBlank(d.getItemCode())) {
                continue;
            }
            predicates.add(
                    detailDO.storeCode.eq(d.getStoreCode())
                            .and(detailDO.itemCode.eq(d.getItemCode()))
            );
        }
        if (predicates.isEmpty()) {
            return new ArrayList<>();
        }

        // Nests the OR terms as a balanced tree, so 1000 pairs nest about 10 levels deep instead
        // of 1000.
        Predicate pairPredicate = buildBalancedOr(predicates, 0, predicates.size());

        JPAQuery<ScpActivityDetailDO> query = jpaQueryFactory.selectFrom(detailDO)
                .innerJoin(activityDO).on(detailDO.activityId.eq(activityDO.id));
        query.where(pairPredicate);
        query.where(activityDO.activityStatus.eq(ScpActivityStatusEnum.ACTIVE.getCode()));
        // Two closed ranges overlap when each starts no later than the other ends: an existing
        // 1st–10th against a new 5th–20th gives 1st <= 20th and 10th >= 5th, so a conflict; an
        // existing 1st–4th fails 4th >= 5th.
        query.where(activityDO.validFrom.loe(validTo).and(activityDO.validTo.goe(validFrom)));
        // Lets an activity being re-checked ignore its own rows.
        if (excludeActivityId != null) {
            query.where(activityDO.id.ne(excludeActivityId));
        }
        return query.fetch();
    }

    /**
     * Uses the same filter as queryActivityDetail, so the total matches what the pages return.
     */
    public long countActivityDetail(ScpActivityDetailPageParamVO paramVO) {
        JPAQuery<Long> query = jpaQueryFactory.select(detailDO.count()).from(detailDO);
        query.where(whereActivityDetailPage(paramVO));
        return query.fetchCount();
    }

    /**
     * A null id returns 0 without querying; otherwise it counts the distinct store codes among one
     * activity's rows.
     */
    public long countDistinctStoreByActivity(Long activityId) {
        if (activityId == null) {
            return 0L;
        }
        return jpaQueryFactory.select(detailDO.storeCode.countDistinct())
                .from(detailDO)
                .where(detailDO.activityId.eq(activityId))
                .fetchOne();
    }

    public long countDetailByActivity(Long activityId) {
        if (activityId == null) {
            return 0L;
        }
        return jpaQueryFactory.select(detailDO.count())
                .from(detailDO)
                .where(detailDO.activityId.eq(activityId))
                .fetchCount();
    }

    /**
     * Gets both counts in one query. A missing tuple or null values become 0, and the values are
     * read back by the same expressions that were selected.
     */
    public ActivityDetailStat countDetailStatByActivity(Long activityId) {
        if (activityId == null) {
            return new ActivityDetailStat(0L, 0L);
        }
        Tuple t = jpaQueryFactory.select(detailDO.storeCode.countDistinct(), detailDO.count())
                .from(detailDO)
                .where(detailDO.activityId.eq(activityId))
                .fetchOne();
        if (t == null) {
            return new ActivityDetailStat(0L, 0L);
        }
        Long sc = t.get(detailDO.storeCode.countDistinct());
        Long ic = t.get(detailDO.count());
        return new ActivityDetailStat(sc == null ? 0L : sc, ic == null ? 0L : ic);
    }

    /**
     * Returns one array per activity that has detail rows: [activityId, summed orderedQty, summed
     * maxNum], with null sums turned into zero. Ids without rows are absent from the result, and
     * the get calls rebuild the selected expressions to look the columns up.
     */
    public List<Object[]> sumOrderedQtyByActivityIds(List<Long> activityIds) {
        if (CollUtil.isEmpty(activityIds)) {
            return new ArrayList<>();
        }
        return jpaQueryFactory.select(
                        detailDO.activityId,
                        detailDO.orderedQty.sum().coalesce(BigDecimal.ZERO),
                        detailDO.maxNum.sum().coalesce(BigDecimal.ZERO))
                .from(detailDO)
                .where(detailDO.activityId.in(activityIds))
                .groupBy(detailDO.activityId)
                .fetch()
                .stream()
                .map(tuple -> new Object[]{
                        tuple.get(detailDO.activityId),
                        tuple.get(detailDO.orderedQty.sum().coalesce(BigDecimal.ZERO)),
                        tuple.get(detailDO.maxNum.sum().coalesce(BigDecimal.ZERO))
                })
                .collect(Collectors.toList());
    }

    /**
     * Paging and ordering come from paramVO, and the filter comes from whereActivityDetailPage.
     */
    public List<ScpActivityDetailRespVO> queryActivityDetail(ScpActivityDetailPageParamVO paramVO) {
        JPAQuery<ScpActivityDetailRespVO> query = jpaQueryFactory
                .select(pageList)
                .from(detailDO);

        paramVO.setPaging(query);
        paramVO.fillOrders(query, detailDO);
        query.where(whereActivityDetailPage(paramVO));
        return query.fetch();
    }

    /**
     * Like findActiveConflicts, but only for ACTIVITY_TOTAL documents, and DRAFT and PENDING
     * activities count as well as ACTIVE ones. The pairs are chained as a flat OR, and hasValue is
     * false when every entry was skipped.
     */
    public List<ScpActivityDetailDO> findStoreActivityTotalConflicts(List<ScpActivityDetailDO> details,
                                                                     LocalDateTime validFrom,
                                                                     LocalDateTime validTo,
                                                                     Long excludeActivityId) {
        if (CollUtil.isEmpty(details) || validFrom == null || validTo == null) {
            return new ArrayList<>();
        }
        BooleanBuilder pairBuilder = new BooleanBuilder();
        for (ScpActivityDetailDO d : details) {
            if (d == null || StrUtil.isBlank(d.getStoreCode()) || StrUtil.isBlank(d.getItemCode())) {
                continue;
            }
            pairBuilder.or((detailDO.storeCode.eq(d.getStoreCode()))
                    .and(detailDO.itemCode.eq(d.getItemCode())));
        }
        if (!pairBuilder.hasValue()) {
            return new ArrayList<>();
        }
        JPAQuery<ScpActivityDetailDO> query = jpaQueryFactory.selectFrom(detailDO)
                .innerJoin(activityDO).on(detailDO.activityId.eq(activityDO.id));
        query.where(pairBuilder);
        query.where(activityDO.docType.eq("ACTIVITY_TOTAL"));
        query.where(activityDO.activityStatus.in("DRAFT", "PENDING", "ACTIVE"));
        query.where(activityDO.validFrom.loe(validTo).and(activityDO.validTo.goe(validFrom)));
        if (excludeActivityId != null) {
            query.where(activityDO.id.ne(excludeActivityId));
        }
        return query.fetch();
    }

    /**
     * ANDs each filter that paramVO supplies; filters left blank or null add no condition.
     */
    private Predicate whereActivityDetailPage(ScpActivityDetailPageParamVO paramVO) {
        List<Predicate> predicates = new ArrayList<>();

        // 活动ID筛选
        if (paramVO.getActivityId() != null) {
            predicates.add(detailDO.activityId.eq(paramVO.getActivityId()));
        }

        // 门店编码筛选
        if (StrUtil.isNotBlank(paramVO.getStoreCode())) {
            predicates.add(detailDO.storeCode.eq(paramVO.getStoreCode()));
        }

        // 商品编码筛选
        if (StrUtil.isNotBlank(paramVO.getItemCode())) {
            predicates.add(detailDO.itemCode.eq(paramVO.getItemCode()));
        }

        // 单据状态筛选（逻辑筛选）：选有效则包含无状态数据（null）
        if (StrUtil.isNotBlank(paramVO.getOrderStatus())) {
            // SQL inequality alone drops null rows, hence the explicit isNull. For rows with
            // status CANCEL_ALLOC, X and null, choosing ACTIVATE returns X and the null row.
            if (ScpOrderStatusEnum.ACTIVATE.getCode()
                    .equals(paramVO.getOrderStatus())) {
                predicates.add(
                        detailDO.orderStatus.ne(
                                ScpOrderStatusEnum.CANCEL_ALLOC.getCode())
                                .or(detailDO.orderStatus.isNull()));
            } else {
                predicates.add(detailDO.orderStatus.eq(paramVO.getOrderStatus()));
            }
        }
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * Same filter and ordering as queryActivityDetail, without paging, so every matching row is
     * returned.
     */
    public List<ScpActivityDetailRespVO> queryActivityDetailNoPaging(ScpActivityDetailPageParamVO paramVO) {
        JPAQuery<ScpActivityDetailRespVO> query = jpaQueryFactory
                .select(pageList)
                .from(detailDO);
        query.where(whereActivityDetailPage(paramVO));
        paramVO.fillOrders(query, detailDO);
        return query.fetch();
    }

    /**
     * Uses the same join and filter as queryActivityListExport, so the count matches the exported
     * rows.
     */
    public long countActivityListExport(ScpActivityPageParamVO paramVO,
                                        List<String> scopedStoreCodes) {
        JPAQuery<Long> query = jpaQueryFactory
                .select(detailDO.count())
                .from(detailDO)
                .innerJoin(activityDO).on(detailDO.activityId.eq(activityDO.id));
        query.where(whereActivityListExport(paramVO, scopedStoreCodes));
        return query.fetchCount();
    }

    public List<ScpActivityListExportRespVO> queryActivityListExport(ScpActivityPageParamVO paramVO,
                                                                     List<String> scopedStoreCodes) {
        JPAQuery<ScpActivityListExportRespVO> query = jpaQueryFactory
                .select(exportPageList)
                .from(detailDO)
                .innerJoin(activityDO).on(detailDO.activityId.eq(activityDO.id));
        paramVO.setPaging(query);
        // Ordering is applied with activityDO paths, so sort keys refer to activity columns.
        paramVO.fillOrders(query, activityDO);
        query.where(whereActivityListExport(paramVO, scopedStoreCodes));
        return query.fetch();
    }

    private Predicate whereActivityListExport(ScpActivityPageParamVO paramVO,
                                              List<String> scopedStoreCodes) {
        List<Predicate> predicates = new ArrayList<>();
        if (StrUtil.isNotBlank(paramVO.getDocType())) {
            predicates.add(activityDO.docType.eq(paramVO.getDocType()));
        }
        // Needs both dates. It matches only activities covering the whole span from the start of
        // the first day to the end of the last: for a query of the 5th–6th, an activity of the
        // 1st–10th matches, but one starting the 5th at 12:00 does not.
        if (paramVO.getValidFrom() != null && paramVO.getValidTo() != null) {
            LocalDateTime queryStart = paramVO.getValidFrom().atTime(LocalTime.MIN);
            LocalDateTime queryEnd = paramVO.getValidTo().atTime(LocalTime.MAX);
            predicates.add(activityDO.validFrom.loe(queryStart)
                    .and(activityDO.validTo.goe(queryEnd)));
        }
        // Both bounds give an inclusive between; a single bound gives a one-sided comparison.
        if (paramVO.getNewItemLaunchDateFrom() != null && paramVO.getNewItemLaunchDateTo() != null) {
            predicates.add(activityDO.newItemLaunchDate.between(paramVO.getNewItemLaunchDateFrom(), paramVO.getNewItemLaunchDateTo()));
        } else if (paramVO.getNewItemLaunchDateFrom() != null) {
            predicates.add(activityDO.newItemLaunchDate.goe(paramVO.getNewItemLaunchDateFrom()));
        } else if (paramVO.getNewItemLaunchDateTo() != null) {
            predicates.add(activityDO.newItemLaunchDate.loe(paramVO.getNewItemLaunchDateTo()));
        }
        if (StrUtil.isNotBlank(paramVO.getActivityStatus())) {
            // EXPIRED is not matched as a stored status; it is worked out as ACTIVE with validTo
            // already before the current time.
            if (ScpActivityStatusEnum.EXPIRED.getCode().equals(paramVO.getActivityStatus())) {
                predicates.add(activityDO.activityStatus.eq(ScpActivityStatusEnum.ACTIVE.getCode()));
                predicates.add(activityDO.validTo.lt(LocalDateTime.now()));
            } else {
                predicates.add(activityDO.activityStatus.eq(paramVO.getActivityStatus()));
            }
        }
        // A substring match on either the activity code or the name.
        if (StrUtil.isNotBlank(paramVO.getActivityCodeName())) {
            predicates.add(activityDO.activityCode.like("%" + paramVO.getActivityCodeName() + "%")
                    .or(activityDO.activityName.like("%" + paramVO.getActivityCodeName() + "%")));
        }
        if (StrUtil.isNotBlank(paramVO.getActivityType())) {
            predicates.add(activityDO.activityType.eq(paramVO.getActivityType()));
        }
        if (CollUtil.isNotEmpty(paramVO.getIds())) {
            predicates.add(activityDO.id.in(paramVO.getIds()));
        }
        // An empty store scope adds no store restriction.
        if (CollUtil.isNotEmpty(scopedStoreCodes)) {
            predicates.add(detailDO.storeCode.in(scopedStoreCodes));
        }
        if (StrUtil.isNotBlank(paramVO.getItemCode())) {
            predicates.add(detailDO.itemCode.eq(paramVO.getItemCode()));
        }
        if (paramVO.getItemId() != null) {
            predicates.add(detailDO.itemId.eq(paramVO.getItemId()));
        }
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * 原子增加活动明细已下单数量：ordered_qty += qty。
     */
    public long atomicIncrementOrderedQty(Long activityId, String storeCode, String itemCode, BigDecimal qty) {
        // Rejects missing keys and non-positive qty, returning 0 as if no row were updated.
        if (activityId == null || StrUtil.isBlank(storeCode) || StrUtil.isBlank(itemCode)
                || qty == null || qty.compareTo(BigDecimal.ZERO) <= 0) {
            return 0;
        }
        // The addition runs inside a single UPDATE, so concurrent calls each add their own qty
        // instead of overwriting each other. The result is the number of rows changed, which is 0
        // when no row matches. A null orderedQty counts as zero.
        return jpaQueryFactory.update(detailDO)
                .set(detailDO.orderedQty, detailDO.orderedQty.coalesce(BigDecimal.ZERO).add(qty))
                .where(detailDO.activityId.eq(activityId)
                        .and(detailDO.storeCode.eq(storeCode))
                        .and(detailDO.itemCode.eq(itemCode)))
                .execute();
    }

    /**
     * Splits [start, end) at its midpoint and ORs the two halves. The caller must pass a non-empty
     * range. For five predicates the result is (p0 or p1) or (p2 or (p3 or p4)).
     */
    private static Predicate buildBalancedOr(List<Predicate> predicates, int start, int end) {
        int len = end - start;
        if (len == 1) {
            return predicates.get(start);
        }
        int mid = start + (len >>> 1);
        Predicate left = buildBalancedOr(predicates, start, mid);
        Predicate right = buildBalancedOr(predicates, mid, end);
        return ExpressionUtils.or(left, right);
    }

    /**
     * Spring supplies the JPAQueryFactory used by every query.
     */
    public ScpActivityDetailRepoProc(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }

    /**
     * Holds the two counts from countDetailStatByActivity: distinct stores and detail row count.
     */
    public static class ActivityDetailStat {
        private final Long storeCount;
        private final Long itemRows;

        public ActivityDetailStat(Long storeCount, Long itemRows) {
            this.storeCount = storeCount;
            this.itemRows = itemRows;
        }

        public Long getStoreCount() {
            return storeCount;
        }

        public Long getItemRows() {
            return itemRows;
        }
    }

}
