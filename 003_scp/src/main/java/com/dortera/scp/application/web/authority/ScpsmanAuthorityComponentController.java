/*
 * Exposes two POST endpoints under /scp/authority/component that take the same
 * ScpManAuthorityParam body and pass it to ScpsmanAuthorityComponentService. One returns a page of
 * planner authority records for a lookup component, and the other returns a single record for
 * applet login. Both wrap the service result with ApiResult.ok.
 */
package com.dortera.scp.application.web.authority;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.authority.ScpManAuthorityParam;
import com.dortera.scp.application.facade.vo.resp.authority.ScpsmanAuthorityComponentVO;
import com.dortera.scp.application.service.authority.ScpsmanAuthorityComponentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 计划员权限查询接口
 *
 */
@RestController
@RequestMapping("/scp/authority/component")
@RequiredArgsConstructor
@Api(value = "供应链计划中心-公共组件接口-计划员权限", tags = {"供应链计划中心-公共组件接口-计划员权限"})
public class ScpsmanAuthorityComponentController {

    // Because the field is final, the Lombok-generated constructor injects it. It is the
    // controller's only dependency.
    private final ScpsmanAuthorityComponentService scpsmanAuthorityComponentService;


    // The full path is /scp/authority/component/authority/paging, since the class-level mapping is
    // prepended.
    @ApiOperation(value = "计划员权限分页查询-放大镜组件")
    @PostMapping("/authority/paging")
    public ApiResult<PagingVO<ScpsmanAuthorityComponentVO>> salemansAuthorityComponentPage(@RequestBody ScpManAuthorityParam paramVO) {
        // The service returns a bare PagingVO, so the success wrapping happens here. An exception
        // from the service propagates instead of producing a result.
        return ApiResult.ok(scpsmanAuthorityComponentService.salemansAuthorityComponentPage(paramVO));
    }



    @ApiOperation(value = "计划员权限查询-小程序登录查询")
    @PostMapping("/authority/appQuery")
    public ApiResult<ScpsmanAuthorityComponentVO> appQuery(@RequestBody ScpManAuthorityParam paramVO) {
        // This uses the same request type as the paging endpoint, but the service yields a single
        // VO, which is wrapped as a success in the same way.
        return ApiResult.ok(scpsmanAuthorityComponentService.appQuery(paramVO));
    }

}
