/*
 * Declares the activity-configuration operations: a paged listing, lookup by id, create-or-update
 * saving, a bulk status change and bulk deletion, all keyed by activity id.
 */
package com.dortera.scp.domain.service.config;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityPageParamVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityPageRespVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivitySaveVO;
import com.dortera.scp.infr.dto.config.ScpActivityDTO;

import java.util.List;
import java.util.Optional;

public interface ScpActivityDomainService {

    PagingVO<ScpActivityPageRespVO> queryConfigActivityList(ScpActivityPageParamVO paramVO);

    Optional<ScpActivityDTO> findConfigActivityById(Long id);

    Long saveConfigActivity(ScpActivitySaveVO saveVO);

    /**
     * Takes one status code for the whole list of ids rather than one status per id.
     */
    void updateConfigActivityStatus(List<Long> ids, String status);

    void deleteByIds(List<Long> ids);
}
