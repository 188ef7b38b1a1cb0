/*
 * Provides one lookup endpoint under /scp/component that pages employees for a selector component.
 * It passes the SalesmanParamVO body to ScpsmanComponentService and wraps the returned page in a
 * success ApiResult.
 */
package com.dortera.scp.application.web.scpsman;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanComponentPageRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanParamVO;
import com.dortera.scp.application.service.scpsman.ScpsmanComponentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/scp/component")
@RequiredArgsConstructor
@Api(value = "供应链计划中心-公共组件接口", tags = {"供应链计划中心-公共组件接口"})
public class ScpComponentController {

    // Because the field is final, Lombok's required-args constructor injects it.
    private final ScpsmanComponentService scpsmanComponentService;

    @ApiOperation(value = "员工分页查询-放大镜组件")
    @PostMapping("/scpsman/paging")
    public ApiResult<PagingVO<SalesmanComponentPageRespVO>> salemansComponentPage(@RequestBody SalesmanParamVO paramVO) {
        // The full path is /scp/component/scpsman/paging. The body is not validated here, and a
        // service exception propagates instead of becoming a result.
        return ApiResult.ok(scpsmanComponentService.salemansComponentPage(paramVO));
    }

}
