/*
 * Declares the MapStruct mappings for the store lines of a minimum-order setting. It creates
 * entities from save VOs, singly or as lists, and merges a save VO into an existing entity. It
 * also turns entities into response VOs.
 */
package com.dortera.scp.domain.convert.minOrder;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.minOrder.ScpMinOrderSettingStoreRespVO;
import com.dortera.scp.application.facade.vo.save.minOrder.ScpMinOrderSettingStoreSaveVO;
import com.dortera.scp.domain.entity.minOrder.ScpMinOrderSettingStoreDO;

import java.util.List;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpMinOrderSettingStoreConvert {

    /**
     * Mappers.getMapper finds the generated implementation by naming convention; this constant
     * holds that shared instance.
     */
    ScpMinOrderSettingStoreConvert INSTANCE= Mappers.getMapper(ScpMinOrderSettingStoreConvert.class);

    ScpMinOrderSettingStoreDO saveVoToDO(ScpMinOrderSettingStoreSaveVO saveVO);

    List<ScpMinOrderSettingStoreDO> saveVosDOS(List<ScpMinOrderSettingStoreSaveVO> saveVOS);

    /**
     * IGNORE makes the merge skip null request properties, so fields the request leaves out keep
     * their stored values on storeDO. This also means a null can never clear a stored value
     * through this method.
     */
    @BeanMapping(
            nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE
    )
    void copySaveParamToDo(ScpMinOrderSettingStoreSaveVO saveVO, @MappingTarget ScpMinOrderSettingStoreDO storeDO);

    /**
     * Builds a new response VO from the entity. Like the other generated single mappings, it
     * returns null for a null entity.
     */
    ScpMinOrderSettingStoreRespVO doToRespVO(ScpMinOrderSettingStoreDO storeDO);

    /**
     * Maps each entity through doToRespVO, which keeps the list's order and length.
     */
    List<ScpMinOrderSettingStoreRespVO> dosToRespVOS(List<ScpMinOrderSettingStoreDO> doList);

}
