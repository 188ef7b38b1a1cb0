/*
 * Mobile store list: one POST endpoint that validates the request and returns the stores found by
 * AppStoreListService as a plain list inside ApiResult.ok.
 */
package com.dortera.scp.application.web.app;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.application.facade.vo.param.app.OrgStoreListParam;
import com.dortera.scp.application.facade.vo.resp.app.OrgStoreRespVO;
import com.dortera.scp.application.service.app.AppStoreListService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * APP - 门店列表
 *
 */
@RestController
@RequestMapping(value = "/app/store", produces = MediaType.APPLICATION_JSON_VALUE)
@Api(value = "移动端-门店列表", tags = "移动端-门店列表")
@AllArgsConstructor
public class AppStoreListController {

    /**
     * Final and set through the Lombok all-args constructor, which Spring uses for injection.
     */
    private final AppStoreListService appStoreListService;

    @ApiOperation(value = "移动端 - 门店列表")
    @PostMapping("/list")
    public ApiResult<List<OrgStoreRespVO>> list(@RequestBody @Validated OrgStoreListParam param) {
        // Not paged, so the size of the response depends only on what the service returns for the
        // given filter.
        return ApiResult.ok(appStoreListService.list(param));
    }
}
