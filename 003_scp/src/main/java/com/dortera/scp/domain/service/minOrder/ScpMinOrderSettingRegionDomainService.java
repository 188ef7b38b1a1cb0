/*
 * Declares operations on the region rows of a minimum-order setting: fetch or delete by masId,
 * batch save, delete by ids, a paged query, and a lookup from region code back to masId.
 */
package com.dortera.scp.domain.service.minOrder;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.minOrder.ScpMinOrderSettingRegionPageParamVO;
import com.dortera.scp.application.facade.vo.resp.minOrder.ScpMinOrderSettingRegionRespVO;
import com.dortera.scp.application.facade.vo.save.minOrder.ScpMinOrderSettingRegionSaveVO;

import java.util.List;

public interface ScpMinOrderSettingRegionDomainService {

    List<ScpMinOrderSettingRegionRespVO> findByMasId(Long masId);

    void batchSaveSettingRegion(List<ScpMinOrderSettingRegionSaveVO> saveVOS);

    void deleteByMasId(Long masId);

    void deleteByIds(List<Long> ids);

    PagingVO<ScpMinOrderSettingRegionRespVO> page(ScpMinOrderSettingRegionPageParamVO param);

    /**
     * The List return allows one region code to map to several masId values.
     */
    List<Long> findMasIdByRegionCode(String regionCode);
}
