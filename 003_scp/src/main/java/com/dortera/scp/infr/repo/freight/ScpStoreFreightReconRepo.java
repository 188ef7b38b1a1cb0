package com.dortera.scp.infr.repo.freight;

import com.dortera.scp.domain.entity.freight.ScpStoreFreightReconDO;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 门店运费对账单 Repository
 */
@Repository
public interface ScpStoreFreightReconRepo extends JpaRepository<ScpStoreFreightReconDO, Long>,
        QuerydslPredicateExecutor<ScpStoreFreightReconDO> {

    /**
     * The recon of one boh document and direction (T forward / R reverse); a document has at most one.
     */
    Optional<ScpStoreFreightReconDO> findByBohDocCodeAndRtnType(String bohDocCode, String rtnType);
}
