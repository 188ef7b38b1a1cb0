/*
 * Spring Data JPA repository for survey options. It derives a bulk find and a bulk delete from the
 * question ids they belong to.
 */
package com.dortera.scp.infr.repo.survey;

import com.dortera.scp.domain.entity.survey.SurveyOptionDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

/**
 * <p>Repository：调查问卷选项.
 *
 */
public interface SurveyOptionRepo extends JpaRepository<SurveyOptionDO, Long>,
		QuerydslPredicateExecutor<SurveyOptionDO> {

	/**
	 * A derived delete query, so it needs a surrounding transaction when called.
	 */
	void deleteByQusIdIn(List<Long> qusIds);

	List<SurveyOptionDO> findByQusIdIn(List<Long> qusIds);
}
