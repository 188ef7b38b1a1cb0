/*
 * Declares the MapStruct mappings for the item lines of a minimum-order setting. Save VOs are
 * turned into entities, and entities into response VOs, one at a time or as whole lists.
 */
package com.dortera.scp.domain.convert.minOrder;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.minOrder.ScpMinOrderSettingItemRespVO;
import com.dortera.scp.application.facade.vo.save.minOrder.ScpMinOrderSettingItemSaveVO;
import com.dortera.scp.domain.entity.minOrder.ScpMinOrderSettingItemDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpMinOrderSettingItemConvert {

    /**
     * The generated implementation is looked up once by naming convention and shared through this
     * constant.
     */
    ScpMinOrderSettingItemConvert INSTANCE= Mappers.getMapper(ScpMinOrderSettingItemConvert.class);

    ScpMinOrderSettingItemDO saveVoToDO(ScpMinOrderSettingItemSaveVO saveVO);

    /**
     * The list form converts each element by calling the single-item method, so the result keeps
     * the input's order and size.
     */
    List<ScpMinOrderSettingItemDO> saveVosDOS(List<ScpMinOrderSettingItemSaveVO> saveVOS);

    ScpMinOrderSettingItemRespVO doToRespVO(ScpMinOrderSettingItemDO itemDO);

    List<ScpMinOrderSettingItemRespVO> dosToRespVOS(List<ScpMinOrderSettingItemDO> doList);

}
