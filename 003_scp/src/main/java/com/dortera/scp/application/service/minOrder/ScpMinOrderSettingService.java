/*
 * Declares the service contract for minimum order quantity settings. It covers paged and by-id
 * reads, a save that returns a Long, deletes by a list of ids, and a status change driven by a
 * parameter object. It also takes imported store rows and returns a list of store response objects
 * for them.
 */
package com.dortera.scp.application.service.minOrder;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.minOrder.ScpMinOrderSettingImportStoreParamVO;
import com.dortera.scp.application.facade.vo.param.minOrder.ScpMinOrderSettingPageParamVO;
import com.dortera.scp.application.facade.vo.param.minOrder.ScpMinOrderSettingStatusParamVO;
import com.dortera.scp.application.facade.vo.resp.minOrder.ScpMinOrderSettingPageRespVO;
import com.dortera.scp.application.facade.vo.resp.minOrder.ScpMinOrderSettingRespVO;
import com.dortera.scp.application.facade.vo.resp.minOrder.ScpMinOrderSettingStoreRespVO;
import com.dortera.scp.application.facade.vo.save.minOrder.ScpMinOrderSettingSaveVO;

import java.util.List;

/**
 * 最小起订量维护表(ScpMinOrderSetting)表业务接口
 */
public interface ScpMinOrderSettingService {

    PagingVO<ScpMinOrderSettingPageRespVO> page(ScpMinOrderSettingPageParamVO form);

    ScpMinOrderSettingRespVO findMinOrderSettingById(Long id);

    Long saveMinOrderSetting(ScpMinOrderSettingSaveVO formSave);

    void deleteByIds(List<Long> ids);

    void changeMinOrderSettingStatus(ScpMinOrderSettingStatusParamVO paramVO);

    List<ScpMinOrderSettingStoreRespVO> importStoreData(List<ScpMinOrderSettingImportStoreParamVO> paramVOList);
}
