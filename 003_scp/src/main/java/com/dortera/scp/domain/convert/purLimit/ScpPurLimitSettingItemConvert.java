/*
 * Declares conversions for the item lines of a purchase-limit setting. Each conversion comes in a
 * single form and a list form: save requests become stored lines, and stored lines become
 * responses.
 */
package com.dortera.scp.domain.convert.purLimit;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingItemRespVO;
import com.dortera.scp.application.facade.vo.save.purLimit.ScpPurLimitSettingItemSaveVO;
import com.dortera.scp.domain.entity.purLimit.ScpPurLimitSettingItemDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpPurLimitSettingItemConvert {

    ScpPurLimitSettingItemConvert INSTANCE = Mappers.getMapper(ScpPurLimitSettingItemConvert.class);

    ScpPurLimitSettingItemDO saveVoToDO(ScpPurLimitSettingItemSaveVO saveVO);

    /**
     * The list form maps each element in order through the single-item method.
     */
    List<ScpPurLimitSettingItemDO> saveVosDOS(List<ScpPurLimitSettingItemSaveVO> saveVOS);

    ScpPurLimitSettingItemRespVO doToRespVO(ScpPurLimitSettingItemDO scpPurLimitSettingItemDO);

    List<ScpPurLimitSettingItemRespVO> dosToRespVOS(List<ScpPurLimitSettingItemDO> scpPurLimitSettingItemDO);
}
