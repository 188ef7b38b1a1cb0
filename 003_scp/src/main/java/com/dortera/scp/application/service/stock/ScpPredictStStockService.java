package com.dortera.scp.application.service.stock;

import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockSaveVO;

import java.util.List;

/**
 * <p>
 * Service类
 * 预测批次库存
 * </p>
 *
 */
public interface ScpPredictStStockService {


    /**
     * 预测批次库存保存
     *
     * @param saveVOList 新增或修改参数
     */
    void saveBatch(List<ScpPredictStStockSaveVO> saveVOList);

    /**
     * 预测批次库存更新
     *
     * @param saveVOList 新增或修改参数
     */
    String update(List<ScpPredictStStockSaveVO> saveVOList);

    /**
     * 批量删除
     *
     * @param ids 删除参数
     */
    void delete(List<Long> ids);
}
