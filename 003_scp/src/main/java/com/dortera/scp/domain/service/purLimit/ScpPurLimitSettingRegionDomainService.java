/*
 * Declares operations on the region rows of a purchase-limit setting: fetch or delete by masId,
 * batch save, delete by ids, a paged query, and a lookup from region code back to masId.
 */
package com.dortera.scp.domain.service.purLimit;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.purLimit.ScpPurLimitSettingRegionPageParamVO;
import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingRegionRespVO;
import com.dortera.scp.application.facade.vo.save.purLimit.ScpPurLimitSettingRegionSaveVO;

import java.util.List;

public interface ScpPurLimitSettingRegionDomainService {

    List<ScpPurLimitSettingRegionRespVO> findByMasId(Long masId);

    void batchSaveSettingRegion(List<ScpPurLimitSettingRegionSaveVO> saveVOS);

    void deleteByMasId(Long masId);

    void deleteByIds(List<Long> ids);

    PagingVO<ScpPurLimitSettingRegionRespVO> page(ScpPurLimitSettingRegionPageParamVO param);

    /**
     * The List return allows one region code to map to several masId values.
     */
    List<Long> findMasIdByRegionCode(String regionCode);
}
