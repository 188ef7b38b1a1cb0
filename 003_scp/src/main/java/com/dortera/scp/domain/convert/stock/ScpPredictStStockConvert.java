/*
 * Declares a MapStruct mapper that merges a stock-detail save request into an entity the caller
 * already holds. Callers reach it through the static INSTANCE rather than by constructing an
 * implementation.
 */
package com.dortera.scp.domain.convert.stock;

import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockSaveVO;
import com.dortera.scp.domain.entity.stock.ScpPredictStStockDO;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

/**
 * 安全库存计算明细 转换
 */
@Mapper
public interface ScpPredictStStockConvert {

    ScpPredictStStockConvert INSTANCE = Mappers.getMapper(ScpPredictStStockConvert.class);

    /**
     * IGNORE means a null source property leaves the target's current value untouched, so a
     * partial request updates only the fields it carries.
     */
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    void copySaveVoToDo(ScpPredictStStockSaveVO saveVO, @MappingTarget ScpPredictStStockDO scpPredictStStockDO);
}
