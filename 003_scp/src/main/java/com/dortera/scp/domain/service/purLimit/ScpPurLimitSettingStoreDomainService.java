/*
 * Declares operations on the store rows of a purchase-limit setting: paged, parameter and
 * enabled-only queries, batch save, a single-row update returning a Long, a bulk update of the
 * purchase-limit number, deletion by masId or ids, and a lookup from store code to masId.
 */
package com.dortera.scp.domain.service.purLimit;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.purLimit.ScpPurLimitSettingStorePageParamVO;
import com.dortera.scp.application.facade.vo.param.purLimit.ScpPurLimitSettingStoreParamVO;
import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingStoreRespVO;
import com.dortera.scp.application.facade.vo.save.purLimit.ScpPurLimitSettingStoreSaveVO;

import java.util.List;

public interface ScpPurLimitSettingStoreDomainService {

    PagingVO<ScpPurLimitSettingStoreRespVO> page(ScpPurLimitSettingStorePageParamVO param);

    /**
     * The int argument is the batch size, which the one-argument overload fixes at 100.
     */
    void batchSavePurLimitSettingStore(List<ScpPurLimitSettingStoreSaveVO> saveVOS,int size);

    /**
     * Delegates to the sized variant with a batch size of 100, so callers that need another size
     * must use the two-argument form.
     */
    default void batchSavePurLimitSettingStore(List<ScpPurLimitSettingStoreSaveVO> saveVOS) {
        batchSavePurLimitSettingStore(saveVOS,100);
    }

    void deleteByMasId(Long masId);

    void deleteByIds(List<Long> ids);

    List<Long> findMasIdByStoreCode(String storeCode);

    void updatePurLimitNumByParam(List<Long> ids, String purLimitNum);

    List<ScpPurLimitSettingStoreRespVO> findByParam(ScpPurLimitSettingStoreParamVO param);

    Long updatePurLimitSettingStore(ScpPurLimitSettingStoreSaveVO saveVO);

    List<ScpPurLimitSettingStoreRespVO> findByMasId(Long masId);

    List<ScpPurLimitSettingStoreRespVO> findEnabledByParam(ScpPurLimitSettingStoreParamVO paramVO);
}
