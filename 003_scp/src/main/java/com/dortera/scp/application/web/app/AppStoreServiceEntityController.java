/*
 * Provides one GET endpoint that looks up a store's service-entity record by store code and
 * returns the service's result in a success ApiResult. Unlike the sibling controllers, it sets no
 * produces media type and logs nothing.
 */
package com.dortera.scp.application.web.app;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.application.facade.vo.param.app.AppStoreServiceEntityRespVO;
import com.dortera.scp.application.service.app.AppStoreServiceEntityService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static com.elitescloud.cloudt.common.base.ApiResult.ok;

/**
 * @apiNote 门店服务主体Controller
 */
@Slf4j
@RestController
@RequestMapping("/app/store/serviceEntity")
@Api(value = "app-门店服务主体", tags = "app-门店服务主体")
@RequiredArgsConstructor
public class AppStoreServiceEntityController {

    private final AppStoreServiceEntityService appStoreServiceEntityService;

    @GetMapping(value = "/query/{storeCode}")
    @ApiOperation(value = "门店协议同意状态更新")
    public ApiResult<AppStoreServiceEntityRespVO> query(@PathVariable("storeCode") String storeCode){
        // storeCode comes straight from the path and is forwarded with no trimming or checks.
        return ok(appStoreServiceEntityService.query(storeCode));
    }
}
