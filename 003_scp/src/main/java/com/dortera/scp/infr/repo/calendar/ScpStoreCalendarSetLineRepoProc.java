/*
 * Builds hand-written QueryDSL reads, counts and bulk deletes over calendar-set line rows, each of
 * which points to its parent calendar set through masId. The paged list and its count share one
 * private filter builder, so both apply the same optional conditions. The other lookups assemble
 * their own WHERE from their arguments. count and findStoreCodeByMasId left-join the parent set
 * table on masId, and only the latter reads a column from it. Deletes run as single bulk JPQL
 * statements that return the number of rows removed and bypass entity listeners and already-loaded
 * entities.
 */
package com.dortera.scp.infr.repo.calendar;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.facade.vo.param.calendar.ScpStoreCalendarSetLinePageParamVO;
import com.dortera.scp.application.facade.vo.param.calendar.ScpStoreCalendarSetLineParamVO;
import com.dortera.scp.application.facade.vo.resp.calendar.ScpStoreCalendarSetLinePageRespVO;
import com.dortera.scp.application.facade.vo.resp.calendar.ScpStoreCalendarSetLineRespVO;
import com.dortera.scp.application.facade.vo.save.calendar.ScpStoreCalendarSetLineDelVO;
import com.dortera.scp.domain.entity.calendar.QScpStoreCalendarSetDO;
import com.dortera.scp.domain.entity.calendar.QScpStoreCalendarSetLineDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPADeleteClause;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ScpStoreCalendarSetLineRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    /**
     * Default QueryDSL alias for the line entity; every method uses this one alias, so filters and
     * joins refer to the same table instance.
     */
    private static final QScpStoreCalendarSetLineDO scpStoreCalendarSetLineDO = QScpStoreCalendarSetLineDO.scpStoreCalendarSetLineDO;

    /**
     * Alias for the parent calendar-set entity, joined on line.masId = set.id.
     */
    private static final QScpStoreCalendarSetDO scpStoreCalendarSetDO = QScpStoreCalendarSetDO.scpStoreCalendarSetDO;

    /**
     * Bean projection that fills the page VO by matching each path's property name to the VO, so a
     * new column must be added both here and to the VO.
     */
    private final QBean<ScpStoreCalendarSetLinePageRespVO> pageList = Projections.bean(ScpStoreCalendarSetLinePageRespVO.class,
            scpStoreCalendarSetLineDO.id,
            scpStoreCalendarSetLineDO.masId,
            scpStoreCalendarSetLineDO.todayWeek,
            scpStoreCalendarSetLineDO.storeCode,
            scpStoreCalendarSetLineDO.storeId,
            scpStoreCalendarSetLineDO.storeName,
            scpStoreCalendarSetLineDO.ouCode,
            scpStoreCalendarSetLineDO.ouId,
            scpStoreCalendarSetLineDO.custId,
            scpStoreCalendarSetLineDO.custCode,
            scpStoreCalendarSetLineDO.brandCode,
            scpStoreCalendarSetLineDO.regionCode,
            scpStoreCalendarSetLineDO.storeType2,
            scpStoreCalendarSetLineDO.creator,
            scpStoreCalendarSetLineDO.createUserId,
            scpStoreCalendarSetLineDO.createTime,
            scpStoreCalendarSetLineDO.updater,
            scpStoreCalendarSetLineDO.modifyUserId,
            scpStoreCalendarSetLineDO.modifyTime,
            scpStoreCalendarSetLineDO.remark
    );

    /**
     * Total for the paged line list, using the same whereCalendarSet filter as
     * queryCalendarSetLine; no condition is placed on the joined set columns.
     */
    public long count(ScpStoreCalendarSetLinePageParamVO paramVO) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpStoreCalendarSetLineDO.count())
                .from(scpStoreCalendarSetLineDO)
                .leftJoin(scpStoreCalendarSetDO)
                .on(scpStoreCalendarSetLineDO.masId.eq(scpStoreCalendarSetDO.id));
        jpaQuery.where(whereCalendarSet(paramVO));

        return jpaQuery.fetchCount();
    }

    /**
     * Reads one page of lines; the param object is given the query for paging and the line alias
     * for ordering, then the shared filter narrows the rows.
     */
    public List<ScpStoreCalendarSetLinePageRespVO> queryCalendarSetLine(ScpStoreCalendarSetLinePageParamVO paramVO) {
        JPAQuery<ScpStoreCalendarSetLinePageRespVO> jpaQuery = jpaQueryFactory.select(pageList)
                .from(scpStoreCalendarSetLineDO);

        paramVO.setPaging(jpaQuery);
        paramVO.fillOrders(jpaQuery, scpStoreCalendarSetLineDO);
        jpaQuery.where(whereCalendarSet(paramVO));
        return jpaQuery.fetch();
    }


    /**
     * ANDs every supplied filter; null ids or todayWeek and blank strings (null, empty or
     * whitespace) are skipped rather than matched. Example: masId=5 with brandCode "  " yields
     * only masId = 5. With nothing supplied, allOf returns null and no WHERE is added, so all
     * lines match.
     */
    private Predicate whereCalendarSet(ScpStoreCalendarSetLinePageParamVO paramVO) {
        List<Predicate> predicates = new ArrayList<>();

        if(paramVO.getMasId() != null) {
            predicates.add(scpStoreCalendarSetLineDO.masId.eq(paramVO.getMasId()));
        }
        if(paramVO.getTodayWeek() != null) {
            predicates.add(scpStoreCalendarSetLineDO.todayWeek.eq(paramVO.getTodayWeek()));
        }
        if(paramVO.getStoreId() !=  null) {
            predicates.add(scpStoreCalendarSetLineDO.storeId.eq(paramVO.getStoreId()));
        }
        if(paramVO.getOuId() != null) {
            predicates.add(scpStoreCalendarSetLineDO.ouId.eq(paramVO.getOuId()));
        }
        if(StrUtil.isNotBlank(paramVO.getBrandCode())) {
            predicates.add(scpStoreCalendarSetLineDO.brandCode.eq(paramVO.getBrandCode()));
        }
        if(StrUtil.isNotBlank(paramVO.getRegionCode())) {
            predicates.add(scpStoreCalendarSetLineDO.regionCode.eq(paramVO.getRegionCode()));
        }

        if(StrUtil.isNotBlank(paramVO.getStoreType2())) {
            predicates.add(scpStoreCalendarSetLineDO.storeType2.eq(paramVO.getStoreType2()));
        }

        return ExpressionUtils.allOf(predicates);
    }

    /**
     * Removes every line belonging to any of the given parent sets in one statement and returns
     * the affected row count.
     */
    public long deleteByMasIds(List<Long> masIds){
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(scpStoreCalendarSetLineDO.masId.in(masIds));
        JPADeleteClause delete = jpaQueryFactory.delete(scpStoreCalendarSetLineDO).where(ExpressionUtils.allOf(predicates));
        return delete.execute();
    }

    /**
     * Deletes lines matching all supplied criteria: the id list (only if non-empty), todayWeek and
     * masId. Example: masId=5 and todayWeek=2 removes that calendar's day-2 lines. If none is
     * supplied, allOf returns null, no WHERE is added and the delete covers every line row.
     */
    public long deleteByParam(ScpStoreCalendarSetLineDelVO paramVO){
        List<Predicate> predicates = new ArrayList<>();
        if(CollUtil.isNotEmpty(paramVO.getIds())) {
            predicates.add(scpStoreCalendarSetLineDO.id.in(paramVO.getIds()));
        }
        if(paramVO.getTodayWeek() != null) {
            predicates.add(scpStoreCalendarSetLineDO.todayWeek.eq(paramVO.getTodayWeek()));
        }
        if(paramVO.getMasId() != null) {
            predicates.add(scpStoreCalendarSetLineDO.masId.eq(paramVO.getMasId()));
        }
        JPADeleteClause delete = jpaQueryFactory.delete(scpStoreCalendarSetLineDO).where(ExpressionUtils.allOf(predicates));
        return delete.execute();
    }

    /**
     * 根据日历id/星期几
     * @param masId, todayWeek
     * @return
     */
    public List<ScpStoreCalendarSetLineRespVO> findStoreByParam(Long masId, Integer todayWeek) {
        // Both conditions are required and the two where calls are ANDed; only week and store
        // fields are filled, in no set order.
        JPAQuery<ScpStoreCalendarSetLineRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpStoreCalendarSetLineRespVO.class,
        scpStoreCalendarSetLineDO.todayWeek,
        scpStoreCalendarSetLineDO.storeId,
        scpStoreCalendarSetLineDO.storeCode,
        scpStoreCalendarSetLineDO.storeName))
        .from(scpStoreCalendarSetLineDO);

        jpaQuery.where(scpStoreCalendarSetLineDO.todayWeek.eq(todayWeek));
        jpaQuery.where(scpStoreCalendarSetLineDO.masId.eq(masId));
        return jpaQuery.fetch();
    }

    /**
     * Counts lines for an optional masId and an optional store id list; a null or empty list adds
     * no store filter, and with neither given every line is counted.
     */
    public Long countCalendarSetLine(ScpStoreCalendarSetLineParamVO paramVO) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpStoreCalendarSetLineDO.id.count())
                .from(scpStoreCalendarSetLineDO);

        if(paramVO.getMasId() != null) {
            jpaQuery.where(scpStoreCalendarSetLineDO.masId.eq(paramVO.getMasId()));
        }

        if(CollUtil.isNotEmpty(paramVO.getStoreIds())) {
            jpaQuery.where(scpStoreCalendarSetLineDO.storeId.in(paramVO.getStoreIds()));
        }

        return jpaQuery.fetchCount();
    }

    /**
     * 根据日历id,年份查出来 日历的门店Code数据
     * @param masId, year
     * @return
     */
    public List<ScpStoreCalendarSetLineRespVO> findStoreCodeByMasId(Long masId,Integer year) {
        // The parent set is joined only to filter on its startYear; a line with no matching set
        // has a null startYear, fails the equality and is dropped.
        JPAQuery<ScpStoreCalendarSetLineRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpStoreCalendarSetLineRespVO.class,
                scpStoreCalendarSetLineDO.storeId,
                scpStoreCalendarSetLineDO.storeCode,
                scpStoreCalendarSetLineDO.storeName))
                .from(scpStoreCalendarSetLineDO)
                .leftJoin(scpStoreCalendarSetDO)
                .on(scpStoreCalendarSetLineDO.masId.eq(scpStoreCalendarSetDO.id));

        jpaQuery.where(scpStoreCalendarSetLineDO.masId.eq(masId));
        jpaQuery.where(scpStoreCalendarSetDO.startYear.eq(year));
        // Grouping by the three store columns returns each store once however many weekday lines
        // it has, e.g. a store with lines for day 1 and day 4 yields one row.
        jpaQuery.groupBy(scpStoreCalendarSetLineDO.storeId,scpStoreCalendarSetLineDO.storeCode,scpStoreCalendarSetLineDO.storeName);
        return jpaQuery.fetch();
    }

    /**
     * 通过查询条件获取 日历列表
     * @param paramVO
     * @return
     */
    public List<ScpStoreCalendarSetLineRespVO> findStoreByParam(ScpStoreCalendarSetLineParamVO paramVO) {
        // Every filter is optional: a null masId or todayWeek and an empty store list are skipped,
        // so an all-empty param returns every line. Rows are not grouped, so a store appears once
        // per weekday line.
        JPAQuery<ScpStoreCalendarSetLineRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpStoreCalendarSetLineRespVO.class,
                        scpStoreCalendarSetLineDO.todayWeek,
                        scpStoreCalendarSetLineDO.storeId,
                        scpStoreCalendarSetLineDO.storeCode,
                        scpStoreCalendarSetLineDO.storeName))
                .from(scpStoreCalendarSetLineDO);

        if(paramVO.getMasId() != null) {
            jpaQuery.where(scpStoreCalendarSetLineDO.masId.eq(paramVO.getMasId()));
        }

        if(CollUtil.isNotEmpty(paramVO.getStoreIds())) {
            jpaQuery.where(scpStoreCalendarSetLineDO.storeId.in(paramVO.getStoreIds()));
        }

        if(paramVO.getTodayWeek() != null) {
            jpaQuery.where(scpStoreCalendarSetLineDO.todayWeek.eq(paramVO.getTodayWeek()));
        }

        return jpaQuery.fetch();
    }
}
