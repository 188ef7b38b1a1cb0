/*
 * Declares the mapping contract for the brand rows of an allocation setting. Save input becomes
 * the brand entity, and the entity becomes the response object, each either as a single object or
 * as a list. The shared BaseMapperConfig supplies the common mapping settings, and callers reach
 * the mapping through the INSTANCE field instead of constructing it.
 */
package com.dortera.scp.domain.convert.alloc;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.alloc.ScpAllocSettingBrandRespVO;
import com.dortera.scp.application.facade.vo.save.alloc.ScpAllocSettingBrandSaveVO;
import com.dortera.scp.domain.entity.alloc.ScpAllocSettingBrandDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>Title: ScpAllocSettingBrandConvert</p>
 * <p>Description: 品牌对象转换 </p>
 *
 * @Description: 品牌对象转换
 */
@Mapper(config = BaseMapperConfig.class)
public interface ScpAllocSettingBrandConvert {
    /**
     * Mappers.getMapper loads the class named after this interface with an Impl suffix, so every
     * call through this field runs ScpAllocSettingBrandConvertImpl.
     */
    ScpAllocSettingBrandConvert INSTANCE = Mappers.getMapper(ScpAllocSettingBrandConvert.class);

    /**
     * 品牌SaveVO转成DO
     * @param saveVO
     * @return
     */
    ScpAllocSettingBrandDO saveVoToDO(ScpAllocSettingBrandSaveVO saveVO);

    /**
     * 品牌SaveVO列表转成DO列表
     * @param saveVOS
     * @return
     */
    List<ScpAllocSettingBrandDO> saveVosDOS(List<ScpAllocSettingBrandSaveVO> saveVOS);

    /**
     * 品牌DO转成RespVO
     * @param itemDO
     * @return
     */
    ScpAllocSettingBrandRespVO doToRespVO(ScpAllocSettingBrandDO itemDO);

    /**
     * 品牌DO列表转成RespVO列表
     * @param doList
     * @return
     */
    List<ScpAllocSettingBrandRespVO> dosToRespVOS(List<ScpAllocSettingBrandDO> doList);

}
