/*
 * Serves the admin side of feature switches under /feature-switch: paging, detail, save, enable or
 * disable, and bulk delete. Each endpoint logs its input and delegates to ScpFeatureSwitchService.
 * Only the detail route turns an absent result into a failure response itself; the others return
 * success whenever the service returns normally. Save and status change validate their bodies
 * before the service is called.
 */
package com.dortera.scp.application.web.feature;

import cn.hutool.json.JSONUtil;

import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.feature.ScpFeatureSwitchPageParamVO;
import com.dortera.scp.application.facade.vo.param.feature.ScpFeatureSwitchStatusParamVO;
import com.dortera.scp.application.facade.vo.resp.feature.ScpFeatureSwitchPageRespVO;
import com.dortera.scp.application.facade.vo.resp.feature.ScpFeatureSwitchRespVO;
import com.dortera.scp.application.facade.vo.save.feature.ScpFeatureSwitchSaveVO;
import com.dortera.scp.application.service.feature.ScpFeatureSwitchService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static com.elitescloud.cloudt.common.base.ApiResult.ok;

/**
 * 功能开关配置 Controller
 */
@Api(tags = "功能开关配置接口")
@Slf4j
@RestController
@RequestMapping(value = "/feature-switch", produces = MediaType.APPLICATION_JSON_VALUE)
@RequiredArgsConstructor
public class ScpFeatureSwitchController {

    private final ScpFeatureSwitchService scpFeatureSwitchService;

    @ApiOperation("功能开关配置-分页查询")
    @PostMapping("/page")
    public ApiResult<PagingVO<ScpFeatureSwitchPageRespVO>> page(@RequestBody ScpFeatureSwitchPageParamVO paramVO) {
        log.info("[SCP-FEATURE-SWITCH] page param={}", JSONUtil.toJsonStr(paramVO));
        return ok(scpFeatureSwitchService.page(paramVO));
    }

    @ApiOperation("功能开关配置-详情")
    @GetMapping("/findIdOne/{id}")
    public ApiResult<ScpFeatureSwitchRespVO> findIdOne(@PathVariable Long id) {
        log.info("[SCP-FEATURE-SWITCH] findIdOne id={}", id);
        // findById yields an Optional. A present value becomes ok(value), and an empty one becomes
        // a fail result with ApiCode.NOT_FOUND. The fail result is built on every call, even when
        // a value is present, because orElse evaluates its argument eagerly.
        return scpFeatureSwitchService.findById(id)
                .map(ApiResult::ok)
                .orElse(ApiResult.fail(ApiCode.NOT_FOUND));
    }

    @ApiOperation("功能开关配置-保存")
    @PostMapping("/save")
    public ApiResult<Long> save(@RequestBody @Validated ScpFeatureSwitchSaveVO saveVO) {
        log.info("[SCP-FEATURE-SWITCH] save saveVO={}", JSONUtil.toJsonStr(saveVO));
        // The service's Long result is returned as the response data.
        return ok(scpFeatureSwitchService.save(saveVO));
    }

    @ApiOperation("功能开关配置-启用/禁用")
    @PostMapping("/change")
    public ApiResult<Object> changeStatus(@RequestBody @Validated ScpFeatureSwitchStatusParamVO paramVO) {
        log.info("[SCP-FEATURE-SWITCH] changeStatus param={}", JSONUtil.toJsonStr(paramVO));
        // Enable and disable share this one route, so what tells them apart has to travel in the
        // validated body.
        scpFeatureSwitchService.changeStatus(paramVO);
        return ok();
    }

    @ApiOperation("功能开关配置-删除")
    @PostMapping("/delete")
    public ApiResult<Object> delete(@RequestBody List<Long> ids) {
        // Ids arrive as a bare JSON array such as [3, 7] and are passed on as one list, so an
        // empty array reaches the service as an empty list. Unlike the limit-activity delete, no
        // id comes from the path.
        log.info("[SCP-FEATURE-SWITCH] delete ids={}", JSONUtil.toJsonStr(ids));
        scpFeatureSwitchService.deleteByIds(ids);
        return ok();
    }
}
