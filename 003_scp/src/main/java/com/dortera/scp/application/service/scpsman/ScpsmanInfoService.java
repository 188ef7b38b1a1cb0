/*
 * Declares planner operations: maintaining planners, paged and detail queries, bulk import,
 * jurisdiction and store binding, a scheduled sync with employee records, and lookups by account
 * or mobile. Most methods wrap their results in ApiResult; import, level info, the scheduled task
 * and the account and mobile lookups return plain values.
 */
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
import com.dortera.scp.application.facade.vo.scpsman.ScpsmanRegionSaveVO;
import com.dortera.scp.domain.entity.scpsman.ScpsmanInfoDO;
import com.dortera.scp.dto.scpsman.SalesmanLevelInfoDTO;
import com.dortera.scp.dto.scpsman.ScpsmanBoundStoreItemDTO;
import com.dortera.scp.dto.scpsman.ScpsmanSupervisorPageQueryDTO;
import com.dortera.scp.dto.scpsman.ScpsmanSupervisorPageRespDTO;

import java.util.List;

public interface ScpsmanInfoService {
    /**
     * 新增或修改计划员，成功时返回保存后的计划员
     */
    ApiResult<ScpsmanInfoDO> save(SalesmanInfoSaveVO salesmanSaveBO);

    /**
     * Paged planner search; querySalesmanAllInfo takes the same query type and returns fuller
     * detail rows.
     */
    ApiResult<PagingVO<SalesmanInfoRespVO>> query(SalesmanInfoQueryVO salesmanQueryBO);

    /**
     * Detail view of one planner, selected by id.
     */
    ApiResult<SalesmanInfoDetailRespVO> queryDetail(Long id);

    /**
     * Changes a planner's status as the change VO describes; the result has no typed payload.
     */
    ApiResult<Object> changeStatus(SalesmanInfoChangeVO salesmanChangeBO);

    /**
     * Bulk import of parsed rows; the outcome is returned as its own response object, not wrapped
     * in ApiResult.
     */
    ScpsmanImportRespVO salesmanImport(List<SalesmanImportSaveVO> salesmanImportSaveBOList);

    /**
     * Level information for the planner with the given id.
     */
    SalesmanLevelInfoDTO queryLevelInfo(Long id);

    /**
     * Detail rows for the same filters as query; ScpsmanExportServiceImpl takes the page out of
     * this result to fill the Excel export.
     */
    ApiResult<PagingVO<SalesmanDetailInfoRespVO>> querySalesmanAllInfo(SalesmanInfoQueryVO salesmanQueryBO);

    /**
     * Pages the planners that match the subordinate query.
     */
    ApiResult<PagingVO<SalesmanInfoRespVO>> querySubordinate(SalesmanSubordinateQueryVO salesmanQueryVO);

    /**
     * 订货员维护定时任务：为已启用且没有计划员的员工创建计划员，停用员工已停用的计划员
     */
    void autoManInfo();

    /**
     * 为计划员添加管辖区域（或门店），已有的编码不重复添加
     */
    ApiResult<Boolean> addRegion(ScpsmanRegionSaveVO saveVO);

    /**
     * 移除计划员的管辖区域（或门店）
     */
    ApiResult<Boolean> removeRegion(ScpsmanRegionSaveVO saveVO);

    /**
     * 督导类型计划员分页
     */
    ApiResult<PagingVO<ScpsmanSupervisorPageRespDTO>> pageSupervisor(ScpsmanSupervisorPageQueryDTO queryDTO);

    /**
     * 同步计划员绑定的门店：以传入的门店替换计划员现有的门店
     */
    ApiResult<Boolean> syncBoundStore(Long scpsmanId, List<ScpsmanBoundStoreItemDTO> stores);

    /**
     * 按登录账号查询计划员
     */
    List<SalesmanInfoRespVO> queryByLoginAccount(String loginAccount);

    /**
     * 按手机号（用户手机号）查询计划员
     */
    List<SalesmanInfoRespVO> queryByMobile(String mobile);
}
