/*
 * Spring Data JPA repository for survey questions. It finds questions by survey id and deletes
 * them by a list of ids.
 */
package com.dortera.scp.infr.repo.survey;

import com.dortera.scp.domain.entity.survey.SurveyQuestionDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

/**
 * <p>Repository：调查问卷问题.
 *
 */
public interface SurveyQuestionRepo extends JpaRepository<SurveyQuestionDO, Long>,
		QuerydslPredicateExecutor<SurveyQuestionDO> {

	List<SurveyQuestionDO> findBySuvId(Long suvId);

	/**
	 * A derived delete that removes the questions whose ids are in the list, so it needs a
	 * surrounding transaction.
	 */
	void deleteByIdIn(List<Long> qusId);
}
