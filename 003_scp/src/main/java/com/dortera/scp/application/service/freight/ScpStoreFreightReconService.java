package com.dortera.scp.application.service.freight;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreFreightReconExportRespVO;
import com.dortera.scp.application.facade.vo.param.freight.ScpStoreFreightReconPageParamVO;
import com.dortera.scp.application.facade.vo.resp.freight.ScpStoreFreightReconPageRespVO;
import com.dortera.scp.application.facade.vo.resp.freight.ScpStoreFreightReconRespVO;
import com.dortera.scp.boh.ScpStoreFreightReconGenerateParamVO;

/**
 * 门店运费/搬运费对账单
 */
public interface ScpStoreFreightReconService {

    /**
     * 分页查询
     */
    PagingVO<ScpStoreFreightReconPageRespVO> page(ScpStoreFreightReconPageParamVO paramVO);

    /**
     * 补贴分页查询
     */
    PagingVO<ScpStoreFreightReconPageRespVO> subsidyPage(ScpStoreFreightReconPageParamVO paramVO);

    /**
     * 导出查询
     */
    PagingVO<ScpStoreFreightReconExportRespVO> exportSearch(ScpStoreFreightReconPageParamVO paramVO);

    /**
     * 详情
     */
    ScpStoreFreightReconRespVO findById(Long id);

    /**
     * 按BOH单据生成对账单
     */
    void generateReconByBohDoc(ScpStoreFreightReconGenerateParamVO paramVO);
}
