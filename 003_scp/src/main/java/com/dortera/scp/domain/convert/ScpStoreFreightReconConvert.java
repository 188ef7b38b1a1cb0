/*
 * Declares the single mapping from a freight reconciliation entity to its response VO, configured
 * by BaseMapperConfig.
 */
package com.dortera.scp.domain.convert;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.freight.ScpStoreFreightReconRespVO;
import com.dortera.scp.domain.entity.freight.ScpStoreFreightReconDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>Title: ScpStoreFreightReconConvert</p>
 * <p>Description: 门店运费对账 转换</p>
 */
@Mapper(config = BaseMapperConfig.class)
public interface ScpStoreFreightReconConvert {

    /**
     * Mappers.getMapper loads the class named ScpStoreFreightReconConvertImpl, giving a static
     * instance usable without Spring.
     */
    ScpStoreFreightReconConvert INSTANCE = Mappers.getMapper(ScpStoreFreightReconConvert.class);

    ScpStoreFreightReconRespVO doToRespVo(ScpStoreFreightReconDO reconDO);
}
