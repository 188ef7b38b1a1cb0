/*
 * Declares the MapStruct mappings for store purchase-limit records, linking the save VO, the DO
 * entity and the response VO under the shared BaseMapperConfig settings. Callers reach the
 * implementation through INSTANCE. Data is written through saveVoToDO for new records or
 * copySaveParamToDo for updates, and read back through doToRespVO.
 */
package com.dortera.scp.domain.convert.purLimit;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingStoreRespVO;
import com.dortera.scp.application.facade.vo.save.purLimit.ScpPurLimitSettingStoreSaveVO;
import com.dortera.scp.domain.entity.purLimit.ScpPurLimitSettingStoreDO;

import java.util.List;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

/**
 * 开店限采数量 转换类
 */
@Mapper(config = BaseMapperConfig.class)
public interface ScpPurLimitSettingStoreConvert {

    /**
     * Mappers.getMapper loads the class named after this interface plus the Impl suffix, so that
     * class must stay in this package under that name.
     */
    ScpPurLimitSettingStoreConvert INSTANCE = Mappers.getMapper(ScpPurLimitSettingStoreConvert.class);

    ScpPurLimitSettingStoreDO saveVoToDO(ScpPurLimitSettingStoreSaveVO saveVO);

    List<ScpPurLimitSettingStoreDO> saveVosDOS(List<ScpPurLimitSettingStoreSaveVO> saveVOS);

    /**
     * With the IGNORE strategy, a null field in the save VO leaves the target's current value in
     * place, so a partial update keeps stored data.
     */
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    void copySaveParamToDo(ScpPurLimitSettingStoreSaveVO saveVO, @MappingTarget ScpPurLimitSettingStoreDO settingDO);


    ScpPurLimitSettingStoreRespVO doToRespVO(ScpPurLimitSettingStoreDO itemDO);

    List<ScpPurLimitSettingStoreRespVO> dosToRespVOS(List<ScpPurLimitSettingStoreDO> doList);
    
}
