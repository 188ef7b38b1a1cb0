package com.dortera.scp.infr.repo.feedback;

import com.dortera.scp.domain.entity.feedback.ScpStoreFeedbackDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 供应链问题反馈，售达方 Repository
 *
 */
@Repository
public interface ScpStoreFeedbackRepo extends JpaRepository<ScpStoreFeedbackDO,
        Long>, QuerydslPredicateExecutor<ScpStoreFeedbackDO> {

}
