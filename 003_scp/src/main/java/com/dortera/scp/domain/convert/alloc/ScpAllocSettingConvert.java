/*
 * Declares the mapping contract for the allocation activity header. A read goes from entity to DTO
 * and then from DTO to response. Save input either builds a new entity or is copied onto a loaded
 * one for an update. In the update case the IGNORE null-value strategy leaves untouched any target
 * field whose source value is null.
 */
package com.dortera.scp.domain.convert.alloc;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.alloc.ScpAllocSettingRespVO;
import com.dortera.scp.application.facade.vo.save.alloc.ScpAllocSettingSaveVO;
import com.dortera.scp.domain.entity.alloc.ScpAllocSettingDO;
import com.dortera.scp.infr.dto.alloc.ScpAllocSettingDTO;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

/**
 * <p>Title: ScpAllocSettingConvert</p>
 * <p>Description: 配货活动主对象转换 </p>
 *
 * @Description: 配货活动主对象转换
 */
@Mapper(config = BaseMapperConfig.class)
public interface ScpAllocSettingConvert {
    /**
     * Mappers.getMapper resolves this field to ScpAllocSettingConvertImpl by the Impl naming rule.
     */
    ScpAllocSettingConvert INSTANCE = Mappers.getMapper(ScpAllocSettingConvert.class);

    /**
     * 对象转换
     * @param settingDTO
     * @return
     */
    ScpAllocSettingRespVO dtoToRespVO(ScpAllocSettingDTO settingDTO);

    /**
     * 对象转换
     * @param settingDO
     * @return
     */
    ScpAllocSettingDTO doToDto(ScpAllocSettingDO settingDO);

    /**
     * 新增对象转换
     * @param saveVO
     * @return
     */
    ScpAllocSettingDO saveVoToDO(ScpAllocSettingSaveVO saveVO);

    /**
     * 修改对象转换
     * @param saveVO
     * @param settingDO
     */
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    void copySaveParamToDo(ScpAllocSettingSaveVO saveVO, @MappingTarget ScpAllocSettingDO settingDO);
}
