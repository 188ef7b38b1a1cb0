package com.dortera.scp.infr.repo.serviceconfig;

import com.dortera.scp.domain.entity.serviceconfig.ScpServiceConfigDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 服务配置 Repository
 */
@Repository
public interface ScpServiceConfigRepo extends JpaRepository<ScpServiceConfigDO, Long>,
        QuerydslPredicateExecutor<ScpServiceConfigDO> {

    /**
     * 同一业务键下除给定ID外的配置
     */
    List<ScpServiceConfigDO> findByBusinessKeyAndIdNot(String businessKey, Long id);
}
