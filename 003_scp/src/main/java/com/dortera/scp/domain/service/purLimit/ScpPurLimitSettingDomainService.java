/*
 * Declares the header-level operations for purchase-limit settings: a paged query, lookup by id,
 * save returning a Long id, a bulk enable or disable over a list of ids, and bulk delete.
 */
package com.dortera.scp.domain.service.purLimit;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.purLimit.ScpPurLimitSettingPageParamVO;
import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingPageRespVO;
import com.dortera.scp.application.facade.vo.save.purLimit.ScpPurLimitSettingSaveVO;
import com.dortera.scp.infr.dto.purLimit.ScpPurLimitSettingDTO;

import java.util.List;
import java.util.Optional;

public interface ScpPurLimitSettingDomainService {

    PagingVO<ScpPurLimitSettingPageRespVO> queryPurLimitSettingList(ScpPurLimitSettingPageParamVO param);

    /**
     * The Optional return lets an unknown id come back as empty instead of null.
     */
    Optional<ScpPurLimitSettingDTO> findPurLimitSettingById(Long id);

    Long savePurLimitSetting(ScpPurLimitSettingSaveVO saveVO);

    void enablePurLimitSetting(List<Long> ids, Boolean enable);

    void deleteByIds(List<Long> ids);
}
