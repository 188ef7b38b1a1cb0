package com.dortera.scp.application.service.stock;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockCalcPageParam;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockCalcPageVO;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockCalcParamVO;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockDownLoadParam;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockDownloadVO;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockParamVO;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockRespVO;
import com.dortera.scp.application.facade.vo.stock.ScpStStockSyncParamVO;

import java.util.List;

/**
 * <p>
 * Service类
 * 预测批次计算
 * </p>
 *
 */
public interface ScpPredictStStockCalcService {
    /**
     * 分页查询
     *
     * @param pageParam 分页Param
     * @return 查询结果
     */
    PagingVO<ScpPredictStStockCalcPageVO> page(ScpPredictStStockCalcPageParam pageParam);

    /**
     *
     * 预测批次库存查询
     * @param paramVO 参数
     * @return 批次库存
     */
    PagingVO<ScpPredictStStockRespVO> stStockDetailPage(ScpPredictStStockParamVO paramVO);


    /**
     * 根据ID删除
     *
     * @param ids ID集合
     */
    void delete(List<Long> ids);

    /**
     * 计算预测批次库存
     *
     * @param paramVO 计算入参
     * @return 处理结果
     */
    String calcPredictStStock(ScpPredictStStockCalcParamVO paramVO);

    /**
     *  计算实际批次库存
     *
     * @param list 参数列表
     */
    void calcuStStock(List<ScpStStockSyncParamVO> list);

    /**
     * 下载模板
     *
     * @param param 下载参数
     * @return 模板数据 包含下拉框
     */
    List<ScpPredictStStockDownloadVO> downloadTmplFile(ScpPredictStStockDownLoadParam param);

}
