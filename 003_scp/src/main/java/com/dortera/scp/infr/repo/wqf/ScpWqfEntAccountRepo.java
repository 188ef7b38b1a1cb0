/*
 * Spring Data JPA repository for ScpWqfEntAccountDO offering lookup by a single id and by a list
 * of ids.
 */
package com.dortera.scp.infr.repo.wqf;

import com.dortera.scp.domain.entity.wqf.ScpWqfEntAccountDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

/**
 * (ScpWqfEntAccount)表数据库访问层
 *
 */
public interface ScpWqfEntAccountRepo extends JpaRepository<ScpWqfEntAccountDO,
		Long>, QuerydslPredicateExecutor<ScpWqfEntAccountDO> {

	/**
	 * Redeclares the inherited method with an unchanged signature; an absent id gives an empty
	 * Optional.
	 */
	@Override
	public Optional<ScpWqfEntAccountDO> findById(Long id);
    /**
     * Derived IN query, so ids with no row are simply missing from the result.
     */
    public List<ScpWqfEntAccountDO> findByIdIn(List<Long> ids);
}
