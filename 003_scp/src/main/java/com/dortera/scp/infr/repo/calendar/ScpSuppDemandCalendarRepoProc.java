/*
 * Reads supplier demand calendar rows, each tying a supplier to a store or warehouse code marked
 * by type, for one day with year, month and day held as text. searchPage groups days into one
 * record per supplier, target, year and month. It takes its total from getCount, which runs the
 * same distinct columns and where filter without paging. The where overloads build conditions on
 * an always-true seed, and the page variant adds authority limits through whereScpmanAuthority.
 */
package com.dortera.scp.infr.repo.calendar;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarPageParamVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarPageVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarParamVO;
import com.dortera.scp.application.service.scpsman.BaseScpmanAuthorityParam;
import com.dortera.scp.domain.entity.calendar.QScpSuppDemandCalendarDO;
import com.dortera.scp.domain.entity.calendar.ScpSuppDemandCalendarDO;
import com.dortera.scp.infr.dto.calendar.ScpSuppDemandCalendarDTO;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.time.format.DateTimeFormatter;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class ScpSuppDemandCalendarRepoProc extends BaseRepoProc<ScpSuppDemandCalendarDO> {

    /**
     * Single QueryDSL path passed to the base class and used by every query here.
     */
    private static final QScpSuppDemandCalendarDO jpaQDo = QScpSuppDemandCalendarDO.scpSuppDemandCalendarDO;

    public ScpSuppDemandCalendarRepoProc() {
        super(jpaQDo);
    }

    /**
     * Paging is applied only to this query, and the total comes from getCount. Both must keep the
     * same nine distinct columns and the same filter, or the total will not match the records.
     */
    public PagingVO<ScpSuppDemandCalendarPageVO> searchPage(ScpSuppDemandCalendarPageParamVO param) {
        JPAQuery<ScpSuppDemandCalendarPageVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpSuppDemandCalendarPageVO.class,
                        jpaQDo.suppId,
                        jpaQDo.suppCode,
                        jpaQDo.suppName,
                        jpaQDo.type,
                        jpaQDo.storeWhId,
                        jpaQDo.storeWhCode,
                        jpaQDo.storeWhName,
                        jpaQDo.year,
                        jpaQDo.month
                )).distinct()
                .from(jpaQDo);

        if (param != null)
            jpaQuery.where(where(param));
        jpaQuery.orderBy(jpaQDo.year.desc(), jpaQDo.month.desc());

        param.setPaging(jpaQuery);
        return PagingVO.<ScpSuppDemandCalendarPageVO>builder()
                .total(getCount(param))
                .records(jpaQuery.fetch())
                .build();
    }

    /**
     * Applies the supplier, target and type filters of the list variant, plus month-range bounds
     * and authority limits.
     */
    public Predicate where(ScpSuppDemandCalendarPageParamVO param) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);

        if (StringUtils.isNotEmpty(param.getSuppCode())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.suppCode.eq(param.getSuppCode()));
        }
        if (StringUtils.isNotEmpty(param.getStoreWhCode())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.storeWhCode.eq(param.getStoreWhCode()));
        }
        if (StringUtils.isNotEmpty(param.getType())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.type.eq(param.getType()));
        }
        // Bounds compare text: a start of 2024-03-15 keeps rows from year "2024", month "03"
        // onward, and the end bound compares the same way downward. The day part is ignored.
        if (param.getStartDate() != null) {
            String year = String.valueOf(param.getStartDate().getYear());

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM");
            String month = param.getStartDate().format(formatter);

            // year-month on or after the start
            predicate = ExpressionUtils.and(predicate,
                    jpaQDo.year.gt(year).or(jpaQDo.year.eq(year).and(jpaQDo.month.goe(month)))
            );
        }

        if (param.getEndDate() != null) {
            String year = String.valueOf(param.getEndDate().getYear());

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM");
            String month = param.getEndDate().format(formatter);

            // year-month on or before the end
            predicate = ExpressionUtils.and(predicate,
                    jpaQDo.year.lt(year).or(jpaQDo.year.eq(year).and(jpaQDo.month.loe(month)))
            );
        }

        // Authority limits apply only when the flag is exactly TRUE; a null flag counts as off.
        if (Boolean.TRUE.equals(param.getScpmanAuthority())) {
            predicate = whereScpmanAuthority(param, predicate);
        }

        return predicate;
    }

    private Predicate whereScpmanAuthority(BaseScpmanAuthorityParam param, Predicate predicate) {
        // Type "1" rows are checked against warehouse codes and type "0" rows against store codes.
        // With both lists set, a row passes if it fits either pairing. With one list set, only
        // that type is kept. With neither, no condition is added, so authority does not narrow the
        // result.
        if (CollectionUtils.isNotEmpty(param.getStores()) && CollectionUtils.isNotEmpty(param.getWhCodes())){
            predicate = ExpressionUtils.and(predicate, ExpressionUtils.or(
                    jpaQDo.type.eq("1").and(jpaQDo.storeWhCode.in(param.getWhCodes())),
                    jpaQDo.type.eq("0").and(jpaQDo.storeWhCode.in(param.getStores()))
            ));
        } else if (CollectionUtils.isNotEmpty(param.getWhCodes())){
            predicate = ExpressionUtils.and(predicate, jpaQDo.type.eq("1"));
            predicate = ExpressionUtils.and(predicate, jpaQDo.storeWhCode.in(param.getWhCodes()));
        } else if (CollectionUtils.isNotEmpty(param.getStores())){
            predicate = ExpressionUtils.and(predicate, jpaQDo.type.eq("0"));
            predicate = ExpressionUtils.and(predicate, jpaQDo.storeWhCode.in(param.getStores()));
        }
        return predicate;
    }

    /**
     * Counts by fetching all distinct tuples and taking the list size, rather than asking the
     * database for a count.
     */
    private Long getCount(ScpSuppDemandCalendarPageParamVO param) {
        final JPAQuery<Tuple> jpaQuery = jpaQueryFactory.selectDistinct(
                        jpaQDo.suppId,
                        jpaQDo.suppCode,
                        jpaQDo.suppName,
                        jpaQDo.type,
                        jpaQDo.storeWhId,
                        jpaQDo.storeWhCode,
                        jpaQDo.storeWhName,
                        jpaQDo.year,
                        jpaQDo.month
                )
                .from(jpaQDo);

        if (param != null)
            jpaQuery.where(where(param));
        return (long) jpaQuery.fetch().size();
    }

    /**
     * Returns day-level rows with id, day and work status, in no set order, since no ordering is
     * applied.
     */
    public List<ScpSuppDemandCalendarDTO> findSuppCalendarListByParam(ScpSuppDemandCalendarParamVO param) {
        JPAQuery<ScpSuppDemandCalendarDTO> jpaQuery = jpaQueryFactory.select(
                        Projections.bean(ScpSuppDemandCalendarDTO.class,
                                jpaQDo.suppId,
                                jpaQDo.suppCode,
                                jpaQDo.suppName,
                                jpaQDo.type,
                                jpaQDo.storeWhId,
                                jpaQDo.storeWhCode,
                                jpaQDo.storeWhName,
                                jpaQDo.year,
                                jpaQDo.month,
                                jpaQDo.id,
                                jpaQDo.workStatus,
                                jpaQDo.day
                        )
                )
                .from(jpaQDo);

        if (param != null)
            jpaQuery.where(where(param));
        return jpaQuery.fetch();
    }

    /**
     * Uses exact matches only; empty or null fields add no condition, and the seed keeps the
     * predicate non-null when none is set.
     */
    public Predicate where(ScpSuppDemandCalendarParamVO param) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        if (StringUtils.isNotEmpty(param.getSuppCode())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.suppCode.eq(param.getSuppCode()));
        }
        if (StringUtils.isNotEmpty(param.getStoreWhCode())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.storeWhCode.eq(param.getStoreWhCode()));
        }
        if (StringUtils.isNotEmpty(param.getType())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.type.eq(param.getType()));
        }
        if (StringUtils.isNotEmpty(param.getYear())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.year.eq(param.getYear()));
        }
        if (StringUtils.isNotEmpty(param.getMonth())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.month.eq(param.getMonth()));
        }
        return predicate;
    }
}
