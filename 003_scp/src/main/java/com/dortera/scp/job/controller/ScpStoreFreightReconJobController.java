/*
 * Exposes a POST endpoint at /job/freight/recon/compensate that runs the store freight
 * reconciliation compensation synchronously, then replies with an empty success result.
 */
package com.dortera.scp.job.controller;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.job.service.ScpStoreFreightReconJobService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 门店运费对账单补偿定时任务接口
 */
@Api(tags = "门店运费对账单补偿定时任务接口")
@Slf4j
@RestController
@RequestMapping(value = "/job/freight", produces = MediaType.APPLICATION_JSON_VALUE)
@RequiredArgsConstructor
public class ScpStoreFreightReconJobController {

    private final ScpStoreFreightReconJobService scpStoreFreightReconJobService;

    @ApiOperation("门店运费对账单补偿生成")
    @PostMapping("/recon/compensate")
    public ApiResult<String> compensateRecon() {
        // Runs the whole compensation in the request thread. The service logs its own failures
        // rather than throwing them, so the ok response below does not mean any order was
        // reconciled.
        scpStoreFreightReconJobService.compensateRecon();
        return ApiResult.ok();
    }
}
