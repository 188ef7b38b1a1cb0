/*
 * Builds QueryDSL queries over presale activities for a filtered, paged listing and for a light
 * projection of dispatch settings by id. page turns the filter object into one predicate and
 * counts matches first. Only when that count is positive does it run the row query with ordering
 * and paging. Sort entries are read reflectively by property name, so any object with column and
 * asc properties works. When no entry maps to a supported column, rows sort by creation time then
 * id, both descending. Both queries keep only rows whose delete flag is 0 or NULL.
 */
package com.dortera.scp.infr.repo.presale;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleActivityPageParamVO;
import com.dortera.scp.domain.entity.presale.QScpPresaleActivityDO;
import com.dortera.scp.domain.entity.presale.QScpPresaleActivityItemDO;
import com.dortera.scp.domain.entity.presale.QScpPresaleActivityScopeDO;
import com.dortera.scp.domain.entity.presale.ScpPresaleActivityDO;
import com.dortera.scp.dto.presale.ScpPresaleActivityDispatchTimeRpcDTO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.OrderSpecifier;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ScpPresaleActivityRepoProc {

    /**
     * Static path roots for the three tables; the item and scope roots are used only inside
     * correlated EXISTS subqueries.
     */
    private static final QScpPresaleActivityDO ACTIVITY = QScpPresaleActivityDO.scpPresaleActivityDO;
    private static final QScpPresaleActivityItemDO ITEM = QScpPresaleActivityItemDO.scpPresaleActivityItemDO;
    private static final QScpPresaleActivityScopeDO SCOPE = QScpPresaleActivityScopeDO.scpPresaleActivityScopeDO;

    private final JPAQueryFactory jpaQueryFactory;

    public PagingVO<ScpPresaleActivityDO> page(PresaleActivityPageParamVO paramVO) {
        com.querydsl.core.types.Predicate predicate = buildPredicate(paramVO);
        // Counting with the same predicate first lets an empty result skip the row query; a null
        // count is handled like zero.
        Long total = jpaQueryFactory.select(ACTIVITY.count())
                .from(ACTIVITY)
                .where(predicate)
                .fetchOne();
        if (total == null || total <= 0) {
            return new PagingVO<>(0L, Collections.emptyList());
        }
        JPAQuery<ScpPresaleActivityDO> query = jpaQueryFactory.select(ACTIVITY)
                .from(ACTIVITY)
                .where(predicate);
        // A null param gives no order entries, so the default creation-time and id order applies.
        applyOrders(query, paramVO == null ? null : paramVO.getOrders());
        // Paging is applied only when a param object exists; a null param fetches every matching
        // row.
        if (paramVO != null) {
            paramVO.setPaging(query);
        }
        return new PagingVO<>(total, query.fetch());
    }

    public List<ScpPresaleActivityDispatchTimeRpcDTO> listDispatchTimeByActivityIds(List<Long> activityIds) {
        if (CollUtil.isEmpty(activityIds)) {
            return Collections.emptyList();
        }
        // Nulls and duplicates are dropped before the IN clause, and a list holding only nulls
        // returns empty without a query.
        List<Long> ids = activityIds.stream()
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        if (CollUtil.isEmpty(ids)) {
            return Collections.emptyList();
        }
        // Fills the DTO by bean properties, renaming id to activityId so it matches the DTO
        // property name.
        return jpaQueryFactory.select(Projections.bean(ScpPresaleActivityDispatchTimeRpcDTO.class,
                        ACTIVITY.id.as("activityId"),
                        ACTIVITY.orderDispatchMode,
                        ACTIVITY.periodicDispatchStartTime))
                .from(ACTIVITY)
                .where(ACTIVITY.deleteFlag.eq(0).or(ACTIVITY.deleteFlag.isNull())
                        .and(ACTIVITY.id.in(ids)))
                .fetch();
    }

    private com.querydsl.core.types.Predicate buildPredicate(PresaleActivityPageParamVO paramVO) {
        List<com.querydsl.core.types.Predicate> predicates = new ArrayList<>();
        // The soft-delete filter is always added, so even a null param lists only live activities.
        predicates.add(ACTIVITY.deleteFlag.eq(0).or(ACTIVITY.deleteFlag.isNull()));
        if (paramVO == null) {
            return ExpressionUtils.allOf(predicates);
        }
        if (StrUtil.isNotBlank(paramVO.getActivityName())) {
            // Case-insensitive contains match, since wrapLike trims the input and surrounds it
            // with %.
            predicates.add(ACTIVITY.activityName.likeIgnoreCase(wrapLike(paramVO.getActivityName())));
        }
        if (StrUtil.isNotBlank(paramVO.getActivityStatus())) {
            // Status and main dimension are exact matches on trimmed, upper-cased input, e.g. '
            // draft ' becomes 'DRAFT'.
            predicates.add(ACTIVITY.activityStatus.eq(StrUtil.trim(paramVO.getActivityStatus()).toUpperCase()));
        }
        if (StrUtil.isNotBlank(paramVO.getMainDimension())) {
            predicates.add(ACTIVITY.mainDimension.eq(StrUtil.trim(paramVO.getMainDimension()).toUpperCase()));
        }
        if (StrUtil.isNotBlank(paramVO.getItemCode())) {
            String keyword = wrapLike(paramVO.getItemCode());
            // A correlated EXISTS keeps one row per activity even when several of its live items
            // match the code or name keyword.
            predicates.add(JPAExpressions.selectOne()
                    .from(ITEM)
                    .where(ITEM.activityId.eq(ACTIVITY.id)
                            .and(ITEM.deleteFlag.eq(0).or(ITEM.deleteFlag.isNull()))
                            .and(ITEM.itemCode.likeIgnoreCase(keyword).or(ITEM.itemName.likeIgnoreCase(keyword))))
                    .exists());
        }
        if (StrUtil.isNotBlank(paramVO.getScopeKeyword())) {
            String keyword = wrapLike(paramVO.getScopeKeyword());
            // Same EXISTS pattern over live scope rows, matching the keyword against scope code,
            // name or parent name.
            predicates.add(JPAExpressions.selectOne()
                    .from(SCOPE)
                    .where(SCOPE.activityId.eq(ACTIVITY.id)
                            .and(SCOPE.deleteFlag.eq(0).or(SCOPE.deleteFlag.isNull()))
                            .and(SCOPE.scopeCode.likeIgnoreCase(keyword)
                                    .or(SCOPE.scopeName.likeIgnoreCase(keyword))
                                    .or(SCOPE.parentScopeName.likeIgnoreCase(keyword))))
                    .exists());
        }
        // The window start takes preSaleStartFrom, else preSaleEndFrom; the end takes
        // preSaleEndTo, else preSaleStartTo.
        LocalDateTime preSaleWindowStart = firstNonNull(paramVO.getPreSaleStartFrom(), paramVO.getPreSaleEndFrom());
        LocalDateTime preSaleWindowEnd = firstNonNull(paramVO.getPreSaleEndTo(), paramVO.getPreSaleStartTo());
        // With both ends known the filter is an overlap test, e.g. a window of day 10 to day 20
        // matches an activity running day 5 to day 12, since it starts by day 20 and ends on or
        // after day 10.
        if (preSaleWindowStart != null && preSaleWindowEnd != null) {
            predicates.add(ACTIVITY.preSaleStart.loe(preSaleWindowEnd)
                    .and(ACTIVITY.preSaleEnd.goe(preSaleWindowStart)));
        } else {
            // With one end missing, each bound that is set filters its own column on its own,
            // inclusively.
            if (paramVO.getPreSaleStartFrom() != null) {
                predicates.add(ACTIVITY.preSaleStart.goe(paramVO.getPreSaleStartFrom()));
            }
            if (paramVO.getPreSaleStartTo() != null) {
                predicates.add(ACTIVITY.preSaleStart.loe(paramVO.getPreSaleStartTo()));
            }
            if (paramVO.getPreSaleEndFrom() != null) {
                predicates.add(ACTIVITY.preSaleEnd.goe(paramVO.getPreSaleEndFrom()));
            }
            if (paramVO.getPreSaleEndTo() != null) {
                predicates.add(ACTIVITY.preSaleEnd.loe(paramVO.getPreSaleEndTo()));
            }
        }
        if (StrUtil.isNotBlank(paramVO.getCreatedBy())) {
            // Creator is a substring match on the stored value, not an exact lookup.
            predicates.add(ACTIVITY.creator.likeIgnoreCase(wrapLike(paramVO.getCreatedBy())));
        }
        // Creation-time bounds are inclusive at both ends.
        if (paramVO.getCreatedTimeFrom() != null) {
            predicates.add(ACTIVITY.createTime.goe(paramVO.getCreatedTimeFrom()));
        }
        if (paramVO.getCreatedTimeTo() != null) {
            predicates.add(ACTIVITY.createTime.loe(paramVO.getCreatedTimeTo()));
        }
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * Entries that are null, unreadable or name an unsupported column are skipped; if none remain,
     * the default order is used.
     */
    private void applyOrders(JPAQuery<ScpPresaleActivityDO> query, List<?> orders) {
        List<OrderSpecifier<?>> specifiers = new ArrayList<>();
        if (CollUtil.isNotEmpty(orders)) {
            for (Object order : orders) {
                OrderSpecifier<?> specifier = buildOrderSpecifier(order);
                if (specifier != null) {
                    specifiers.add(specifier);
                }
            }
        }
        if (CollUtil.isEmpty(specifiers)) {
            specifiers.add(ACTIVITY.createTime.desc());
            specifiers.add(ACTIVITY.id.desc());
        }
        query.orderBy(specifiers.toArray(new OrderSpecifier[0]));
    }

    private OrderSpecifier<?> buildOrderSpecifier(Object order) {
        // A blank or missing column becomes createTime, and asc holds only for Boolean true or the
        // text true in any case, so direction defaults to descending.
        String column = StrUtil.blankToDefault(stringProperty(order, "column"), "createTime");
        boolean asc = Boolean.TRUE.equals(booleanProperty(order, "asc"));
        return switch (column) {
            case "activityName" -> asc ? ACTIVITY.activityName.asc() : ACTIVITY.activityName.desc();
            case "preSaleStart" -> asc ? ACTIVITY.preSaleStart.asc() : ACTIVITY.preSaleStart.desc();
            // The updateTime sort key maps to the modifyTime column.
            case "updateTime" -> asc ? ACTIVITY.modifyTime.asc() : ACTIVITY.modifyTime.desc();
            case "id" -> asc ? ACTIVITY.id.asc() : ACTIVITY.id.desc();
            case "createTime" -> asc ? ACTIVITY.createTime.asc() : ACTIVITY.createTime.desc();
            // Null here tells applyOrders to drop this entry.
            default -> null;
        };
    }

    /**
     * Trims then wraps in %, e.g. ' A1 ' becomes '%A1%'.
     */
    private String wrapLike(String keyword) {
        return "%" + StrUtil.trim(keyword) + "%";
    }

    private LocalDateTime firstNonNull(LocalDateTime first, LocalDateTime second) {
        return first != null ? first : second;
    }

    private String stringProperty(Object bean, String propertyName) {
        Object value = property(bean, propertyName);
        // Non-string values are turned into text with String.valueOf.
        return value == null ? null : String.valueOf(value);
    }

    private Boolean booleanProperty(Object bean, String propertyName) {
        Object value = property(bean, propertyName);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value == null ? null : Boolean.valueOf(String.valueOf(value));
    }

    /**
     * Any failure reading the property becomes null, so one malformed order entry cannot abort the
     * page query.
     */
    private Object property(Object bean, String propertyName) {
        if (bean == null || StrUtil.isBlank(propertyName)) {
            return null;
        }
        try {
            return BeanUtil.getProperty(bean, propertyName);
        } catch (Exception ex) {
            return null;
        }
    }
}
