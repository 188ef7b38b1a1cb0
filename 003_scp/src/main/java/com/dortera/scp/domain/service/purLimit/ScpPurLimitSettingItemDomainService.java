/*
 * Declares operations on the item rows of a purchase-limit setting: lookup and deletion by masId,
 * batch save, enabled items by store code, and several ways to get a map of usable quantities as
 * BigDecimal values keyed by String.
 */
package com.dortera.scp.domain.service.purLimit;

import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingItemRespVO;
import com.dortera.scp.application.facade.vo.save.purLimit.ScpPurLimitSettingItemSaveVO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface ScpPurLimitSettingItemDomainService {

    List<ScpPurLimitSettingItemRespVO> findByMasId(Long masId);

    void batchSavePurLimitSettingItem(List<ScpPurLimitSettingItemSaveVO> saveVOS);

    void deleteByMasId(Long masId);

    void deleteByIds(List<Long> ids);

    List<ScpPurLimitSettingItemRespVO> getEnablePurLimitSettingItemByStoreCode(String categoryStoreCode);

    /**
     * Takes rows the caller has already loaded, such as the result of
     * getEnablePurLimitSettingItemByStoreCode, so they need not be fetched again.
     */
    Map<String, BigDecimal> calculateCanUseQtyMap(String categoryStoreCode,List<ScpPurLimitSettingItemRespVO> respVOS);

    Map<String, BigDecimal> getCanUseQtyMapByStoreCode(String categoryStoreCode);

    /**
     * Narrows the quantity map to one booking user and a collection of item codes.
     */
    Map<String, BigDecimal> getCanUseQtyMapByStoreCodeAndItemCodes(String categoryStoreCode, String bookingUserName, Collection<String> itemCodes);

    List<Long> findMasIdByItemId(Long itemId);

}
