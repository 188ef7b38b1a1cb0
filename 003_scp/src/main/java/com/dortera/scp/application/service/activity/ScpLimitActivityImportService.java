package com.dortera.scp.application.service.activity;

import com.dortera.scp.application.facade.vo.param.activity.ScpLimitActivityItemImportParamVO;
import com.dortera.scp.application.facade.vo.param.activity.ScpLimitActivityStoreItemImportParamVO;
import com.dortera.scp.application.facade.vo.resp.activity.ScpLimitActivityItemImportRespVO;
import com.dortera.scp.application.facade.vo.resp.activity.ScpLimitActivityStoreItemImportRespVO;

import java.util.List;

/**
 * 限购活动 Excel 导入校验：校验导入行并回填物料/门店主数据，不落库。
 */
public interface ScpLimitActivityImportService {

    /**
     * 物料导入行校验
     *
     * @param importRows 导入行
     * @return 校验结果
     */
    ScpLimitActivityItemImportRespVO importItems(List<ScpLimitActivityItemImportParamVO> importRows);

    /**
     * 门店商品导入行校验
     *
     * @param importRows 导入行
     * @return 校验结果
     */
    ScpLimitActivityStoreItemImportRespVO importStoreItems(List<ScpLimitActivityStoreItemImportParamVO> importRows);
}
