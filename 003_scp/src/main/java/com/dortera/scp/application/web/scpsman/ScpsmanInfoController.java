/*
 * Provides planner information endpoints under /scpsmanInfo for saving, paging, detail lookup,
 * status changes and subordinate queries. Each one forwards its input to ScpsmanInfoService and
 * returns that service's ApiResult unchanged. Save and status change put @Validated on their
 * request bodies, so bean-validation failures stop the request before the service runs. The other
 * three inputs pass through without checks.
 */
package com.dortera.scp.application.web.scpsman;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoChangeVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoDetailRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoQueryVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoSaveVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanSubordinateQueryVO;
import com.dortera.scp.application.service.scpsman.ScpsmanInfoService;
import com.dortera.scp.application.web.BaseController;
import com.dortera.scp.domain.entity.scpsman.ScpsmanInfoDO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 计划员接口
 *
 */
@RestController
@RequestMapping(value = "/scpsmanInfo", produces = MediaType.APPLICATION_JSON_VALUE)
@Api(value = "计划员信息", tags = {"计划员信息"})
public class ScpsmanInfoController extends BaseController {

    // The service holds all the behaviour, and the controller adds only routing and body
    // validation.
    @Autowired
    private ScpsmanInfoService scpsmanInfoService;

    /**
     * 计划员的新增和修改
     *
     * @param salesmanInfoSaveVO 计划员信息实体
     * @return 返回结果
     */
    @PostMapping("/save")
    @ApiOperation(value = "计划员信息保存更新")
    public ApiResult<ScpsmanInfoDO> save(@RequestBody @Validated SalesmanInfoSaveVO salesmanInfoSaveVO) {
        // The response payload type is the ScpsmanInfoDO entity returned by the service, not a
        // separate response VO.
        return scpsmanInfoService.save(salesmanInfoSaveVO);
    }

    /**
     * 计划员的查询
     *
     * @return 返回结果
     */
    @PostMapping("/query")
    @ApiOperation(value = "计划员信息查询")
    public ApiResult<PagingVO<SalesmanInfoRespVO>> query(@RequestBody SalesmanInfoQueryVO salesmanInfoQueryVO) {
        // This paged query is driven entirely by the body, and nothing is validated at this layer.
        return scpsmanInfoService.query(salesmanInfoQueryVO);
    }

    /**
     * 计划员的详情信息查询
     *
     * @return 返回结果
     */
    @GetMapping("/queryDetail/{id}")
    @ApiOperation(value = "计划员详情信息查询")
    public ApiResult<SalesmanInfoDetailRespVO> queryDetail(@PathVariable("id") Long id) {
        // The ID is read from the path, so GET /scpsmanInfo/queryDetail/42 gives id 42. A
        // non-numeric segment fails conversion to Long before the service is called.
        return scpsmanInfoService.queryDetail(id);
    }

    /**
     * 计划员的状态变更
     *
     * @return 返回结果
     */
    @PostMapping("/changeStatus")
    @ApiOperation(value = "计划员信息状态更新")
    public ApiResult<Object> changeStatus(@RequestBody @Validated SalesmanInfoChangeVO salesmanInfoChangeVO) {
        // Body validation applies here as it does in save. The Object payload type leaves the
        // content of the result to the service.
        return scpsmanInfoService.changeStatus(salesmanInfoChangeVO);
    }

    /**
     * 业务员的下级查询
     *
     * @return 返回结果
     */
    @PostMapping("/querySubordinate")
    @ApiOperation(value = "业务员下级信息查询")
    public ApiResult<PagingVO<SalesmanInfoRespVO>> querySubordinate(@RequestBody SalesmanSubordinateQueryVO salesmanSubordinateQueryVO) {
        // This uses its own query VO and service method but returns the same page type as query.
        return scpsmanInfoService.querySubordinate(salesmanSubordinateQueryVO);
    }
}
