/*
 * Declares the MapStruct conversions for account-opening application detail lines between the
 * persistence entity, the DTO, the import VO, the save VO and the response VO. The four methods
 * chain a save VO to a DTO, a DTO to an entity, and either an entity or an import row to a
 * response VO.
 */
package com.dortera.scp.domain.convert.wqf;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyDImportVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyDRespVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyDSaveVO;
import com.dortera.scp.domain.entity.wqf.ScpWqfEntAccountApplyDDO;
import com.dortera.scp.infr.dto.wqf.ScpWqfEntAccountApplyDDTO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>Title: ScpWqfEntAccountApplyDConvert</p>
 * <p>Description: 微企付对公账户开户申请明细 转换</p>
 */
@Mapper(config = BaseMapperConfig.class)
public interface ScpWqfEntAccountApplyDConvert {

    /**
     * Mappers.getMapper loads the class named after this interface plus the Impl suffix, so code
     * without dependency injection gets the implementation in this package through this constant.
     */
    ScpWqfEntAccountApplyDConvert INSTANCE = Mappers.getMapper(ScpWqfEntAccountApplyDConvert.class);

    ScpWqfEntAccountApplyDRespVO doToRespVo(ScpWqfEntAccountApplyDDO applyDDO);

    ScpWqfEntAccountApplyDDO dtoToDo(ScpWqfEntAccountApplyDDTO applyDDTO);

    ScpWqfEntAccountApplyDRespVO importVoToRespVo(ScpWqfEntAccountApplyDImportVO importVO);

    ScpWqfEntAccountApplyDDTO saveVoToDto(ScpWqfEntAccountApplyDSaveVO saveVO);
}
