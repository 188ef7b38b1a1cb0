/*
 * Answers mobile-client feature-switch queries by turning a posted query object into a single or a
 * batch lookup on AppFeatureSwitchService. Both routes accept the same parameter type but read
 * different fields of it. A client must therefore fill featureCode for the single check and
 * featureCodes for the batch.
 */
package com.dortera.scp.application.web.app;

import cn.hutool.json.JSONUtil;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.application.facade.vo.param.app.AppFeatureSwitchQueryParamVO;
import com.dortera.scp.application.facade.vo.resp.app.AppFeatureSwitchRespVO;
import com.dortera.scp.application.service.app.AppFeatureSwitchService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static com.elitescloud.cloudt.common.base.ApiResult.ok;

/**
 * 移动端-功能开关 Controller
 */
@Api(tags = "移动端-功能开关接口")
@Slf4j
@RestController
@RequestMapping(value = "/app/feature-switch", produces = MediaType.APPLICATION_JSON_VALUE)
@RequiredArgsConstructor
public class AppFeatureSwitchController {

    private final AppFeatureSwitchService appFeatureSwitchService;

    @ApiOperation("功能开关-单个查询")
    @PostMapping("/check")
    public ApiResult<AppFeatureSwitchRespVO> check(@RequestBody AppFeatureSwitchQueryParamVO paramVO) {
        log.info("[APP-FEATURE-SWITCH] check param={}", JSONUtil.toJsonStr(paramVO));
        // Only featureCode is read; a featureCodes list in the same body is ignored on this route.
        return ok(appFeatureSwitchService.checkFeature(paramVO.getFeatureCode()));
    }

    @ApiOperation("功能开关-批量查询")
    @PostMapping("/batch-check")
    public ApiResult<List<AppFeatureSwitchRespVO>> batchCheck(@RequestBody AppFeatureSwitchQueryParamVO paramVO) {
        log.info("[APP-FEATURE-SWITCH] batchCheck param={}", JSONUtil.toJsonStr(paramVO));
        // The list of codes is passed through as given, including an empty or null list, and the
        // service's list is returned as the data.
        return ok(appFeatureSwitchService.batchCheck(paramVO.getFeatureCodes()));
    }
}
