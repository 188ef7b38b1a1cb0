/*
 * Declares MapStruct mappings for service-fee configuration records. Save VOs and import rows map
 * to the DO, the DO maps to a response VO, and the response VO maps to the RPC DTO. INSTANCE
 * resolves the implementation class in this package.
 */
package com.dortera.scp.domain.convert.serviceconifg;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigImportVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigRespVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigSaveVO;
import com.dortera.scp.domain.entity.serviceconfig.ScpServiceConfigDO;
import com.dortera.scp.dto.ScpServiceConfigRpcDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpServiceConfigConvert {

    ScpServiceConfigConvert INSTANCE = Mappers.getMapper(ScpServiceConfigConvert.class);

    ScpServiceConfigDO saveVoDO(ScpServiceConfigSaveVO saveVO);

    /**
     * Overloads the single saveVoDO by parameter type, and the list form maps each element through
     * it.
     */
    List<ScpServiceConfigDO> saveVoDO(List<ScpServiceConfigSaveVO> saveVOS);

    ScpServiceConfigRespVO doToRespVO(ScpServiceConfigDO itemDO);

    List<ScpServiceConfigDO> importToDOList(List<ScpServiceConfigImportVO> importVOs);

    ScpServiceConfigDO importToDO(ScpServiceConfigImportVO importVO);

    /**
     * Starts from the response VO rather than the DO, so the DTO gets only what that response VO
     * already holds.
     */
    ScpServiceConfigRpcDTO respVoToRpcDto(ScpServiceConfigRespVO respVO);
}
