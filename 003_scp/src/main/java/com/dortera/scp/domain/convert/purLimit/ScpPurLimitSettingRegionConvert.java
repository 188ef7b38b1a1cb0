/*
 * Declares conversions for the region lines of a purchase-limit setting. Save requests become
 * stored lines and stored lines become responses, each in a single form and a list form.
 */
package com.dortera.scp.domain.convert.purLimit;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingRegionRespVO;
import com.dortera.scp.application.facade.vo.save.purLimit.ScpPurLimitSettingRegionSaveVO;
import com.dortera.scp.domain.entity.purLimit.ScpPurLimitSettingRegionDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpPurLimitSettingRegionConvert {
    ScpPurLimitSettingRegionConvert INSTANCE = Mappers.getMapper(ScpPurLimitSettingRegionConvert.class);

    ScpPurLimitSettingRegionDO saveVoToDO(ScpPurLimitSettingRegionSaveVO saveVO);

    List<ScpPurLimitSettingRegionDO> saveVosDOS(List<ScpPurLimitSettingRegionSaveVO> saveVOS);


    ScpPurLimitSettingRegionRespVO doToRespVO(ScpPurLimitSettingRegionDO scpPurLimitSettingRegionDO);

    /**
     * The list form converts element by element in input order through doToRespVO.
     */
    List<ScpPurLimitSettingRegionRespVO> dosToRespVOS(List<ScpPurLimitSettingRegionDO> scpPurLimitSettingRegionDO);
}
