/*
 * Declares the operations on order settings, which are looked up by an order type (docType)
 * together with a push type. Besides paged listing, lookup by id, saving, and bulk enable and
 * delete by id list, it offers cache-backed reads. These return one setting for a doc type and
 * push type, the enabled settings, and a lock flag for a business type and push type.
 * findItemCatesByDocType returns item category strings for the same key pair.
 */
package com.dortera.scp.domain.service.setting;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingPageParamVO;
import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingParamVO;
import com.dortera.scp.application.facade.vo.resp.setting.ScpOrderSettingPageRespVO;
import com.dortera.scp.application.facade.vo.resp.setting.ScpOrderSettingRespVO;
import com.dortera.scp.application.facade.vo.save.setting.ScpOrderSettingSaveVO;
import com.dortera.scp.infr.dto.setting.ScpOrderSettingDTO;

import java.util.List;
import java.util.Optional;

/**
 * @description 订单设置HWD接口
 */
public interface ScpOrderSettingDomainService {

    PagingVO<ScpOrderSettingPageRespVO> queryOrderSettingList(ScpOrderSettingPageParamVO pageParam);

    Optional<ScpOrderSettingDTO> findOrderSettingById(Long id);

    Long saveOrderSetting(ScpOrderSettingSaveVO saveVO);

    void enableOrderSetting(List<Long> ids, Boolean enableFlag);

    void deleteByIds(List<Long> ids);

    /**
     * Returns response VOs rather than the DTO that findOrderSettingById returns.
     */
    List<ScpOrderSettingRespVO> findByParam(ScpOrderSettingParamVO param);

    List<String> findItemCatesByDocType(String docType, String pushType);

    /**
     * 根据订单类型和推送类型获取setting缓存
     *
     * @param docType  订单类型
     * @param pushType 推送类型
     * @return ScpOrderSettingRespVO
     */
    ScpOrderSettingRespVO findCacheByDocType(String docType, String pushType);


    /**
     * 获取所有启用的自动订单配置
     *
     * @return List<ScpOrderSettingRespVO>
     */
    List<ScpOrderSettingRespVO> findEnabledSetting();

    /**
     * 查询业务类型是否启用锁仓: 该业务类型(订单类型)和推送类型有启用的订单配置
     *
     * @param businessType 业务类型
     * @param pushType     推送类型
     */
    Boolean findCacheLockFlagByBusinessType(String businessType, String pushType);
}
