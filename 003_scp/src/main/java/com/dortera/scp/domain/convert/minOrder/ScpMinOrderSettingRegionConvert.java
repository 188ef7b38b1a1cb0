/*
 * Declares the MapStruct mappings for the region lines attached to a minimum-order setting. It
 * covers single and list conversion from save VOs to entities, and from entities to response VOs.
 */
package com.dortera.scp.domain.convert.minOrder;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.minOrder.ScpMinOrderSettingRegionRespVO;
import com.dortera.scp.application.facade.vo.save.minOrder.ScpMinOrderSettingRegionSaveVO;
import com.dortera.scp.domain.entity.minOrder.ScpMinOrderSettingRegionDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpMinOrderSettingRegionConvert {

    /**
     * Gives access to the generated implementation, which is found by the interface name plus
     * "Impl".
     */
    ScpMinOrderSettingRegionConvert INSTANCE= Mappers.getMapper(ScpMinOrderSettingRegionConvert.class);

    ScpMinOrderSettingRegionDO saveVoToDO(ScpMinOrderSettingRegionSaveVO saveVO);

    /**
     * Each element goes through saveVoToDO, so any change to the single mapping also applies to
     * the list.
     */
    List<ScpMinOrderSettingRegionDO> saveVosDOS(List<ScpMinOrderSettingRegionSaveVO> saveVOS);

    ScpMinOrderSettingRegionRespVO doToRespVO(ScpMinOrderSettingRegionDO itemDO);

    List<ScpMinOrderSettingRegionRespVO> dosToRespVOS(List<ScpMinOrderSettingRegionDO> doList);

}
