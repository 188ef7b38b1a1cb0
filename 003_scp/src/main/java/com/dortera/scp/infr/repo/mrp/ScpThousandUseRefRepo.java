/*
 * Spring Data repository for ScpThousandUseRefDO rows with Long ids, giving CRUD, paging and
 * dynamic queries built from JPA Specifications.
 */
package com.dortera.scp.infr.repo.mrp;

import com.dortera.scp.domain.entity.mrp.ScpThousandUseRefDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface ScpThousandUseRefRepo
    extends JpaRepository<ScpThousandUseRefDO, Long>,
        JpaSpecificationExecutor<ScpThousandUseRefDO> {}
