/*
 * Exposes the delayed-close sweep of demand orders as a POST endpoint at /job/order/close, so it
 * can be run on request as well as from the scheduler.
 */
package com.dortera.scp.job.controller;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.job.service.ScpDemandOrderCloseJobService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 订货单延时关闭定时任务接口
 */
@Api(tags = "订货单延时关闭定时任务接口")
@Slf4j
@RestController
@RequestMapping(value = "/job/order", produces = MediaType.APPLICATION_JSON_VALUE)
@RequiredArgsConstructor
public class ScpDemandOrderCloseJobController {

    private final ScpDemandOrderCloseJobService scpDemandOrderCloseJobService;

    /**
     * 订货单延时关闭
     */
    @ApiOperation("订货单延时关闭")
    @PostMapping("/close")
    public ApiResult<String> autoCloseDemandOrder() {
        // Each request closes at most one order, because the service pulls only one queued message
        // per call.
        scpDemandOrderCloseJobService.autoCloseDemandOrder();
        // Success is returned even when the queue was empty or the close failed, because the
        // service logs close failures instead of throwing them.
        return ApiResult.ok();
    }
}
