/*
 * Declares the mapping contract for the region rows of an allocation setting. Save input becomes
 * the region entity, and the entity becomes the response, each singly or as a list.
 * BaseMapperConfig supplies the shared mapping settings, and callers go through the INSTANCE
 * field.
 */
package com.dortera.scp.domain.convert.alloc;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.alloc.ScpAllocSettingRegionRespVO;
import com.dortera.scp.application.facade.vo.save.alloc.ScpAllocSettingRegionSaveVO;
import com.dortera.scp.domain.entity.alloc.ScpAllocSettingRegionDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>Title: ScpAllocSettingRegionConvert</p>
 * <p>Description: 大区对象转换 </p>
 *
 * @Description: 大区对象转换
 */
@Mapper(config = BaseMapperConfig.class)
public interface ScpAllocSettingRegionConvert {
    /**
     * Mappers.getMapper resolves this field to ScpAllocSettingRegionConvertImpl by the Impl suffix
     * rule, giving one shared mapper instance.
     */
    ScpAllocSettingRegionConvert INSTANCE = Mappers.getMapper(ScpAllocSettingRegionConvert.class);

    /**
     * 大区对象转换
     * @param saveVO
     * @return
     */
    ScpAllocSettingRegionDO saveVoToDO(ScpAllocSettingRegionSaveVO saveVO);

    /**
     * 大区列表对象转换
     * @param saveVOS
     * @return
     */
    List<ScpAllocSettingRegionDO> saveVosDOS(List<ScpAllocSettingRegionSaveVO> saveVOS);

    /**
     * 大区对象转换
     * @param itemDO
     * @return
     */
    ScpAllocSettingRegionRespVO doToRespVO(ScpAllocSettingRegionDO itemDO);

    /**
     * 大区列表对象转换
     * @param doList
     * @return
     */
    List<ScpAllocSettingRegionRespVO> dosToRespVOS(List<ScpAllocSettingRegionDO> doList);

}
