/*
 * Spring Data JPA repository for ScpWqfEntAccountApplyDO that adds a lookup of every apply row
 * sharing one document number.
 */
package com.dortera.scp.infr.repo.wqf;

import com.dortera.scp.domain.entity.wqf.ScpWqfEntAccountApplyDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 
 * (ScpWqfEntAccountApply)表数据库访问层
 * 
 */
@Repository
public interface ScpWqfEntAccountApplyRepo extends JpaRepository<ScpWqfEntAccountApplyDO,
		Long>, QuerydslPredicateExecutor<ScpWqfEntAccountApplyDO> {

    /**
     * Returns an empty list, not null, when no row carries the document number.
     */
    public List<ScpWqfEntAccountApplyDO> findAllByDocNo(String docNo);

}
