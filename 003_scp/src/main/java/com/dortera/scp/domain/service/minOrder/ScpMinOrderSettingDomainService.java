/*
 * Declares the header-level operations for minimum-order settings: a paged query, lookup by id,
 * save returning a Long id, a bulk enable or disable over a list of ids, and bulk delete.
 */
package com.dortera.scp.domain.service.minOrder;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.minOrder.ScpMinOrderSettingPageParamVO;
import com.dortera.scp.application.facade.vo.resp.minOrder.ScpMinOrderSettingPageRespVO;
import com.dortera.scp.application.facade.vo.save.minOrder.ScpMinOrderSettingSaveVO;
import com.dortera.scp.infr.dto.minOrder.ScpMinOrderSettingDTO;

import java.util.List;
import java.util.Optional;

public interface ScpMinOrderSettingDomainService {

    PagingVO<ScpMinOrderSettingPageRespVO> queryMinOrderSettingList(ScpMinOrderSettingPageParamVO param);

    /**
     * The Optional return lets an unknown id come back as empty instead of null.
     */
    Optional<ScpMinOrderSettingDTO> findMinOrderSettingById(Long id);

    Long saveMinOrderSetting(ScpMinOrderSettingSaveVO saveVO);

    void enableMinOrderSetting(List<Long> ids, Boolean enable);

    void deleteByIds(List<Long> ids);
}
