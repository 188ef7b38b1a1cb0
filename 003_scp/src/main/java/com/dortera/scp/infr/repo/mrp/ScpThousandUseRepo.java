package com.dortera.scp.infr.repo.mrp;

import com.dortera.scp.domain.entity.mrp.ScpThousandUseDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * <pre>
 * 千月用量表 数据库访问类
 * </pre>
 */
@Repository
public interface ScpThousandUseRepo extends JpaRepository<ScpThousandUseDO, Long>, QuerydslPredicateExecutor<ScpThousandUseDO> {

}
