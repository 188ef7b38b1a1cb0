package com.dortera.scp.domain.convert.stock;

/**
 * 安全库存计算 转换
 */
public class ScpPredictStStockCalcConvertImpl implements ScpPredictStStockCalcConvert {
}
