/*
 * Declares operations on the store rows of a minimum-order setting: paged, parameter and
 * enabled-only queries, batch save, a single-row update returning a Long, a bulk update of the
 * minimum-order number, deletion by masId or ids, and a lookup from store code to masId.
 */
package com.dortera.scp.domain.service.minOrder;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.minOrder.ScpMinOrderSettingStorePageParamVO;
import com.dortera.scp.application.facade.vo.param.minOrder.ScpMinOrderSettingStoreParamVO;
import com.dortera.scp.application.facade.vo.resp.minOrder.ScpMinOrderSettingStoreRespVO;
import com.dortera.scp.application.facade.vo.save.minOrder.ScpMinOrderSettingStoreSaveVO;

import java.util.List;

public interface ScpMinOrderSettingStoreDomainService {

    PagingVO<ScpMinOrderSettingStoreRespVO> page(ScpMinOrderSettingStorePageParamVO param);

    /**
     * The int argument is the batch size, which the one-argument overload fixes at 100.
     */
    void batchSaveMinOrderSettingStore(List<ScpMinOrderSettingStoreSaveVO> saveVOS,int size);

    /**
     * Delegates to the sized variant with a batch size of 100, so callers that need another size
     * must use the two-argument form.
     */
    default void batchSaveMinOrderSettingStore(List<ScpMinOrderSettingStoreSaveVO> saveVOS) {
        batchSaveMinOrderSettingStore(saveVOS,100);
    }

    void deleteByMasId(Long masId);

    void deleteByIds(List<Long> ids);

    List<Long> findMasIdByStoreCode(String storeCode);

    void updateMinOrderNumByParam(List<Long> ids, String minOrderNum);

    List<ScpMinOrderSettingStoreRespVO> findByParam(ScpMinOrderSettingStoreParamVO param);

    Long updateMinOrderSettingStore(ScpMinOrderSettingStoreSaveVO saveVO);

    List<ScpMinOrderSettingStoreRespVO> findByMasId(Long masId);

    List<ScpMinOrderSettingStoreRespVO> findEnabledByParam(ScpMinOrderSettingStoreParamVO paramVO);
}
