/*
 * Builds Querydsl statements over limit-setting headers for paged listing, bulk status change and
 * bulk delete. The count and the page query share one filter builder, so the total always agrees
 * with the rows paged through. The caller's param object supplies paging and ordering, and
 * pageList maps the selected columns onto response beans. The update and the delete run as bulk
 * JPQL statements against the table, not through loaded entities.
 */
package com.dortera.scp.infr.repo.purLimit;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.facade.vo.param.purLimit.ScpPurLimitSettingPageParamVO;
import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingPageRespVO;
import com.dortera.scp.domain.entity.purLimit.QScpPurLimitSettingDO;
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
public class ScpPurLimitSettingRepoProc {

    private final JPAQueryFactory jpaQueryFactory;
    private static final QScpPurLimitSettingDO scpPurLimitSettingDO = QScpPurLimitSettingDO.scpPurLimitSettingDO;

    /**
     * Fills each response bean through setters whose names match the listed paths; header fields
     * not listed here are left unset in the response.
     */
    private final QBean<ScpPurLimitSettingPageRespVO> pageList = Projections.bean(ScpPurLimitSettingPageRespVO.class,
            scpPurLimitSettingDO.id,
            scpPurLimitSettingDO.docType,
            scpPurLimitSettingDO.activityCode,
            scpPurLimitSettingDO.activityName,
            scpPurLimitSettingDO.activityType,
            scpPurLimitSettingDO.validFrom,
            scpPurLimitSettingDO.validTo,
            scpPurLimitSettingDO.status,
            scpPurLimitSettingDO.creator,
            scpPurLimitSettingDO.createUserId,
            scpPurLimitSettingDO.createTime,
            scpPurLimitSettingDO.updater,
            scpPurLimitSettingDO.modifyUserId,
            scpPurLimitSettingDO.modifyTime,
            scpPurLimitSettingDO.remark);



    /**
     * Applies the same filters with no paging, so the result is the total across all pages.
     */
    public long countPurLimitSetting(ScpPurLimitSettingPageParamVO paramVO){
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpPurLimitSettingDO.count()).from(scpPurLimitSettingDO);
        jpaQuery.where(wherePurLimitSettingPage(paramVO));
        return jpaQuery.fetchCount();
    }

    public List<ScpPurLimitSettingPageRespVO> queryPurLimitSetting(ScpPurLimitSettingPageParamVO paramVO){
        JPAQuery<ScpPurLimitSettingPageRespVO> jpaQuery = jpaQueryFactory.select(pageList).from(scpPurLimitSettingDO);
        // Querydsl builds the SQL only at fetch, so setting paging and ordering before the where
        // clause does not change the query.
        paramVO.setPaging(jpaQuery);
        paramVO.fillOrders(jpaQuery,scpPurLimitSettingDO);
        jpaQuery.where(wherePurLimitSettingPage(paramVO));
        return jpaQuery.fetch();
    }

    private Predicate wherePurLimitSettingPage(ScpPurLimitSettingPageParamVO paramVO) {
        List<Predicate> predicates = new ArrayList<>();

        if(StrUtil.isNotBlank(paramVO.getDocType())){
            predicates.add(scpPurLimitSettingDO.docType.eq(paramVO.getDocType()));
        }
        // Applies only when both bounds are given, and keeps settings whose validity covers the
        // whole requested range: a request from the 5th to the 10th matches a setting valid from
        // the 1st to the 31st, but not one valid from the 6th to the 31st.
        if(paramVO.getValidFrom()!=null && paramVO.getValidTo()!=null){
            predicates.add(
                    scpPurLimitSettingDO.validFrom.loe(paramVO.getValidFrom()).and(scpPurLimitSettingDO.validTo.goe(paramVO.getValidTo()))
            );
        }
        if(paramVO.getStatus()!=null){
            predicates.add(scpPurLimitSettingDO.status.eq(paramVO.getStatus()));
        }
        // A single keyword is matched as a substring against either code or name, and the OR pair
        // is then ANDed with the other filters; "AB" matches code "XAB1" or name "ABC".
        if(StrUtil.isNotBlank(paramVO.getActivityCodeName())){
            predicates.add(scpPurLimitSettingDO.activityCode.like("%"+paramVO.getActivityCodeName()+"%").or(
                    scpPurLimitSettingDO.activityName.like("%"+paramVO.getActivityCodeName()+"%")));
        }
        if(CollUtil.isNotEmpty(paramVO.getIds())){
            predicates.add(scpPurLimitSettingDO.id.in(paramVO.getIds()));
        }

        // ANDs all collected filters; when none were added allOf yields null, the where clause
        // ignores it, and every header row matches.
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * Writes the given flag to every listed header in one statement; entities already loaded in
     * the persistence context keep their old status until refreshed, and JPA requires an active
     * transaction for the update.
     */
    public void enablePurLimitSetting(List<Long> ids, Boolean enable) {
        JPAUpdateClause update = jpaQueryFactory
                .update(scpPurLimitSettingDO)
                .set(scpPurLimitSettingDO.status, enable)
                .where(scpPurLimitSettingDO.id.in(ids));
        update.execute();
    }

    /**
     * Returns the number of header rows deleted. A bulk JPQL delete does not cascade, so item and
     * region rows pointing at these ids stay until removed through those repositories'
     * deleteByMasId.
     */
    public long deleteByIds(List<Long> ids) {
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(scpPurLimitSettingDO.id.in(ids));
        JPADeleteClause delete = jpaQueryFactory.delete(scpPurLimitSettingDO).where(ExpressionUtils.allOf(predicates));
        return delete.execute();
    }


    public ScpPurLimitSettingRepoProc(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }
}
