/*
 * Runs Querydsl queries on allocation setting headers: a filtered, paged listing projected into
 * page response beans, its count, and bulk status updates and deletes by id. The listing and the
 * count share one private predicate builder, so a page and its total agree for the same
 * parameters.
 */
package com.dortera.scp.infr.repo.alloc;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.facade.vo.param.alloc.ScpAllocSettingPageParamVO;
import com.dortera.scp.application.facade.vo.resp.alloc.ScpAllocSettingPageRespVO;
import com.dortera.scp.domain.entity.alloc.QScpAllocSettingDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPADeleteClause;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ScpAllocSettingRepoProc {

    private final JPAQueryFactory jpaQueryFactory;
    private static final QScpAllocSettingDO scpAllocSettingDO = QScpAllocSettingDO.scpAllocSettingDO;

    /**
     * The projection fills a page response bean through setters, matching each listed path to a
     * property name; fields not listed stay unset.
     */
    private final QBean<ScpAllocSettingPageRespVO> pageList = Projections.bean(ScpAllocSettingPageRespVO.class,
            scpAllocSettingDO.id,
            scpAllocSettingDO.docType,
            scpAllocSettingDO.activityCode,
            scpAllocSettingDO.activityName,
            scpAllocSettingDO.activityType,
            scpAllocSettingDO.validFrom,
            scpAllocSettingDO.validTo,
            scpAllocSettingDO.status,
            scpAllocSettingDO.creator,
            scpAllocSettingDO.createUserId,
            scpAllocSettingDO.createTime,
            scpAllocSettingDO.updater,
            scpAllocSettingDO.modifyUserId,
            scpAllocSettingDO.modifyTime,
            scpAllocSettingDO.remark
    );

    /**
     * Counts the rows that pass the same filter as queryAllocSetting, which gives the total for
     * the page.
     */
    public long countAllocSetting(ScpAllocSettingPageParamVO paramVO) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpAllocSettingDO.count()).from(scpAllocSettingDO);
        jpaQuery.where(whereAllocSettingPage(paramVO));
        return jpaQuery.fetchCount();
    }

    public List<ScpAllocSettingPageRespVO> queryAllocSetting(ScpAllocSettingPageParamVO paramVO) {
        JPAQuery<ScpAllocSettingPageRespVO> jpaQuery = jpaQueryFactory.select(pageList).from(scpAllocSettingDO);
        // Paging and sort order come from the parameter object; fillOrders resolves the sort
        // fields against this entity path.
        paramVO.setPaging(jpaQuery);
        paramVO.fillOrders(jpaQuery, scpAllocSettingDO);
        jpaQuery.where(whereAllocSettingPage(paramVO));
        return jpaQuery.fetch();
    }

    /**
     * Combines every filter that is set with AND; with none set, allOf returns null, which where
     * ignores, so all rows match.
     */
    private Predicate whereAllocSettingPage(ScpAllocSettingPageParamVO paramVO) {
        List<Predicate> predicates = new ArrayList<>();
        if (StrUtil.isNotBlank(paramVO.getDocType())) {
            predicates.add(scpAllocSettingDO.docType.eq(paramVO.getDocType()));
        }
        // Matches settings whose validity window covers the requested one, and only when both ends
        // are given: a setting valid from day 1 to day 31 matches a request for days 5 to 10, but
        // a setting valid days 1 to 8 does not.
        if (paramVO.getValidFrom() != null && paramVO.getValidTo() != null) {
            predicates.add(
                    scpAllocSettingDO.validFrom.loe(paramVO.getValidFrom())
                            .and(scpAllocSettingDO.validTo.goe(paramVO.getValidTo()))
            );
        }
        if (paramVO.getStatus() != null) {
            predicates.add(scpAllocSettingDO.status.eq(paramVO.getStatus()));
        }
        // One text matches either the code or the name as a substring, so 'AB' finds code 'XAB1'
        // or any name that contains 'AB'.
        if (StrUtil.isNotBlank(paramVO.getActivityCodeName())) {
            predicates.add(
                    scpAllocSettingDO.activityCode.like("%"+ paramVO.getActivityCodeName() +"%")
                            .or(scpAllocSettingDO.activityName.like("%"+ paramVO.getActivityCodeName() +"%"))
            );
        }
        if (CollUtil.isNotEmpty(paramVO.getIds())) {
            predicates.add(scpAllocSettingDO.id.in(paramVO.getIds()));
        }
        return ExpressionUtils.allOf(predicates);
    }



    /**
     * Sets status to the given flag on every listed id in one update statement, without loading
     * entities.
     */
    public void enableAllocSetting(List<Long> ids, Boolean enable) {
        JPAUpdateClause update = jpaQueryFactory.update(scpAllocSettingDO)
                .set(scpAllocSettingDO.status, enable)
                .where(scpAllocSettingDO.id.in(ids));
        update.execute();
    }

    /**
     * Deletes the listed ids in one statement and returns the number of rows affected.
     */
    public long deleteByIds(List<Long> ids) {
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(scpAllocSettingDO.id.in(ids));
        JPADeleteClause delete = jpaQueryFactory.delete(scpAllocSettingDO).where(ExpressionUtils.allOf(predicates));
        return delete.execute();
    }


    public ScpAllocSettingRepoProc(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }

}
