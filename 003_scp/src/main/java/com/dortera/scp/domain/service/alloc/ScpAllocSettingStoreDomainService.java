package com.dortera.scp.domain.service.alloc;

import com.dortera.scp.application.facade.vo.param.alloc.ScpAllocSettingStoreParamVO;
import com.dortera.scp.application.facade.vo.resp.alloc.ScpAllocSettingStoreRespVO;

import java.util.List;

/**
 * 配额活动门店领域服务
 */
public interface ScpAllocSettingStoreDomainService {

    /**
     * 查询活动下的门店(含已参与次数)
     */
    List<ScpAllocSettingStoreRespVO> findByParam(ScpAllocSettingStoreParamVO paramVO);

    /**
     * 按门店的订货订单重算活动参与次数
     *
     * @param masIds    活动ID
     * @param storeCode 门店编码
     */
    void updateAllocNumByParam(List<Long> masIds, String storeCode);
}
