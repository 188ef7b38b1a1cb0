/*
 * Spring Data JPA repository for survey answer rows keyed by Long. The two finders are derived
 * from their names: one matches suvId and userId, the other matches suvId in one list and ouCode
 * in another list.
 */
package com.dortera.scp.infr.repo.survey;

import com.dortera.scp.domain.entity.survey.SurveyAnswerDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

/**
 * <p>Repository：调查问卷答案.
 *
 */
public interface SurveyAnswerRepo extends JpaRepository<SurveyAnswerDO, Long>,
        QuerydslPredicateExecutor<SurveyAnswerDO> {

    List<SurveyAnswerDO> findBySuvIdAndUserId(Long suvId, Long userId);

    List<SurveyAnswerDO> findBySuvIdInAndOuCodeIn(List<Long> suvIds, List<String> ouCodes);

}
