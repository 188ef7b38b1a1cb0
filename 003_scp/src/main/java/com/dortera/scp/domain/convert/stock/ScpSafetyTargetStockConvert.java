/*
 * Declares the MapStruct conversions between the safety/target stock entity, its DTO, and the
 * save, page and download view objects, all reached through the static INSTANCE. The three to-DTO
 * and to-entity methods build new objects. The two copy methods merge into a target the caller
 * already holds.
 */
package com.dortera.scp.domain.convert.stock;

import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockDownloadVO;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockPageVO;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockSaveVO;
import com.dortera.scp.domain.entity.stock.ScpSafetyTargetStockDO;
import com.dortera.scp.infr.dto.stock.ScpSafetyTargetStockDTO;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

/**
 * 安全库存、目标库存 转换
 */
@Mapper
public interface ScpSafetyTargetStockConvert {

    ScpSafetyTargetStockConvert INSTANCE = Mappers.getMapper(ScpSafetyTargetStockConvert.class);

    ScpSafetyTargetStockDTO doToDto(ScpSafetyTargetStockDO scpSafetyTargetStockDO);

    ScpSafetyTargetStockDTO saveVoToDto(ScpSafetyTargetStockSaveVO scpSafetyTargetStockSaveVO);

    ScpSafetyTargetStockDO dtoToDo(ScpSafetyTargetStockDTO scpAlertDTO);

    /**
     * Null source properties are skipped, so only values present in the request overwrite the DTO.
     */
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    void copySaveParamToDto(ScpSafetyTargetStockSaveVO saveVO, @MappingTarget ScpSafetyTargetStockDTO scpSafetyTargetStockDO);

    /**
     * The same null-skipping rule applies here, so an export row is filled only from values the
     * page row actually has.
     */
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    void copyPageVoToDownloadVo(ScpSafetyTargetStockPageVO scpSafetyTargetStockPageVO, @MappingTarget ScpSafetyTargetStockDownloadVO scpSafetyTargetStockDownloadVO);
}
