/*
 * Builds Querydsl queries over surveys. Both read methods share one column projection and one
 * filter builder; they differ only in whether the result is paged or fetched whole. Two bulk
 * updates change status and publisher fields directly in the database without loading entities.
 * Filters on the survey row are ANDed together. Filters on publish records are gathered separately
 * and applied as a single correlated EXISTS, so one publish record must satisfy all of them at
 * once. The invalidation job relies on findSurvey followed by updateSurveyStatus.
 */
package com.dortera.scp.infr.repo.survey;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.elitescloud.cloudt.system.vo.SysUserDTO;
import com.dortera.scp.domain.entity.survey.QSurveyDO;
import com.dortera.scp.domain.entity.survey.QSurveyPublishDO;
import com.dortera.scp.domain.entity.survey.SurveyDO;
import com.dortera.scp.domain.vo.survey.SurveyPagingParam;
import com.dortera.scp.domain.vo.survey.SurveyRespVO;
import com.dortera.scp.enums.ScpUdcEnum;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 问卷 Repo 实现类
 */
@Repository
public class SurveyRepoProc extends BaseRepoProc<SurveyDO> {

    /**
     * Query roots for surveys and their publish records; the publish root is used only inside the
     * EXISTS subquery built by where.
     */
    private static final QSurveyDO Q_SURVEY_DO = QSurveyDO.surveyDO;
    private static final QSurveyPublishDO Q_SURVEY_PUBLISH_DO = QSurveyPublishDO.surveyPublishDO;

    protected SurveyRepoProc() {
        super(Q_SURVEY_DO);
    }

    /**
     * Maps each listed column onto the SurveyRespVO property of the same name; a column left out
     * here is absent from the results of both search and findSurvey.
     */
    private QBean<SurveyRespVO> respBean() {
        return Projections.bean(SurveyRespVO.class,
                Q_SURVEY_DO.id,
                Q_SURVEY_DO.surveyTitle,
                Q_SURVEY_DO.surveyDesc,
                Q_SURVEY_DO.beginTime,
                Q_SURVEY_DO.endTime,
                Q_SURVEY_DO.surveyStatus,
                Q_SURVEY_DO.publisherId,
                Q_SURVEY_DO.publisherName,
                Q_SURVEY_DO.fillCount,
                Q_SURVEY_DO.createTime,
                Q_SURVEY_DO.creator,
                Q_SURVEY_DO.required,
                Q_SURVEY_DO.publishTime);
    }

    /**
     * 分页查询
     */
    public PagingVO<SurveyRespVO> search(SurveyPagingParam param) {
        // Filtering, then the caller-chosen ordering, then paging from the param's page request
        // are applied to one query in that order.
        JPAQuery<SurveyRespVO> jpaQuery = jpaQueryFactory.select(respBean()).from(Q_SURVEY_DO);
        jpaQuery.where(where(param));
        param.fillOrders(jpaQuery, Q_SURVEY_DO);
        return queryByPage(jpaQuery, param.getPageRequest());
    }

    /**
     * 按条件查询全部问卷（不分页）
     */
    public List<SurveyRespVO> findSurvey(SurveyPagingParam param) {
        // Same query as search, but every matching row is returned; with no filter set, this
        // fetches all surveys.
        JPAQuery<SurveyRespVO> jpaQuery = jpaQueryFactory.select(respBean()).from(Q_SURVEY_DO);
        jpaQuery.where(where(param));
        param.fillOrders(jpaQuery, Q_SURVEY_DO);
        return jpaQuery.fetch();
    }

    /**
     * 发布：状态改为已发布（SURVEY_STATUS 20），记录发布人和发布时间
     */
    public long publish(Long id, SysUserDTO user) {
        // Returns the number of rows changed, which is 0 when the id matches nothing. A null user
        // writes null publisher fields instead of keeping the old values. The publish time is the
        // server clock at the moment of the call.
        return jpaQueryFactory.update(Q_SURVEY_DO)
                .set(Q_SURVEY_DO.surveyStatus, ScpUdcEnum.SURVEY_STATUS_20.getValueCode())
                .set(Q_SURVEY_DO.publisherId, user == null ? null : user.getId())
                .set(Q_SURVEY_DO.publisherName, user == null ? null : user.getUsername())
                .set(Q_SURVEY_DO.publishTime, LocalDateTime.now())
                .where(Q_SURVEY_DO.id.eq(id))
                .execute();
    }

    /**
     * 批量修改问卷状态
     */
    public long updateSurveyStatus(List<Long> ids, String surveyStatus) {
        // A null or empty id list returns 0 without issuing an update.
        if (CollUtil.isEmpty(ids)) {
            return 0;
        }
        return jpaQueryFactory.update(Q_SURVEY_DO)
                .set(Q_SURVEY_DO.surveyStatus, surveyStatus)
                .where(Q_SURVEY_DO.id.in(ids))
                .execute();
    }

    /**
     * 问卷条件；门店编码与填写状态按问卷的发布记录匹配
     */
    private Predicate where(SurveyPagingParam param) {
        List<Predicate> predicates = new ArrayList<>();
        // Captured once so the open-now and already-ended checks compare against the same instant.
        LocalDateTime now = LocalDateTime.now();
        if (param.getSuvId() != null) {
            predicates.add(Q_SURVEY_DO.id.eq(param.getSuvId()));
        }
        // The single id and the id list are ANDed, so when both are given a survey matches only if
        // its id equals the single id and is also in the list.
        if (CollUtil.isNotEmpty(param.getSuvIdList())) {
            predicates.add(Q_SURVEY_DO.id.in(param.getSuvIdList()));
        }
        if (param.getNotSuvId() != null) {
            predicates.add(Q_SURVEY_DO.id.ne(param.getNotSuvId()));
        }
        if (StrUtil.isNotBlank(param.getSurveyTitle())) {
            // Substring match: a title term abc becomes %abc%.
            predicates.add(Q_SURVEY_DO.surveyTitle.like("%" + param.getSurveyTitle() + "%"));
        }
        if (StrUtil.isNotBlank(param.getSurveyStatus())) {
            predicates.add(Q_SURVEY_DO.surveyStatus.eq(param.getSurveyStatus()));
        }
        if (StrUtil.isNotBlank(param.getNotSurveyStatus())) {
            predicates.add(Q_SURVEY_DO.surveyStatus.ne(param.getNotSurveyStatus()));
        }
        if (StrUtil.isNotBlank(param.getPublisherName())) {
            predicates.add(Q_SURVEY_DO.publisherName.like("%" + param.getPublisherName() + "%"));
        }
        if (param.getCreateTimeFrom() != null) {
            predicates.add(Q_SURVEY_DO.createTime.goe(param.getCreateTimeFrom()));
        }
        if (param.getCreateTimeTo() != null) {
            predicates.add(Q_SURVEY_DO.createTime.loe(param.getCreateTimeTo()));
        }
        if (param.getRequired() != null) {
            predicates.add(Q_SURVEY_DO.required.eq(param.getRequired()));
        }
        // "Y": only surveys open right now.
        if ("Y".equals(param.getNeedFilterValidTime())) {
            // Both bounds are inclusive; under SQL comparison rules, a survey with a null begin or
            // end time never matches.
            predicates.add(Q_SURVEY_DO.beginTime.loe(now).and(Q_SURVEY_DO.endTime.goe(now)));
        }
        // "Y": only surveys whose end time has passed.
        if ("Y".equals(param.getNeedFilterInvalidTime())) {
            predicates.add(Q_SURVEY_DO.endTime.lt(now));
        }
        // The correlation on suvId is added only when at least one publish condition exists;
        // otherwise surveys with no publish record would drop out of every query.
        List<Predicate> publishPredicates = new ArrayList<>();
        if (StrUtil.isNotBlank(param.getOuCode())) {
            publishPredicates.add(Q_SURVEY_PUBLISH_DO.ouCode.eq(param.getOuCode()));
        }
        if (CollUtil.isNotEmpty(param.getOuCodeList())) {
            publishPredicates.add(Q_SURVEY_PUBLISH_DO.ouCode.in(param.getOuCodeList()));
        }
        if (StrUtil.isNotBlank(param.getFillStatus())) {
            publishPredicates.add(Q_SURVEY_PUBLISH_DO.fillStatus.eq(param.getFillStatus()));
        }
        if (!publishPredicates.isEmpty()) {
            publishPredicates.add(Q_SURVEY_PUBLISH_DO.suvId.eq(Q_SURVEY_DO.id));
            // EXISTS rather than a join keeps each survey once even when several publish records
            // match, so page counts stay correct.
            predicates.add(JPAExpressions.selectOne().from(Q_SURVEY_PUBLISH_DO)
                    .where(ExpressionUtils.allOf(publishPredicates)).exists());
        }
        // When nothing was collected this is null, which the query's where treats as no filter.
        return ExpressionUtils.allOf(predicates);
    }
}
