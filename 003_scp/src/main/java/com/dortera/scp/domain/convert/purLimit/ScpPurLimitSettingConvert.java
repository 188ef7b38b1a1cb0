/*
 * Declares the mappings for a purchase-limit setting as it moves through the layers. A save
 * request becomes a stored record, and a stored record becomes a transfer object, which then
 * becomes a response. A separate in-place copy applies a save request onto a record that already
 * exists.
 */
package com.dortera.scp.domain.convert.purLimit;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingRespVO;
import com.dortera.scp.application.facade.vo.save.purLimit.ScpPurLimitSettingSaveVO;
import com.dortera.scp.domain.entity.purLimit.ScpPurLimitSettingDO;
import com.dortera.scp.infr.dto.purLimit.ScpPurLimitSettingDTO;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpPurLimitSettingConvert {

    ScpPurLimitSettingConvert INSTANCE = Mappers.getMapper(ScpPurLimitSettingConvert.class);

    ScpPurLimitSettingRespVO dtoToRespVO(ScpPurLimitSettingDTO scpPurLimitSettingDTO);

    ScpPurLimitSettingDTO doToDto(ScpPurLimitSettingDO scpPurLimitSettingDO);

    ScpPurLimitSettingDO saveVoToDO(ScpPurLimitSettingSaveVO scpPurLimitSettingSaveVO);

    /**
     * The IGNORE strategy makes this a partial update. A null property on the request leaves the
     * target's current value in place instead of clearing it.
     */
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    void copySaveParamToDo(ScpPurLimitSettingSaveVO saveVO, @MappingTarget ScpPurLimitSettingDO scpPurLimitSettingDO);
}
