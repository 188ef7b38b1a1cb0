/*
 * Declares operations on the item rows of a minimum-order setting, grouped by masId: lookup, batch
 * save, deletion by masId or by ids, and a query for enabled items by store and item codes.
 */
package com.dortera.scp.domain.service.minOrder;

import com.dortera.scp.application.facade.vo.resp.minOrder.ScpMinOrderSettingItemRespVO;
import com.dortera.scp.application.facade.vo.save.minOrder.ScpMinOrderSettingItemSaveVO;

import java.util.List;

public interface ScpMinOrderSettingItemDomainService {

    List<ScpMinOrderSettingItemRespVO> findByMasId(Long masId);

    void batchSaveMinOrderSettingItem(List<ScpMinOrderSettingItemSaveVO> saveVOS);

    void deleteByMasId(Long masId);

    void deleteByIds(List<Long> ids);

    List<ScpMinOrderSettingItemRespVO> getEnableMinOrderSettingItemByStoreCode(String storeCode, List<String> itemCodes);

    /**
     * The List return allows one itemId to map to several masId values.
     */
    List<Long> findMasIdByItemId(Long itemId);

}
