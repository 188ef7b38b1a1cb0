/*
 * Mobile inventory query: one POST endpoint that logs the paging request and returns the page from
 * AppInvStkService wrapped in a successful ApiResult.
 */
package com.dortera.scp.application.web.app;

import cn.hutool.json.JSONUtil;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.app.AppItemPageParamVO;
import com.dortera.scp.application.facade.vo.resp.app.AppInvStkRespVO;
import com.dortera.scp.application.service.app.AppInvStkService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 库存管理
 */
@Api(tags = "移动端-库存查询接口")
@RestController
@Slf4j
@RequestMapping(value = "/app/inv", produces = MediaType.APPLICATION_JSON_VALUE)
@AllArgsConstructor
public class AppInvStkController {

    /**
     * Injected through the Lombok-generated constructor, since the final field is the only
     * argument.
     */
    private final AppInvStkService appInvStkService;

    @PostMapping("/list")
    @ApiOperation(value = "库存 - 库存列表")
    public ApiResult<PagingVO<AppInvStkRespVO>> queryList(@RequestBody AppItemPageParamVO paramVO) {
        // Serialises the whole request to JSON for the log on every call, before the query runs.
        log.info("[APP-SCP-INV-STK] queryList  paramVO ={}", JSONUtil.toJsonStr(paramVO));
        // The service result is always wrapped with ApiResult.ok; any failure has to surface as an
        // exception.
        return ApiResult.ok(appInvStkService.page(paramVO));
    }
}
