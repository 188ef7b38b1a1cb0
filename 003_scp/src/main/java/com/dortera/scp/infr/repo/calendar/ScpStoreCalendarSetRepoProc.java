/*
 * Hand-written QueryDSL access to calendar-set header rows: a paged list with its count, a code
 * lookup, a bulk delete and two bulk status updates. The list and count left-join each set to its
 * lines on masId so sets can be filtered by the store codes on their lines. Both use distinct, so
 * a set with several lines is listed or counted once. Both also share one private filter builder.
 * Writes are bulk JPQL statements that bypass entity listeners and loaded entities.
 */
package com.dortera.scp.infr.repo.calendar;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.facade.vo.param.calendar.ScpStoreCalendarSetPageParamVO;
import com.dortera.scp.application.facade.vo.param.calendar.ScpStoreCalendarSetParamVO;
import com.dortera.scp.application.facade.vo.resp.calendar.ScpStoreCalendarSetPageRespVO;
import com.dortera.scp.application.facade.vo.resp.calendar.ScpStoreCalendarSetRespVO;
import com.dortera.scp.domain.entity.calendar.QScpStoreCalendarSetDO;
import com.dortera.scp.domain.entity.calendar.QScpStoreCalendarSetLineDO;
import com.dortera.workflow.enums.ProcInstStatus;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPADeleteClause;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ScpStoreCalendarSetRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    private static final QScpStoreCalendarSetDO scpStoreCalendarSetDO = QScpStoreCalendarSetDO.scpStoreCalendarSetDO;

    private static final QScpStoreCalendarSetLineDO scpStoreCalendarSetLineDO = QScpStoreCalendarSetLineDO.scpStoreCalendarSetLineDO;

    /**
     * Only header columns are projected, which lets distinct collapse the duplicate rows the line
     * join produces.
     */
    private final QBean<ScpStoreCalendarSetPageRespVO> pageList = Projections.bean(ScpStoreCalendarSetPageRespVO.class,
            scpStoreCalendarSetDO.id,
            scpStoreCalendarSetDO.setCode,
            scpStoreCalendarSetDO.setName,
            scpStoreCalendarSetDO.setDescription,
            scpStoreCalendarSetDO.docStatus,
            scpStoreCalendarSetDO.startYear,
            scpStoreCalendarSetDO.endYear,
            scpStoreCalendarSetDO.creator,
            scpStoreCalendarSetDO.createUserId,
            scpStoreCalendarSetDO.createTime,
            scpStoreCalendarSetDO.updater,
            scpStoreCalendarSetDO.modifyUserId,
            scpStoreCalendarSetDO.modifyTime,
            scpStoreCalendarSetDO.remark
    );

    /**
     * Counts distinct set ids rather than joined rows: a set with three lines whose store codes
     * all match would otherwise count three times.
     */
    public long count(ScpStoreCalendarSetPageParamVO paramVO) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpStoreCalendarSetDO.id).distinct()
                .from(scpStoreCalendarSetDO)
                .leftJoin(scpStoreCalendarSetLineDO)
                .on(scpStoreCalendarSetDO.id.eq(scpStoreCalendarSetLineDO.masId));

        jpaQuery.where(whereCalendarSet(paramVO));
        return jpaQuery.fetchCount();
    }

    public List<ScpStoreCalendarSetPageRespVO> queryCalendarSet(ScpStoreCalendarSetPageParamVO paramVO) {
        // Distinct over the projected header columns returns each set once, and paging applies to
        // those distinct rows. Because the join is a left join, sets with no lines still appear
        // unless storeCodes is given.
        JPAQuery<ScpStoreCalendarSetPageRespVO> jpaQuery = jpaQueryFactory.select(pageList).distinct()
            .from(scpStoreCalendarSetDO)
            .leftJoin(scpStoreCalendarSetLineDO)
            .on(scpStoreCalendarSetDO.id.eq(scpStoreCalendarSetLineDO.masId));

        paramVO.setPaging(jpaQuery);
        paramVO.fillOrders(jpaQuery, scpStoreCalendarSetDO);
        jpaQuery.where(whereCalendarSet(paramVO));
        return jpaQuery.fetch();
    }

    /**
     * setName is a contains match, e.g. "Spring" becomes %Spring%; storeCodes keeps a set when any
     * one of its lines has a listed code. Blank or empty inputs are skipped, and with neither
     * given allOf returns null, so all sets match.
     */
    private Predicate whereCalendarSet(ScpStoreCalendarSetPageParamVO paramVO) {
        List<Predicate> predicates = new ArrayList<>();
        if(StrUtil.isNotBlank(paramVO.getSetName())) {
            predicates.add(scpStoreCalendarSetDO.setName.like("%"+paramVO.getSetName()+"%"));
        }

        if(CollUtil.isNotEmpty(paramVO.getStoreCodes())) {
            predicates.add(scpStoreCalendarSetLineDO.storeCode.in(paramVO.getStoreCodes()));
        }

        return ExpressionUtils.allOf(predicates);
    }

    /**
     * Removes only set rows in one statement and returns the count; lines keyed by masId can be
     * removed through ScpStoreCalendarSetLineRepoProc.deleteByMasIds.
     */
    public long deleteByIds(List<Long> ids){
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(scpStoreCalendarSetDO.id.in(ids));
        JPADeleteClause delete = jpaQueryFactory.delete(scpStoreCalendarSetDO).where(ExpressionUtils.allOf(predicates));
        return delete.execute();
    }

    /**
     * 根据查询条件获取日历信息
     * @param paramVO
     * @return
     */
    public List<ScpStoreCalendarSetRespVO> findCalendarSet(ScpStoreCalendarSetParamVO paramVO) {
        // Returns only id and setCode; a blank setCode adds no filter, so every set is returned.
        JPAQuery<ScpStoreCalendarSetRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpStoreCalendarSetRespVO.class,
                scpStoreCalendarSetDO.id,
                scpStoreCalendarSetDO.setCode))
                .from(scpStoreCalendarSetDO);

        if(StrUtil.isNotBlank(paramVO.getSetCode())) {
            jpaQuery.where(scpStoreCalendarSetDO.setCode.eq(paramVO.getSetCode()));
        }
        return jpaQuery.fetch();
    }

    public void approveUpdateApplyAlter(List<Long> ids,
                                        String docStatus,
                                        ProcInstStatus procInstStatus,
                                        String approveComment,
                                        LocalDateTime apprTime) {
        // Applies one approval result to all listed sets, writing the same value to both apprTime
        // and approvedTime; no row count is returned, and modifyTime is not set here.
        jpaQueryFactory.update(scpStoreCalendarSetDO)
                .set(scpStoreCalendarSetDO.docStatus, docStatus)
                .set(scpStoreCalendarSetDO.procInstStatus, procInstStatus)
                .set(scpStoreCalendarSetDO.approveComment, approveComment)
                .set(scpStoreCalendarSetDO.apprTime, apprTime)
                .set(scpStoreCalendarSetDO.approvedTime, apprTime)
                .where(
                        scpStoreCalendarSetDO.id.in(ids)
                )
                .execute();
    }

    public void applyChangeUpdate(Long id,
                                  String docStatus,
                                  ProcInstStatus procInstStatus) {
        // Updates one set's status and stamps submitTime with the JVM's current local time, taken
        // when the statement is built.
        jpaQueryFactory.update(scpStoreCalendarSetDO)
                .set(scpStoreCalendarSetDO.docStatus, docStatus)
                .set(scpStoreCalendarSetDO.submitTime, LocalDateTime.now())
                .set(scpStoreCalendarSetDO.procInstStatus, procInstStatus)
                .where(
                        scpStoreCalendarSetDO.id.eq(id)
                )
                .execute();
    }
}
