package com.dortera.scp.application.service.scpsman;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanDetailInfoRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanImportSaveVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoChangeVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoDetailRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoQueryVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoSaveVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanSubordinateQueryVO;
import com.dortera.scp.application.facade.vo.scpsman.ScpsmanImportRespVO;
import com.dortera.scp.dto.scpsman.SalesmanLevelInfoDTO;

import java.util.List;

/**
 * Planner record service. Most methods wrap results in ApiResult, but import and level lookup
 * return plain objects.
 */
public interface ScpsmanInfoService {
    ApiResult<Object> save(SalesmanInfoSaveVO salesmanSaveBO);

    ApiResult<PagingVO<SalesmanInfoRespVO>> query(SalesmanInfoQueryVO salesmanQueryBO);

    ApiResult<SalesmanInfoDetailRespVO> queryDetail(Long id);

    ApiResult<Object> changeStatus(SalesmanInfoChangeVO salesmanChangeBO);

    /**
     * Imports a batch of planner rows and reports the outcome in one response object.
     */
    ScpsmanImportRespVO salesmanImport(List<SalesmanImportSaveVO> salesmanImportSaveBOList);

    SalesmanLevelInfoDTO queryLevelInfo(Long id);

    /**
     * The export service reads getData() from this result, so it feeds the exported rows.
     */
    ApiResult<PagingVO<SalesmanDetailInfoRespVO>> querySalesmanAllInfo(SalesmanInfoQueryVO salesmanQueryBO);

    ApiResult<PagingVO<SalesmanInfoRespVO>> querySubordinate(SalesmanSubordinateQueryVO salesmanQueryVO);
}
