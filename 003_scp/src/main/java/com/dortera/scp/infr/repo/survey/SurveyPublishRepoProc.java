/*
 * Lists survey publish records together with the title of their survey. findPublish joins each
 * record to its survey and builds one predicate per filled parameter, some on the record and some
 * on the survey. It ANDs the predicates and lets the parameter apply paging before fetching.
 */
package com.dortera.scp.infr.repo.survey;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.dortera.scp.domain.entity.survey.QSurveyDO;
import com.dortera.scp.domain.entity.survey.QSurveyPublishDO;
import com.dortera.scp.domain.entity.survey.SurveyPublishDO;
import com.dortera.scp.domain.vo.survey.SurveyPagingParam;
import com.dortera.scp.domain.vo.survey.SurveyPublishRespVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 问卷发布记录 Repo 实现类
 */
@Repository
public class SurveyPublishRepoProc extends BaseRepoProc<SurveyPublishDO> {

    private static final QSurveyPublishDO Q_SURVEY_PUBLISH_DO = QSurveyPublishDO.surveyPublishDO;
    private static final QSurveyDO Q_SURVEY_DO = QSurveyDO.surveyDO;

    protected SurveyPublishRepoProc() {
        super(Q_SURVEY_PUBLISH_DO);
    }

    /**
     * 发布记录连同问卷标题；问卷条件按所属问卷匹配。按参数的页码和条数取一页。
     */
    public List<SurveyPublishRespVO> findPublish(SurveyPagingParam param) {
        // Inner join: a publish record whose survey row is missing is dropped from the result.
        JPAQuery<SurveyPublishRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(SurveyPublishRespVO.class,
                        Q_SURVEY_PUBLISH_DO.id,
                        Q_SURVEY_PUBLISH_DO.suvId,
                        Q_SURVEY_PUBLISH_DO.ouId,
                        Q_SURVEY_PUBLISH_DO.ouCode,
                        Q_SURVEY_PUBLISH_DO.ouName,
                        Q_SURVEY_DO.surveyTitle,
                        Q_SURVEY_PUBLISH_DO.fillStatus))
                .from(Q_SURVEY_PUBLISH_DO)
                .innerJoin(Q_SURVEY_DO).on(Q_SURVEY_DO.id.eq(Q_SURVEY_PUBLISH_DO.suvId));
        List<Predicate> predicates = new ArrayList<>();
        // Read once, so both ends of the validity check use the same instant.
        LocalDateTime now = LocalDateTime.now();
        // suvId, suvIdList and notSuvId combine with AND. For example, suvIdList [1, 2] with
        // notSuvId 2 leaves only survey 1.
        if (param.getSuvId() != null) {
            predicates.add(Q_SURVEY_PUBLISH_DO.suvId.eq(param.getSuvId()));
        }
        if (CollUtil.isNotEmpty(param.getSuvIdList())) {
            predicates.add(Q_SURVEY_PUBLISH_DO.suvId.in(param.getSuvIdList()));
        }
        if (param.getNotSuvId() != null) {
            predicates.add(Q_SURVEY_PUBLISH_DO.suvId.ne(param.getNotSuvId()));
        }
        if (StrUtil.isNotBlank(param.getOuCode())) {
            predicates.add(Q_SURVEY_PUBLISH_DO.ouCode.eq(param.getOuCode()));
        }
        if (CollUtil.isNotEmpty(param.getOuCodeList())) {
            predicates.add(Q_SURVEY_PUBLISH_DO.ouCode.in(param.getOuCodeList()));
        }
        if (StrUtil.isNotBlank(param.getFillStatus())) {
            predicates.add(Q_SURVEY_PUBLISH_DO.fillStatus.eq(param.getFillStatus()));
        }
        // These two filter on the joined survey, not on the publish record.
        if (StrUtil.isNotBlank(param.getSurveyStatus())) {
            predicates.add(Q_SURVEY_DO.surveyStatus.eq(param.getSurveyStatus()));
        }
        if (param.getRequired() != null) {
            predicates.add(Q_SURVEY_DO.required.eq(param.getRequired()));
        }
        // "Y": only surveys open right now.
        if ("Y".equals(param.getNeedFilterValidTime())) {
            // Both bounds are inclusive, so a survey whose endTime equals now still counts. A
            // survey with a null begin or end time is excluded.
            predicates.add(Q_SURVEY_DO.beginTime.loe(now).and(Q_SURVEY_DO.endTime.goe(now)));
        }
        jpaQuery.where(ExpressionUtils.allOf(predicates));
        // Paging comes from the parameter. No sort is set here, so the order within a page depends
        // on the database.
        param.setPaging(jpaQuery);
        return jpaQuery.fetch();
    }
}
