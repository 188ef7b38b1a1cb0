/*
 * Declares the MapStruct mappings for activity configuration headers and their detail lines. They
 * convert save VOs into DOs, DOs into DTOs and detail response VOs, and DTOs into header response
 * VOs. Callers reach the mappings through the shared INSTANCE, and copySaveParamToDo updates an
 * existing DO in place instead of building a new one.
 */
package com.dortera.scp.domain.convert.config;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityRespVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivityDetailSaveVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivitySaveVO;
import com.dortera.scp.domain.entity.config.ScpActivityDO;
import com.dortera.scp.domain.entity.config.ScpActivityDetailDO;
import com.dortera.scp.infr.dto.config.ScpActivityDTO;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

/**
 * 活动配置表(ScpActivity)数据转换
 */
@Mapper(config = BaseMapperConfig.class)
public interface ScpActivityConvert {

    /**
     * Mappers.getMapper loads the implementation class named after this interface with an Impl
     * suffix, and that class holds no fields, so one shared copy serves every caller.
     */
    ScpActivityConvert INSTANCE = Mappers.getMapper(ScpActivityConvert.class);

    ScpActivityDTO doToDto(ScpActivityDO settingDO);

    /**
     * Save VO转换DO
     *
     * @param saveVO saveVO
     * @return DO
     */

    ScpActivityDO saveVoToDO(ScpActivitySaveVO saveVO);

    /**
     * Dto 转换 RespVO
     *
     * @param dto DTO
     * @return RespVO
     */
    ScpActivityRespVO dtoToRespVO(ScpActivityDTO dto);

    ScpActivityDetailDO detailSaveVoToDO(ScpActivityDetailSaveVO saveVO);

    ScpActivityDetailRespVO detailDoToRespVO(ScpActivityDetailDO detailDO);

    /**
     * 将Param拷贝到DO
     *
     * @param saveVO saveVO
     * @param settingDO DO
     */
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    void copySaveParamToDo(ScpActivitySaveVO saveVO, @MappingTarget ScpActivityDO settingDO);
}
