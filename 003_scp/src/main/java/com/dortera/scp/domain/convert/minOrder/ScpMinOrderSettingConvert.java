/*
 * Declares the MapStruct mappings for a minimum-order setting header. A save VO becomes an entity,
 * either as a new object or merged into an existing one. An entity becomes a DTO, and a DTO
 * becomes a response VO.
 */
package com.dortera.scp.domain.convert.minOrder;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.minOrder.ScpMinOrderSettingRespVO;
import com.dortera.scp.application.facade.vo.save.minOrder.ScpMinOrderSettingSaveVO;
import com.dortera.scp.domain.entity.minOrder.ScpMinOrderSettingDO;
import com.dortera.scp.infr.dto.minOrder.ScpMinOrderSettingDTO;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpMinOrderSettingConvert {

    /**
     * Mappers.getMapper loads the generated class named after this interface with an "Impl"
     * suffix, so callers use this single stateless instance.
     */
    ScpMinOrderSettingConvert INSTANCE = Mappers.getMapper(ScpMinOrderSettingConvert.class);

    ScpMinOrderSettingRespVO dtoToRespVO(ScpMinOrderSettingDTO dto);

    ScpMinOrderSettingDTO doToDto(ScpMinOrderSettingDO settingDO);

    ScpMinOrderSettingDO saveVoToDO(ScpMinOrderSettingSaveVO saveVO);

    /**
     * With IGNORE, a null property on the save VO leaves the target's current value in place. This
     * lets partial updates be applied to an already loaded entity.
     */
    @BeanMapping(
            nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE
    )
    void copySaveParamToDo(ScpMinOrderSettingSaveVO saveVO, @MappingTarget ScpMinOrderSettingDO settingDO);

}
