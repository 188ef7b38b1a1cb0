/*
 * Declares the MapStruct mapper for order stock locks: a demand lock result becomes the lock
 * entity, and that entity becomes the DTO sent over RPC.
 */
package com.dortera.scp.domain.convert.alloc;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.lock.ScpDemandLockResultVO;
import com.dortera.scp.domain.entity.lock.ScpOrderStockLockDO;
import com.dortera.scp.dto.ScpOrderStockLockRpcDTO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpOrderStockLockConvert {

    /**
     * Mappers.getMapper loads ScpOrderStockLockConvertImpl by its naming convention, so callers
     * share this one instance without injection.
     */
    ScpOrderStockLockConvert INSTANCE = Mappers.getMapper(ScpOrderStockLockConvert.class);

    ScpOrderStockLockDO lockResultVoToDo(ScpDemandLockResultVO lockResultVO);

    ScpOrderStockLockRpcDTO doToRpcDTO(ScpOrderStockLockDO scpOrderStockLockDO);

}
