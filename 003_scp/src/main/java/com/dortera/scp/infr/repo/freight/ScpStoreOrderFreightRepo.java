/*
 * Spring Data JPA repository for ScpStoreOrderFreightDO rows that adds two derived lookups of one
 * freight row by store and item codes, the second narrowed by warehouse code as well.
 */
package com.dortera.scp.infr.repo.freight;

import com.dortera.scp.domain.entity.freight.ScpStoreOrderFreightDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpStoreOrderFreightRepo extends JpaRepository<ScpStoreOrderFreightDO,
        Long>, QuerydslPredicateExecutor<ScpStoreOrderFreightDO> {

    /**
     * Returns null when no row matches; Spring Data throws IncorrectResultSizeDataAccessException
     * if more than one row matches the pair.
     */
    public ScpStoreOrderFreightDO findByStoreCodeAndItemCode(String storeCode,String itemCode);

    /**
     * Same single-result rule as above, with the warehouse code added to the match.
     */
    public ScpStoreOrderFreightDO findByStoreCodeAndWhCodeAndItemCode(String storeCode, String whCode, String itemCode);
}
