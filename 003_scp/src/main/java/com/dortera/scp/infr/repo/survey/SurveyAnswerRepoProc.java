/*
 * Runs QueryDSL reads over survey answers, joining publish, question and option rows where a
 * result needs their columns. search pages one row per answer set together with its publish info,
 * after a separate count query. findAnswer returns each answer with its question and option text,
 * and findAnswerList returns the bare answer columns. where and whereAnswer build the filters and
 * add a condition only for fields that are set. DATE_FORMAT and concat are static helpers that
 * wrap SQL function templates.
 */
package com.dortera.scp.infr.repo.survey;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.domain.entity.survey.QSurveyAnswerDO;
import com.dortera.scp.domain.entity.survey.QSurveyDO;
import com.dortera.scp.domain.entity.survey.QSurveyOptionDO;
import com.dortera.scp.domain.entity.survey.QSurveyPublishDO;
import com.dortera.scp.domain.entity.survey.QSurveyQuestionDO;
import com.dortera.scp.domain.entity.survey.SurveyDO;
import com.dortera.scp.domain.vo.survey.SurveyAnswerParam;
import com.dortera.scp.domain.vo.survey.SurveyAnswerRespVO;
import com.dortera.scp.domain.vo.survey.SurveyPagingParam;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.core.types.dsl.StringTemplate;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * Typed on SurveyDO and built on its path, yet each query here uses the answer table as its root.
 */
@Repository
public class SurveyAnswerRepoProc extends BaseRepoProc<SurveyDO> {

    private static final QSurveyDO surveyDO = QSurveyDO.surveyDO;
    private static final QSurveyPublishDO surveyPublishDO = QSurveyPublishDO.surveyPublishDO;
    /**
     * Root of every query here. The other paths serve as left-join partners.
     */
    private static final QSurveyAnswerDO surveyAnswerDO = QSurveyAnswerDO.surveyAnswerDO;
    private static final QSurveyQuestionDO surveyQuestionDO = QSurveyQuestionDO.surveyQuestionDO;
    private static final QSurveyOptionDO surveyOptionDO = QSurveyOptionDO.surveyOptionDO;

    protected SurveyAnswerRepoProc() {
        super(surveyDO);
    }

    /**
     * querydsl 格式化时间
     *
     * @param arg1
     * @return
     */
    public static StringTemplate DATE_FORMAT(Object arg1) {

        // Renders the expression as the SQL DATE_FORMAT function with a zero-padded year-month-day
        // hour:minute:second pattern. Because every field is zero-padded, sorting the strings
        // gives the same order as the times.
        return Expressions.stringTemplate(
                "DATE_FORMAT({0}, '%Y-%m-%d %H:%i:%s')", arg1);
    }

    /**
     * querydsl sql 拼接
     *
     * @param arg1
     * @return
     */
    public static StringTemplate concat(Object arg1, Object arg2) {

        // Wraps two expressions in an SQL concat template, and the result is typed as a string.
        return Expressions.stringTemplate(
                "concat({0}, {1})", arg1, arg2);
    }

    /**
     * 调查问卷列表查询
     *
     * @param queryVO
     * @return
     */
    public PagingVO<SurveyAnswerRespVO> search(SurveyPagingParam queryVO) {

        // Counts distinct concat(suvId, ouCode) values under the same filter as the page query.
        // For example, suvId 12 with ouCode "A1" counts as the key "12A1", so each survey and
        // organisation pair is counted once.
        JPAQuery<Long> jpaCountQuery = jpaQueryFactory
                .select(Expressions.numberTemplate(Long.class, "count(distinct concat({0}, {1}))", surveyAnswerDO.suvId,
                        surveyAnswerDO.ouCode))
                .from(surveyAnswerDO)
                .where(where(queryVO));

        long count = jpaCountQuery.fetchOne();
        // When nothing matches, returns total 0 with an empty list and skips the joined page
        // query.
        if (count <= 0) {
            return PagingVO.builder().total(count).records(new ArrayList<>()).build();
        }

        // The left join to the publish row needs both suvId and ouCode to match. Answers without a
        // publish row still appear, with null ouId and ouName. Rows are ordered newest first by
        // the formatted creation time.
        JPAQuery<SurveyAnswerRespVO> jpaQuery = jpaQueryFactory
                .selectDistinct(Projections.bean(SurveyAnswerRespVO.class
                        , surveyAnswerDO.suvId
                        , DATE_FORMAT(surveyAnswerDO.createTime).as("fillTimeStr")
                        , surveyAnswerDO.creator
                        , surveyAnswerDO.ouCode
                        , surveyAnswerDO.username
                        , surveyPublishDO.ouId
                        , surveyPublishDO.ouName))
                .from(surveyAnswerDO)
                .leftJoin(surveyPublishDO).on(surveyAnswerDO.suvId.eq(surveyPublishDO.suvId).and(surveyPublishDO.ouCode.eq(surveyAnswerDO.ouCode)))
                .where(where(queryVO))
                .orderBy(DATE_FORMAT(surveyAnswerDO.createTime).desc());
        // Runs before fetch so that whatever paging the parameter puts on the query is in place
        // when the rows are read.
        queryVO.setPaging(jpaQuery);
        return PagingVO.builder().total(count).records(jpaQuery.fetch()).build();
    }

    /**
     * Starts from the 1 = 1 seed and adds only the filters that are set: suvId when non-null and
     * username when non-empty.
     */
    private Predicate where(SurveyPagingParam param) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        if (param.getSuvId() != null) {
            predicate = ExpressionUtils.and(predicate, surveyAnswerDO.suvId.eq(param.getSuvId()));
        }
        if (StringUtils.isNotEmpty(param.getUsername())) {
            predicate = ExpressionUtils.and(predicate, surveyAnswerDO.username.eq(param.getUsername()));
        }
        return predicate;
    }

    /**
     * Left-joins the question and option rows by id and the publish row by suvId plus ouCode. The
     * option's sortNo is aliased to opSortNo so it does not collide with the question's sortNo in
     * the bean. Results are ordered by question sortNo ascending.
     */
    public List<SurveyAnswerRespVO> findAnswer(SurveyAnswerParam queryVO) {

        JPAQuery<SurveyAnswerRespVO> jpaQuery = jpaQueryFactory.select(
                        Projections.bean(SurveyAnswerRespVO.class
                                , surveyAnswerDO.id
                                , surveyAnswerDO.suvId
                                , surveyAnswerDO.qusId
                                , surveyAnswerDO.ouCode
                                , surveyAnswerDO.userId
                                , surveyAnswerDO.username
                                , surveyAnswerDO.createTime
                                , surveyQuestionDO.qusType
                                , surveyQuestionDO.qusTitle
                                , surveyQuestionDO.sortNo
                                , surveyAnswerDO.optId
                                , surveyAnswerDO.optContent
                                , surveyOptionDO.sortNo.as("opSortNo")
                                , surveyOptionDO.opContent
                                , surveyPublishDO.ouName
                        ))
                .from(surveyAnswerDO)
                .leftJoin(surveyQuestionDO).on(surveyAnswerDO.qusId.eq(surveyQuestionDO.id))
                .leftJoin(surveyOptionDO).on(surveyAnswerDO.optId.eq(surveyOptionDO.id))
                .leftJoin(surveyPublishDO).on(surveyAnswerDO.suvId.eq(surveyPublishDO.suvId).and(surveyPublishDO.ouCode.eq(surveyAnswerDO.ouCode)))
                .where(whereAnswer(queryVO))
                .orderBy(surveyQuestionDO.sortNo.asc());
        return jpaQuery.fetch();
    }

    /**
     * Adds a condition for each field that is set: suvId, creator, username, and ouCode IN the
     * list. A parameter with no fields set returns every answer.
     */
    private Predicate whereAnswer(SurveyAnswerParam param) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        if (param.getSuvId() != null) {
            predicate = ExpressionUtils.and(predicate, surveyAnswerDO.suvId.eq(param.getSuvId()));
        }
        if (StringUtils.isNotEmpty(param.getCreator())) {
            predicate = ExpressionUtils.and(predicate, surveyAnswerDO.creator.eq(param.getCreator()));
        }
        if (StringUtils.isNotEmpty(param.getUsername())) {
            predicate = ExpressionUtils.and(predicate, surveyAnswerDO.username.eq(param.getUsername()));
        }
        if (CollectionUtils.isNotEmpty(param.getOuCodeList())) {
            predicate = ExpressionUtils.and(predicate, surveyAnswerDO.ouCode.in(param.getOuCodeList()));
        }
        return predicate;
    }

    /**
     * Uses the same filter as findAnswer but joins nothing and sets no order, so it returns only
     * the answer table's own columns.
     */
    public List<SurveyAnswerRespVO> findAnswerList(SurveyAnswerParam queryVO) {
        JPAQuery<SurveyAnswerRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(SurveyAnswerRespVO.class
                        , surveyAnswerDO.id
                        , surveyAnswerDO.suvId
                        , surveyAnswerDO.qusId
                        , surveyAnswerDO.ouCode
                        , surveyAnswerDO.userId
                        , surveyAnswerDO.username
                        , surveyAnswerDO.createTime
                        , surveyAnswerDO.optId
                        , surveyAnswerDO.optContent))
                .from(surveyAnswerDO)
                .where(whereAnswer(queryVO));
        return jpaQuery.fetch();
    }

}
