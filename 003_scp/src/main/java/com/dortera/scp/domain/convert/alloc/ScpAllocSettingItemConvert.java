/*
 * Declares the mapping contract for the item rows of an allocation setting. Save input becomes the
 * item entity, and the entity becomes the response, each singly or as a list. BaseMapperConfig
 * supplies the shared mapping settings, and callers use the INSTANCE field.
 */
package com.dortera.scp.domain.convert.alloc;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.alloc.ScpAllocSettingItemRespVO;
import com.dortera.scp.application.facade.vo.save.alloc.ScpAllocSettingItemSaveVO;
import com.dortera.scp.domain.entity.alloc.ScpAllocSettingItemDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>Title: ScpAllocSettingItemConvert</p>
 * <p>Description: 商品设置对象转换 </p>
 *
 * @Description: 商品设置对象转换
 */
@Mapper(config = BaseMapperConfig.class)
public interface ScpAllocSettingItemConvert {
    /**
     * Mappers.getMapper loads ScpAllocSettingItemConvertImpl by appending Impl to this interface's
     * name, so this field is the one shared mapper that callers use.
     */
    ScpAllocSettingItemConvert INSTANCE = Mappers.getMapper(ScpAllocSettingItemConvert.class);

    /**
     * 商品信息SaveVO转DO
     * @param saveVO
     * @return
     */
    ScpAllocSettingItemDO saveVoToDO(ScpAllocSettingItemSaveVO saveVO);

    /**
     * 商品信息SaveVO列表转DO列表
     * @param saveVOS
     * @return
     */
    List<ScpAllocSettingItemDO> saveVosDOS(List<ScpAllocSettingItemSaveVO> saveVOS);

    /**
     * 商品信息DO转RespVO
     * @param itemDO
     * @return
     */
    ScpAllocSettingItemRespVO doToRespVO(ScpAllocSettingItemDO itemDO);

    /**
     * 商品信息DO列表转RespVO列表
     * @param doList
     * @return
     */
    List<ScpAllocSettingItemRespVO> dosToRespVOS(List<ScpAllocSettingItemDO> doList);

}
