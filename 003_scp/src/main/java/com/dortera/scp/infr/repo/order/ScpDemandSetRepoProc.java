/*
 * Builds QueryDSL JPA queries and bulk statements over the demand-set table through one shared
 * query root. Paged listing pairs countDemandSet with queryDemandSet, and both use
 * whereDemandSetPage so the total agrees with the page. findDemandSetByParam uses the exact-match
 * filter whereDemandSet instead. The other methods run bulk updates or deletes keyed by id
 * (status, compute or push message, pushed flag), plus a single-column status read.
 */
package com.dortera.scp.infr.repo.order;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.facade.vo.param.order.ScpDemandSetPageParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandSetParamVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandSetPageRespVO;
import com.dortera.scp.domain.entity.order.QScpDemandSetDO;
import com.dortera.scp.infr.dto.order.ScpDemandSetDTO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPADeleteClause;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

@Component
@RequiredArgsConstructor
public class ScpDemandSetRepoProc {
    private final JPAQueryFactory jpaQueryFactory;
    /**
     * Static query root used by every projection, filter and statement below, so all of them
     * address the same entity alias.
     */
    private static final QScpDemandSetDO scpDemandSetDO = QScpDemandSetDO.scpDemandSetDO;
    /**
     * Bean projection filled by setter name for the page view; unlike demandSetList it also
     * selects expireTime.
     */
    private final QBean<ScpDemandSetPageRespVO> pageList = Projections.bean(
            ScpDemandSetPageRespVO.class,
            scpDemandSetDO.id,
            scpDemandSetDO.type,
            scpDemandSetDO.demandCode,
            scpDemandSetDO.demandName,
            scpDemandSetDO.demandDate,
            scpDemandSetDO.status,
            scpDemandSetDO.computeMsg,
            scpDemandSetDO.isPushed,
            scpDemandSetDO.creator,
            scpDemandSetDO.createUserId,
            scpDemandSetDO.createTime,
            scpDemandSetDO.updater,
            scpDemandSetDO.modifyUserId,
            scpDemandSetDO.modifyTime,
            scpDemandSetDO.remark,
            scpDemandSetDO.expireTime
    );

    /**
     * DTO projection with the same columns as pageList except expireTime.
     */
    private final QBean<ScpDemandSetDTO> demandSetList = Projections.bean(
            ScpDemandSetDTO.class,
            scpDemandSetDO.id,
            scpDemandSetDO.type,
            scpDemandSetDO.demandCode,
            scpDemandSetDO.demandName,
            scpDemandSetDO.demandDate,
            scpDemandSetDO.status,
            scpDemandSetDO.computeMsg,
            scpDemandSetDO.isPushed,
            scpDemandSetDO.creator,
            scpDemandSetDO.createUserId,
            scpDemandSetDO.createTime,
            scpDemandSetDO.updater,
            scpDemandSetDO.modifyUserId,
            scpDemandSetDO.modifyTime,
            scpDemandSetDO.remark
    );


    /**
     * Counts rows under the same predicate as queryDemandSet, with no paging or ordering applied.
     */
    public long countDemandSet(ScpDemandSetPageParamVO paramVO) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpDemandSetDO.count())
                .from(scpDemandSetDO);

        jpaQuery.where(whereDemandSetPage(paramVO));

        return jpaQuery.fetchCount();
    }

    public List<ScpDemandSetPageRespVO> queryDemandSet(ScpDemandSetPageParamVO paramVO) {
        JPAQuery<ScpDemandSetPageRespVO> jpaQuery = jpaQueryFactory.select(pageList)
                .from(scpDemandSetDO);

        // The param object sets paging and ordering on the query before the filter is attached.
        paramVO.setPaging(jpaQuery);
        paramVO.fillOrders(jpaQuery, scpDemandSetDO);
        jpaQuery.where(whereDemandSetPage(paramVO));

        return jpaQuery.fetch();
    }

    /**
     * Loose filter for paging: text fields match by prefix, and blank or null fields add nothing.
     * With no criteria, allOf yields null, which where ignores, so every row matches.
     */
    private Predicate whereDemandSetPage(ScpDemandSetPageParamVO paramVO) {
        final List<Predicate> predicates = new ArrayList<>();

        if (StrUtil.isNotBlank(paramVO.getDemandCode())) {
            // Appending % gives a prefix match: AB matches AB and AB12 but not XAB.
            predicates.add(scpDemandSetDO.demandCode.like(paramVO.getDemandCode() + "%"));
        }

        if (StrUtil.isNotBlank(paramVO.getType())) {
            predicates.add(scpDemandSetDO.type.eq(paramVO.getType()));
        }

        if (StrUtil.isNotBlank(paramVO.getDemandName())) {
            predicates.add(scpDemandSetDO.demandName.like(paramVO.getDemandName() + "%"));
        }

        // A single bound is ignored rather than treated as open-ended, and between includes both
        // end dates.
        if(!ObjectUtils.isEmpty(paramVO.getDemandDateFrom()) && !ObjectUtils.isEmpty(paramVO.getDemandDateTo())){
            predicates.add(scpDemandSetDO.demandDate.between(paramVO.getDemandDateFrom(), paramVO.getDemandDateTo()));
        }

        if (paramVO.getIsPushed() != null) {
            predicates.add(scpDemandSetDO.isPushed.eq(paramVO.getIsPushed()));
        }

        if (paramVO.getStatus() != null) {
            predicates.add(scpDemandSetDO.status.eq(paramVO.getStatus()));
        }
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * Exact-match counterpart of whereDemandSetPage, adding an expire-time window and a name list;
     * blank, null or empty criteria are skipped.
     */
    private Predicate whereDemandSet(ScpDemandSetParamVO paramVO) {
        final List<Predicate> predicates = new ArrayList<>();
        if (StrUtil.isNotBlank(paramVO.getDemandCode())) {
            predicates.add(scpDemandSetDO.demandCode.eq(paramVO.getDemandCode()));
        }

        if (StrUtil.isNotBlank(paramVO.getType())) {
            predicates.add(scpDemandSetDO.type.eq(paramVO.getType()));
        }

        if (StrUtil.isNotBlank(paramVO.getDemandName())) {
            predicates.add(scpDemandSetDO.demandName.eq(paramVO.getDemandName()));
        }

        if(paramVO.getDemandDate() != null){
            predicates.add(scpDemandSetDO.demandDate.eq(paramVO.getDemandDate()));
        }

        if (paramVO.getIsPushed() != null) {
            predicates.add(scpDemandSetDO.isPushed.eq(paramVO.getIsPushed()));
        }

        if (paramVO.getStatus() != null) {
            predicates.add(scpDemandSetDO.status.eq(paramVO.getStatus()));
        }

        if (paramVO.getExpireTime() != null) {
            // The window runs from the given time to the last nanosecond of that day, so 10:00
            // matches expiries from 10:00 through 23:59:59.999999999 that day.
            LocalDateTime endDateTime = paramVO.getExpireTime().toLocalDate().atTime(LocalTime.MAX);
            predicates.add(scpDemandSetDO.expireTime.goe(paramVO.getExpireTime()).and(scpDemandSetDO.expireTime.loe(endDateTime)));
        }

        // A null or empty name list adds no condition, so it widens the result instead of
        // returning nothing.
        if (CollUtil.isNotEmpty(paramVO.getDemandNames())) {
            predicates.add(scpDemandSetDO.demandName.in(paramVO.getDemandNames()));
        }

        return ExpressionUtils.allOf(predicates);
    }


    public List<ScpDemandSetDTO> findDemandSetByParam(ScpDemandSetParamVO paramVO){
        JPAQuery<ScpDemandSetDTO> jpaQuery = jpaQueryFactory.select(demandSetList)
                .from(scpDemandSetDO);

        jpaQuery.where(whereDemandSet(paramVO));
        jpaQuery.orderBy(scpDemandSetDO.createTime.desc());

        return jpaQuery.fetch();
    }

    /**
     * Sets status for all given ids in one bulk statement; entities already loaded in the
     * persistence context are not refreshed by it.
     */
    public void enableDemandSet(List<Long> ids, Boolean enable){
        JPAUpdateClause update = jpaQueryFactory.update(scpDemandSetDO)
                .set(scpDemandSetDO.status,enable)
                .where(scpDemandSetDO.id.in(ids));
        update.execute();
    }


    /**
     * Bulk delete by id list that returns the number of rows removed; ids without a row add
     * nothing to the count.
     */
    public long deleteByIds(List<Long> ids){
        List<Predicate> predicates = new ArrayList<>();

        predicates.add(scpDemandSetDO.id.in(ids));
        JPADeleteClause delete = jpaQueryFactory.delete(scpDemandSetDO)
                .where(ExpressionUtils.allOf(predicates));

        return delete.execute();
    }


    /**
     * Overwrites computeMsg for every listed id in one bulk update.
     */
    public void updateDemandSetMsgByIds(List<Long> ids, String msg) {
        JPAUpdateClause update = jpaQueryFactory.update(scpDemandSetDO)
                .set(scpDemandSetDO.computeMsg,msg)
                .where(scpDemandSetDO.id.in(ids));
        update.execute();
    }

    /**
     * Like updateDemandSetMsgByIds but writes pushMsg, which completePushById also sets.
     */
    public void updateDemandSetPushMsgById(List<Long> ids, String msg) {
        JPAUpdateClause update = jpaQueryFactory.update(scpDemandSetDO)
                .set(scpDemandSetDO.pushMsg,msg)
                .where(scpDemandSetDO.id.in(ids));
        update.execute();
    }


    /**
     * Marks one row pushed and replaces its pushMsg with a fixed literal in the same statement.
     */
    public void completePushById(Long id) {
        JPAUpdateClause update = jpaQueryFactory.update(scpDemandSetDO)
                .set(scpDemandSetDO.isPushed,Boolean.TRUE)
                .set(scpDemandSetDO.pushMsg,"推送完毕")
                .where(scpDemandSetDO.id.eq(id));
        update.execute();
    }

    /**
     * Reads only the status column; fetchOne returns null when no row has the id.
     */
    public Boolean getDemandSetStatusById(Long demandSetId){
        JPAQuery<Boolean> jpaQuery =
                jpaQueryFactory.select(scpDemandSetDO.status).from(scpDemandSetDO);

        jpaQuery.where(scpDemandSetDO.id.eq(demandSetId));
            return jpaQuery.fetchOne();
    }

}
