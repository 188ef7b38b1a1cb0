/*
 * Declares a MapStruct mapper with no mapping methods; callers reach it only through the shared
 * INSTANCE that Mappers.getMapper supplies.
 */
package com.dortera.scp.domain.convert.stock;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 安全库存计算 转换
 */
@Mapper
public interface ScpPredictStStockCalcConvert {

    ScpPredictStStockCalcConvert INSTANCE = Mappers.getMapper(ScpPredictStStockCalcConvert.class);
}
