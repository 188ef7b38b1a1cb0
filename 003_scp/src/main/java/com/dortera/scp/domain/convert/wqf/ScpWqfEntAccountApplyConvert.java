/*
 * Declares the conversions for enterprise account opening applications: a save VO becomes a DTO, a
 * DTO becomes a new entity or is merged into a loaded one, and an entity becomes a response VO.
 */
package com.dortera.scp.domain.convert.wqf;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyRespVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplySaveVO;
import com.dortera.scp.domain.entity.wqf.ScpWqfEntAccountApplyDO;
import com.dortera.scp.infr.dto.wqf.ScpWqfEntAccountApplyDTO;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

/**
 * <p>Title: ScpWqfEntAccountApplyConvert</p>
 * <p>Description: 微企付对公账户开户申请 转换</p>
 */
@Mapper(config = BaseMapperConfig.class)
public interface ScpWqfEntAccountApplyConvert {

    /**
     * Shared instance loaded by Mappers.getMapper through the Impl naming rule.
     */
    ScpWqfEntAccountApplyConvert INSTANCE = Mappers.getMapper(ScpWqfEntAccountApplyConvert.class);

    ScpWqfEntAccountApplyDTO saveVoToDto(ScpWqfEntAccountApplySaveVO saveVO);

    /**
     * Builds a fresh entity; copyDtoToDo is the one to use when updating an entity that already
     * holds data.
     */
    ScpWqfEntAccountApplyDO dtoToDo(ScpWqfEntAccountApplyDTO dto);

    /**
     * With IGNORE, null properties of the DTO leave the stored values untouched.
     */
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    void copyDtoToDo(ScpWqfEntAccountApplyDTO dto, @MappingTarget ScpWqfEntAccountApplyDO applyDO);

    ScpWqfEntAccountApplyRespVO doToRespVo(ScpWqfEntAccountApplyDO applyDO);
}
