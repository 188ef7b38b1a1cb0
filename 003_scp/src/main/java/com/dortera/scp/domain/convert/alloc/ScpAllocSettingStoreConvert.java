/*
 * Declares conversions between the store allocation setting save input, its stored entity and its
 * response view, in single and list forms, plus an in-place partial update of an existing entity.
 */
package com.dortera.scp.domain.convert.alloc;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.alloc.ScpAllocSettingStoreRespVO;
import com.dortera.scp.application.facade.vo.save.alloc.ScpAllocSettingStoreSaveVO;
import com.dortera.scp.domain.entity.alloc.ScpAllocSettingStoreDO;

import java.util.List;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpAllocSettingStoreConvert {
    /**
     * Mappers.getMapper loads the class named after this interface with an Impl suffix, so this
     * constant is a ScpAllocSettingStoreConvertImpl.
     */
    ScpAllocSettingStoreConvert INSTANCE = Mappers.getMapper(ScpAllocSettingStoreConvert.class);

    ScpAllocSettingStoreDO saveVoToDO(ScpAllocSettingStoreSaveVO saveVO);
    List<ScpAllocSettingStoreDO> saveVosDOS(List<ScpAllocSettingStoreSaveVO> saveVOS);
    /**
     * IGNORE means a null property in saveVO leaves the matching field of settingDO as it was
     * instead of clearing it.
     */
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    void copySaveParamToDo(ScpAllocSettingStoreSaveVO saveVO, @MappingTarget ScpAllocSettingStoreDO settingDO);

    ScpAllocSettingStoreRespVO doToRespVO(ScpAllocSettingStoreDO itemDO);
    List<ScpAllocSettingStoreRespVO> dosToRespVOS(List<ScpAllocSettingStoreDO> doList);
}
