/*
 * Declares the conversions for warehouse network relations between the nested ScpWhNetRelation row
 * of the save VO, the entity, the DTO and the response VO, configured through BaseMapperConfig and
 * reached via INSTANCE. saveVoDto followed by dtoToDo gives a second route from save VO to entity.
 */
package com.dortera.scp.domain.convert.inv;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationRespVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationSaveVO;
import com.dortera.scp.domain.entity.whnet.ScpWhNetRelationDO;
import com.dortera.scp.infr.dto.whnet.ScpWhNetRelationDTO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpWhNetRelationConvert {
    ScpWhNetRelationConvert INSTANCE = Mappers.getMapper(ScpWhNetRelationConvert.class);

    ScpWhNetRelationDO saveVoTo(ScpWhNetRelationSaveVO.ScpWhNetRelation saveVO);

    ScpWhNetRelationRespVO doToRespVO(ScpWhNetRelationDO relationDO);

    ScpWhNetRelationDO dtoToDo(ScpWhNetRelationDTO relationDTO);

    ScpWhNetRelationDTO saveVoDto(ScpWhNetRelationSaveVO.ScpWhNetRelation saveVO);
}
