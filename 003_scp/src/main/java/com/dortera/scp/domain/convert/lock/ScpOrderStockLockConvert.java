/*
 * Declares the MapStruct mappings that turn stock lock DOs into response VOs, one at a time or as
 * a list. The list form applies the single mapping to each element, and callers use the shared
 * INSTANCE that loads the Impl class.
 */
package com.dortera.scp.domain.convert.lock;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.lock.ScpOrderStockLockRespVO;
import com.dortera.scp.domain.entity.lock.ScpOrderStockLockDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/** @描述 库存锁定表数据转换 */
@Mapper(config = BaseMapperConfig.class)
public interface ScpOrderStockLockConvert {

    ScpOrderStockLockConvert INSTANCE = Mappers.getMapper(ScpOrderStockLockConvert.class);

    /**
     * DO转RespVO
     *
     * @param lockDO ScpOrderStockLockDO
     * @return ScpOrderStockLockRespVO
     */
    ScpOrderStockLockRespVO doToRespVO(ScpOrderStockLockDO lockDO);

    /**
     * DO列表转RespVO列表
     *
     * @param lockDOList ScpOrderStockLockDO列表
     * @return ScpOrderStockLockRespVO列表
     */
    List<ScpOrderStockLockRespVO> doListToRespVOList(List<ScpOrderStockLockDO> lockDOList);
}
