/*
 * Reads, filters and deletes per-day store demand calendar rows whose year, month and day are
 * stored as text. The page and store-list queries use distinct projections to collapse days into
 * one row. The list queries return one row per day. Each query builds its conditions through one
 * of the where or whereDemandCalendar overloads. Date parameters become text with a two-digit
 * month, so range filters compare strings, while findNextWorkDateByStoreCodes loads candidate rows
 * and compares dates in memory through parseDate.
 */
package com.dortera.scp.infr.repo.calendar;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.calendar.ScpCalendarStoreQueryParamVO;
import com.dortera.scp.application.facade.vo.calendar.ScpCalendarStoreRespVO;
import com.dortera.scp.application.facade.vo.calendar.ScpStoreDemandCalendarPageParamVO;
import com.dortera.scp.application.facade.vo.calendar.ScpStoreDemandCalendarPageVO;
import com.dortera.scp.application.facade.vo.calendar.ScpStoreDemandCalendarParamVO;
import com.dortera.scp.application.facade.vo.param.calendar.ScpStoreDemandCalendarParam;
import com.dortera.scp.domain.entity.calendar.QScpStoreDemandCalendarDO;
import com.dortera.scp.domain.entity.calendar.ScpStoreDemandCalendarDO;
import com.dortera.scp.infr.dto.calendar.ScpStoreDemandCalendarDTO;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class ScpStoreDemandCalendarRepoProc extends BaseRepoProc<ScpStoreDemandCalendarDO> {

    /**
     * Single QueryDSL path used by every query here and handed to the base class in the
     * constructor.
     */
    private static final QScpStoreDemandCalendarDO jpaQDo = QScpStoreDemandCalendarDO.scpStoreDemandCalendarDO;

    public ScpStoreDemandCalendarRepoProc() {
        super(jpaQDo);
    }

    /**
     * Day-level projection used by findDemandCalendarByParam and findNextWorkDateByStoreCodes. It
     * carries id, day and work status, which the page projection leaves out, and the in-memory
     * date parsing needs its year, month and day.
     */
    private final QBean<ScpStoreDemandCalendarDTO> demandCalendarList = Projections.bean(
            ScpStoreDemandCalendarDTO.class
            , jpaQDo.id
            , jpaQDo.type
            , jpaQDo.year
            , jpaQDo.month
            , jpaQDo.day
            //工作日状态
            , jpaQDo.workStatus
            , jpaQDo.storeId
            //门店编码
            , jpaQDo.storeCode
            //门店名称
            , jpaQDo.storeName
    );

    /**
     * Returns one page row per distinct store, year, month and type, so a month of day rows shows
     * as a single record, newest month first. Paging is applied only to this query. The total
     * comes from getCount, which repeats the same columns and filter without paging, so the two
     * column lists must stay the same or the total will not match the records.
     */
    public PagingVO<ScpStoreDemandCalendarPageVO> searchPage(ScpStoreDemandCalendarPageParamVO param) {
        JPAQuery<ScpStoreDemandCalendarPageVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpStoreDemandCalendarPageVO.class,
                        jpaQDo.storeCode,
                        jpaQDo.storeName,
                        jpaQDo.storeId,
                        jpaQDo.year,
                        jpaQDo.month,
                        jpaQDo.type)).distinct()
                .from(jpaQDo);

        if (param != null)
            jpaQuery.where(where(param));
        jpaQuery.orderBy(jpaQDo.year.desc(), jpaQDo.month.desc());

        param.setPaging(jpaQuery);
        return PagingVO.<ScpStoreDemandCalendarPageVO>builder()
                .total(getCount(param))
                .records(jpaQuery.fetch())
                .build();
    }

    /**
     * Counts by fetching every distinct tuple and taking the list size, so all matching groups are
     * loaded rather than a single count value.
     */
    private Long getCount(ScpStoreDemandCalendarPageParamVO param) {
        final JPAQuery<Tuple> jpaQuery = jpaQueryFactory.selectDistinct(jpaQDo.storeCode,
                        jpaQDo.storeName,
                        jpaQDo.storeId,
                        jpaQDo.year,
                        jpaQDo.month,
                        jpaQDo.type)
                .from(jpaQDo);

        if (param != null)
            jpaQuery.where(where(param));
        return (long) jpaQuery.fetch().size();
    }

    public Predicate where(ScpStoreDemandCalendarPageParamVO param) {
        // Always-true seed so each optional condition can be joined with ExpressionUtils.and onto
        // a non-null predicate; with no filters set, every row matches.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);

        if (StringUtils.isNotEmpty(param.getStoreCode())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.storeCode.eq(param.getStoreCode()));
        }

        if (Objects.nonNull(param.getStoreId())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.storeId.eq(param.getStoreId()));
        }

        if (param.getStartDate() != null) {
            // Year and month are compared as text. With a start of 2024-03-15 the values are
            // "2024" and "03", and a row passes if its year is after "2024", or equals it with
            // month "03" or later. The day of the start date plays no part.
            String year = String.valueOf(param.getStartDate().getYear());

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM");
            String month = param.getStartDate().format(formatter);

            // year-month on or after the start
            predicate = ExpressionUtils.and(predicate,
                    jpaQDo.year.gt(year).or(jpaQDo.year.eq(year).and(jpaQDo.month.goe(month)))
            );
        }

        // Mirror of the start bound: an end of 2024-11-02 keeps rows up to and including month
        // "11" of "2024".
        if (param.getEndDate() != null) {
            String year = String.valueOf(param.getEndDate().getYear());

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM");
            String month = param.getEndDate().format(formatter);

            // year-month on or before the end
            predicate = ExpressionUtils.and(predicate,
                    jpaQDo.year.lt(year).or(jpaQDo.year.eq(year).and(jpaQDo.month.loe(month)))
            );
        }

        // Rows are limited to the store codes in getStores only when the flag is exactly TRUE; a
        // null flag counts as off.
        if (Boolean.TRUE.equals(param.getScpmanAuthority())) {
            predicate = ExpressionUtils.and(predicate,
                    jpaQDo.storeCode.in(param.getStores())
            );
        }
        // Pins results to the single year and month of the filter date, on top of any range bound
        // above.
        if (param.getFilterDate() != null) {
            String year = String.valueOf(param.getFilterDate().getYear());

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM");
            String month = param.getFilterDate().format(formatter);

            predicate = ExpressionUtils.and(predicate,
                    jpaQDo.year.eq(year).and(jpaQDo.month.eq(month))
            );
        }
        return predicate;
    }

    /**
     * Returns every day row matching store code, year and month, with audit times, newest month
     * first and then by the day text ascending.
     */
    public List<ScpStoreDemandCalendarDTO> findStoreCalendarByParam(ScpStoreDemandCalendarParamVO param) {
        JPAQuery<ScpStoreDemandCalendarDTO> jpaQuery = jpaQueryFactory.select(
                        Projections.bean(ScpStoreDemandCalendarDTO.class, jpaQDo.storeCode,
                                jpaQDo.storeName,
                                jpaQDo.storeId,
                                jpaQDo.year,
                                jpaQDo.month,
                                jpaQDo.type,
                                jpaQDo.day,
                                jpaQDo.id,
                                jpaQDo.workStatus,
                                jpaQDo.createTime,
                                jpaQDo.modifyTime))
                .from(jpaQDo);
        if (param != null)
            jpaQuery.where(where(param));

        jpaQuery.orderBy(jpaQDo.year.desc(), jpaQDo.month.desc(), jpaQDo.day.asc());

        return jpaQuery.fetch();
    }

    /**
     * Uses exact text matches; an empty or null store code, year or month adds no condition.
     */
    public Predicate where(ScpStoreDemandCalendarParamVO param) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        if (StringUtils.isNotEmpty(param.getStoreCode()))
            predicate = ExpressionUtils.and(predicate, jpaQDo.storeCode.eq(param.getStoreCode()));
        if (StringUtils.isNotEmpty(param.getYear())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.year.eq(param.getYear()));
        }
        if (StringUtils.isNotEmpty(param.getMonth())) {
            predicate = ExpressionUtils.and(predicate, jpaQDo.month.eq(param.getMonth()));
        }
        return predicate;
    }

    /**
     * paramVO must be non-null, because whereDemandCalendar reads its getters directly.
     */
    public List<ScpStoreDemandCalendarDTO> findDemandCalendarByParam(ScpStoreDemandCalendarParam paramVO) {
        JPAQuery<ScpStoreDemandCalendarDTO> jpaQuery = jpaQueryFactory.select(demandCalendarList).from(jpaQDo);
        jpaQuery.where(whereDemandCalendar(paramVO));
        return jpaQuery.fetch();
    }

    private Predicate whereDemandCalendar(ScpStoreDemandCalendarParam paramVO) {
        // No seed predicate is added, so with no fields set the list is empty, allOf yields null,
        // and the query gets no condition. Store code is checked for null rather than blank, so an
        // empty string still filters. A single code and a code list are applied together.
        final List<Predicate> predicates = new ArrayList<>();
        if (Objects.nonNull(paramVO.getStoreCode())) {
            predicates.add(jpaQDo.storeCode.eq(paramVO.getStoreCode()));
        }
        if (CollectionUtil.isNotEmpty(paramVO.getStoreCodeList())) {
            predicates.add(jpaQDo.storeCode.in(paramVO.getStoreCodeList()));
        }
        if (Objects.nonNull(paramVO.getWorkStatus())) {
            predicates.add(jpaQDo.workStatus.eq(paramVO.getWorkStatus()));
        }
        if (StrUtil.isNotBlank(paramVO.getYear())) {
            predicates.add(jpaQDo.year.eq(paramVO.getYear()));
        }
        if (StrUtil.isNotBlank(paramVO.getMonth())) {
            predicates.add(jpaQDo.month.eq(paramVO.getMonth()));
        }
        if (StrUtil.isNotBlank(paramVO.getDay())) {
            predicates.add(jpaQDo.day.eq(paramVO.getDay()));
        }
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * Lists the distinct stores (code, name, id) that have a calendar row matching the work status
     * and find date.
     */
    public List<ScpCalendarStoreRespVO> listStoreByQueryParam(ScpCalendarStoreQueryParamVO param) {
        JPAQuery<ScpCalendarStoreRespVO> jpaQuery = jpaQueryFactory.selectDistinct(
                        Projections.bean(ScpCalendarStoreRespVO.class, jpaQDo.storeCode,
                                jpaQDo.storeName,
                                jpaQDo.storeId))
                .from(jpaQDo);

        if (param != null)
            jpaQuery.where(whereDemandCalendar(param));

        return jpaQuery.fetch();
    }


    /**
     * The seed keeps the list non-empty. The find date is split with an unpadded day: 2024-03-05
     * gives "2024", "03" and "5", so it matches only rows whose day is stored without a leading
     * zero.
     */
    private Predicate whereDemandCalendar(ScpCalendarStoreQueryParamVO param) {
        List<Predicate> predicates = new ArrayList<>();

        predicates.add(Expressions.ONE.eq(Expressions.ONE));
        if (StringUtils.isNotEmpty(param.getWorkStatus())) {
            predicates.add(jpaQDo.workStatus.eq(param.getWorkStatus()));
        }

        if (param.getFindDate() != null) {
            String year = String.valueOf(param.getFindDate().getYear());

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM");
            String month = param.getFindDate().format(formatter);

            DateTimeFormatter dayFormatter = DateTimeFormatter.ofPattern("d");
            String day = param.getFindDate().format(dayFormatter);

            predicates.add(jpaQDo.year.eq(year).and(jpaQDo.month.eq(month)).and(jpaQDo.day.eq(day)));

        }

        return ExpressionUtils.allOf(predicates);
    }

    /**
     * @param storeCodes 门店编码
     * @param year       年
     */
    public void deleteByStoreAndYear(List<String> storeCodes, String year) {
        // Bulk delete run directly in the database: it removes every day row of the given stores
        // in that year without loading entities, and as a JPA bulk update it needs an active
        // transaction.
        jpaQueryFactory.delete(jpaQDo)
                .where(jpaQDo.storeCode.in(storeCodes).and(jpaQDo.year.eq(year)))
                .execute();
    }

    /**
     * For each store, its first calendar day with this work status between from and to (both
     * inclusive): one row per store that has such a day, earliest dates first. Year, month and day
     * are stored as text, so the candidate years are read and the dates compared after parsing;
     * rows whose date does not parse are skipped.
     */
    public List<ScpStoreDemandCalendarDTO> findNextWorkDateByStoreCodes(List<String> storeCodes, String workStatus,
                                                                        LocalDate from, LocalDate to) {
        // An empty store list, a missing bound or a reversed range returns an empty mutable list
        // without querying.
        if (CollectionUtil.isEmpty(storeCodes) || from == null || to == null || from.isAfter(to)) {
            return new ArrayList<>();
        }
        // Years as text narrow the fetch: 2023-12-20 to 2025-01-10 gives "2023", "2024" and
        // "2025". The exact bounds are checked per row after parsing.
        List<String> years = new ArrayList<>();
        for (int y = from.getYear(); y <= to.getYear(); y++) {
            years.add(String.valueOf(y));
        }
        List<ScpStoreDemandCalendarDTO> rows = jpaQueryFactory.select(demandCalendarList).from(jpaQDo)
                .where(jpaQDo.storeCode.in(storeCodes)
                        .and(jpaQDo.workStatus.eq(workStatus))
                        .and(jpaQDo.year.in(years)))
                .fetch();
        // Both maps are keyed by store code and updated together, one holding the chosen row and
        // one its parsed date, which the sort below looks up.
        Map<String, ScpStoreDemandCalendarDTO> firstByStore = new LinkedHashMap<>();
        Map<String, LocalDate> firstDateByStore = new LinkedHashMap<>();
        for (ScpStoreDemandCalendarDTO row : rows) {
            LocalDate date = parseDate(row);
            if (date == null || date.isBefore(from) || date.isAfter(to)) {
                continue;
            }
            LocalDate known = firstDateByStore.get(row.getStoreCode());
            // Only a strictly earlier date replaces the current choice, so on equal dates the
            // first row fetched for that store stays.
            if (known == null || date.isBefore(known)) {
                firstDateByStore.put(row.getStoreCode(), date);
                firstByStore.put(row.getStoreCode(), row);
            }
        }
        List<ScpStoreDemandCalendarDTO> result = new ArrayList<>(firstByStore.values());
        // Sorts by each store's earliest date; the sort is stable, so stores tied on a date keep
        // the order in which they were first seen.
        result.sort(Comparator.comparing(row -> firstDateByStore.get(row.getStoreCode())));
        return result;
    }

    /**
     * Null, non-numeric or impossible values, such as month "13" or day "31" in April, throw a
     * runtime exception that becomes null, so the caller skips that row.
     */
    private static LocalDate parseDate(ScpStoreDemandCalendarDTO row) {
        try {
            return LocalDate.of(Integer.parseInt(row.getYear().trim()), Integer.parseInt(row.getMonth().trim()),
                    Integer.parseInt(row.getDay().trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
