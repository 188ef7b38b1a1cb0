package com.dortera.scp.infr.repo.survey;

import com.dortera.scp.domain.entity.survey.SurveyDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 问卷 Repository
 */
@Repository
public interface SurveyRepo extends JpaRepository<SurveyDO, Long>, QuerydslPredicateExecutor<SurveyDO> {

    /**
     * 问卷填写数量加一
     */
    @Transactional(rollbackFor = Exception.class)
    @Modifying(clearAutomatically = true, flushAutomatically = true)
    @Query("update SurveyDO s set s.fillCount = coalesce(s.fillCount, 0) + 1 where s.id = :id")
    void updateFillCountById(@Param("id") Long id);
}
