package com.dortera.scp.infr.repo.config;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.enums.ScpActivityStatusEnum;
import com.dortera.scp.domain.entity.config.QScpActivityDO;
import com.dortera.scp.domain.entity.config.QScpActivityDetailDO;
import com.dortera.scp.domain.entity.config.ScpActivityDetailDO;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import lombok.RequiredArgsConstructor;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ScpActivityDetailRepoProc {

    private static final QScpActivityDetailDO detailDO = QScpActivityDetailDO.scpActivityDetailDO;
    private static final QScpActivityDO activityDO = QScpActivityDO.scpActivityDO;

    private final JPAQueryFactory jpaQueryFactory;

    /**
     * 按 storeCode / skuCode 反查命中的活动 id 列表（去重）
     *
     * 命中语义：按维度叠加（AND），即同时填了 storeCode + itemCode 时，
     * 必须同一行明细两个字段都命中才返回。这避免"某仓 / 某 SKU 各自在不同行被命中
     * 却要被合计为一个匹配"的误判。
     *
     * @param storeCode 仓库编码，可空
     * @param itemCode  sku 编码，可空
     * @return 命中的活动 id 列表（去重）；两个条件都空 / 都 blank 时返回空列表
     */
    public List<Long> findActivityIdsByStoreItem(String storeCode, String itemCode) {
        List<Predicate> predicates = new ArrayList<>();
        if (StrUtil.isNotBlank(storeCode)) {
            predicates.add(detailDO.storeCode.eq(storeCode));
        }
        if (StrUtil.isNotBlank(itemCode)) {
            predicates.add(detailDO.itemCode.eq(itemCode));
        }
        // With neither code given, return empty instead of running the query. An unfiltered select
        // would return the id of every activity that has any detail row.
        if (CollUtil.isEmpty(predicates)) {
            return new ArrayList<>();
        }
        // distinct is needed because one activity can have several detail rows that pass the same
        // filters.
        return jpaQueryFactory
                .select(detailDO.activityId)
                .from(detailDO)
                .where(ExpressionUtils.allOf(predicates))
                .distinct()
                .fetch();
    }

    /**
     * 查询"已生效 + 时间重叠 + 与入参明细存在 (store, item) 配对重叠"的活动明细集合。
     *
     * @param details 入参明细（storeCode / itemCode 为空的行忽略）
     * @param validFrom 主档有效期起
     * @param validTo   主档有效期止
     * @param excludeActivityId 编辑场景需排除的自身 activityId（null 表示新建）
     * @return 命中冲突的明细行集合；details 空 / 时间范围缺失时返回空列表
     */
    public List<ScpActivityDetailDO> findActiveConflicts(
            List<ScpActivityDetailDO> details,
            LocalDateTime validFrom,
            LocalDateTime validTo,
            Long excludeActivityId) {
        // A missing start or end date means no conflicts are reported, not that every activity
        // conflicts.
        if (CollUtil.isEmpty(details) || validFrom == null || validTo == null) {
            return new ArrayList<>();
        }

        // (storeCode, itemCode) 配对维度的 OR 构造：对每个入参明细生成一个 AND 子句，
        // 全部 OR 起来；同时仓库级 / SKU 级同样按配对收敛（不允许"仓库级 + 任意 SKU"
        // 这种粗粒度重叠触发警告，避免误伤）
        BooleanBuilder pairBuilder = new BooleanBuilder();
        for (ScpActivityDetailDO detail : details) {
            // Rows missing either code are skipped. A store-only or item-only detail therefore
            // never produces a conflict, because matching is by full (store, item) pair.
            if (detail == null
                    || StrUtil.isBlank(detail.getStoreCode())
                    || StrUtil.isBlank(detail.getItemCode())) {
                continue;
            }
            pairBuilder.or(detailDO.storeCode.eq(detail.getStoreCode())
                    .and(detailDO.itemCode.eq(detail.getItemCode())));
        }
        // If every row was skipped, the builder is empty. Querying anyway would drop the pair
        // filter and return every active, overlapping detail row.
        if (!pairBuilder.hasValue()) {
            return new ArrayList<>();
        }

        // The inner join drops details whose activityId has no master row. The result can hold
        // several rows from the same other activity.
        JPAQuery<ScpActivityDetailDO> jpaQuery = jpaQueryFactory
                .select(detailDO)
                .from(detailDO)
                .innerJoin(activityDO)
                .on(detailDO.activityId.eq(activityDO.id));
        // Successive where calls are ANDed: pair match, ACTIVE status and date overlap. Both date
        // bounds are inclusive, so an activity ending at 10:00 conflicts with one starting at
        // 10:00.
        jpaQuery.where(pairBuilder);
        // 已生效
        jpaQuery.where(activityDO.activityStatus.eq(ScpActivityStatusEnum.ACTIVE.getCode()));
        // 时间重叠：另一活动.validFrom <= 入参.validTo AND 另一活动.validTo >= 入参.validFrom
        jpaQuery.where(activityDO.validFrom.loe(validTo)
                .and(activityDO.validTo.goe(validFrom)));
        // When editing, the activity's own stored rows would always match themselves, so its id is
        // excluded. Null means a new activity with nothing to exclude.
        if (excludeActivityId != null) {
            jpaQuery.where(activityDO.id.ne(excludeActivityId));
        }
        return jpaQuery.fetch();
    }
}
