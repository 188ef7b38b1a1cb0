package com.dortera.scp.application.service.stock;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockDownLoadParam;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockDownloadVO;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockPageParam;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockPageVO;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockSaveVO;

import java.util.List;

/**
 * Safety and target stock settings: paging, single and batch save, delete, and template download
 * data. Settings matching a businessId supply the starting quantities of new prediction rows.
 */
public interface ScpSafetyTargetStockService {

    /**
     * 分页查询
     *
     * @param param 入参
     * @return 分页数据
     */
    PagingVO<ScpSafetyTargetStockPageVO> searchPage(ScpSafetyTargetStockPageParam param);

    /**
     * 修改保存
     *
     * @param param 入参
     * @return id
     */
    String saveSafetyTargetStock(ScpSafetyTargetStockSaveVO param);

    /**
     * 删除
     *
     * @param ids 入参
     */
    void delete(List<Long> ids);

    /**
     * 批量保存
     *
     * @param params 入参
     */
    void batchSaveSafetyTargetStock(List<ScpSafetyTargetStockSaveVO> params);

    /**
     * 下载模板数据
     *
     * @param param 入参
     * @return 需要下载的数据
     */
    List<ScpSafetyTargetStockDownloadVO> downloadTmplFile(ScpSafetyTargetStockDownLoadParam param);
}
