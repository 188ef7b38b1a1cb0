/*
 * Declares the conversions between the order-setting persistence object, its DTO, the save
 * request, the service query and response views, and the RPC query and response views. The
 * implementing class copies properties whose names match on both sides. A DTO or DO becomes the
 * response view, a save request either creates a DO or patches an existing one, and RPC queries
 * and responses are bridged to their service counterparts.
 */
package com.dortera.scp.domain.convert.setting;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingParamVO;
import com.dortera.scp.application.facade.vo.resp.setting.ScpOrderSettingRespVO;
import com.dortera.scp.application.facade.vo.save.setting.ScpOrderSettingSaveVO;
import com.dortera.scp.domain.entity.setting.ScpOrderSettingDO;
import com.dortera.scp.infr.dto.setting.ScpOrderSettingDTO;
import com.dortera.scp.param.ScpOrderSettingRpcParamVO;
import com.dortera.scp.param.ScpOrderSettingRpcRespVO;

import java.util.List;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

/**
 * ScpOrderSetting 对象转换器
 */
@Mapper(config = BaseMapperConfig.class)
public interface ScpOrderSettingConvert {

    /**
     * Mappers.getMapper loads the class named ScpOrderSettingConvertImpl, so callers can use this
     * static instance directly.
     */
    ScpOrderSettingConvert INSTANCE = Mappers.getMapper(ScpOrderSettingConvert.class);

    ScpOrderSettingRespVO dtoToRespVO(ScpOrderSettingDTO dto);

    ScpOrderSettingDTO doToDto(ScpOrderSettingDO param);

    ScpOrderSettingDO saveVoToDO(ScpOrderSettingSaveVO param);

    /**
     * With IGNORE, a null property in the request leaves the target's current value in place
     * instead of clearing it.
     */
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    void copySaveParamToDo(ScpOrderSettingSaveVO param, @MappingTarget ScpOrderSettingDO doObj);

    /**
     * DO -> VO 映射
     */
    ScpOrderSettingRespVO doToRespVO(ScpOrderSettingDO param);

    ScpOrderSettingParamVO apiParmToServiceParam(ScpOrderSettingRpcParamVO param);

    List<ScpOrderSettingRpcRespVO> ServiceRespToApiRespList(List<ScpOrderSettingRespVO> dataList);

    ScpOrderSettingRpcRespVO ServiceRespToApiResp(ScpOrderSettingRespVO data);



}
