/*
 * Exposes automatic demand-set creation as a POST endpoint at /job/orderSet/auto, running the same
 * service call that the scheduled handler makes.
 */
package com.dortera.scp.job.controller;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.job.service.ScpDemandSetJobService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 订货集定时任务接口
 */
@Api(tags = "订货集定时任务接口")
@Slf4j
@RestController
@RequestMapping(value = "/job/orderSet", produces = MediaType.APPLICATION_JSON_VALUE)
@RequiredArgsConstructor
public class ScpDemandSetJobController {

    private final ScpDemandSetJobService scpDemandSetJobService;

    /**
     * 自动生成订货集
     **/
    @ApiOperation("自动生成订货集")
    @PostMapping("/auto")
    public ApiResult<String> autoCreateDemandSet() {
        // Any exception here propagates out of the controller, so the success result below is
        // returned only when creation finishes normally.
        scpDemandSetJobService.autoCreateDemandSet();
        return ApiResult.ok();
    }
}
