/*
 * Spring Data repository for survey publish records, one record per survey and company code.
 * updateFillStatusByCode marks the record of one survey for one company code as filled by writing
 * the literal '10'. Running it again leaves the row unchanged, and a pair with no record updates
 * nothing.
 */
package com.dortera.scp.infr.repo.survey;

import com.dortera.scp.domain.entity.survey.SurveyPublishDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 问卷发布记录 Repository
 */
@Repository
public interface SurveyPublishRepo extends JpaRepository<SurveyPublishDO, Long>, QuerydslPredicateExecutor<SurveyPublishDO> {

    /**
     * Returns all publish records of one survey.
     */
    List<SurveyPublishDO> findBySuvId(Long suvId);

    /**
     * Returns the records of several surveys in one query.
     */
    List<SurveyPublishDO> findBySuvIdIn(List<Long> suvIds);

    /**
     * 门店填写问卷后，把该门店的发布记录改为已填写（SURVEY_FILL_STATUS 10）
     */
    @Transactional(rollbackFor = Exception.class)
    @Modifying(clearAutomatically = true, flushAutomatically = true)
    @Query("update SurveyPublishDO p set p.fillStatus = '10' where p.suvId = :suvId and p.ouCode = :ouCode")
    void updateFillStatusByCode(@Param("suvId") Long suvId, @Param("ouCode") String ouCode);
}
