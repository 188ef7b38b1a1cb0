/*
 * Exposes read-only JSON endpoints for store freight reconciliation statements. Each handler logs
 * its input under one shared bracketed tag, then hands the request straight to the injected
 * reconciliation service and wraps the service's return in ApiResult.ok. All filtering, paging and
 * lookup rules therefore live in the service.
 */
package com.dortera.scp.application.web.freight;

import cn.hutool.json.JSONUtil;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.freight.ScpStoreFreightReconPageParamVO;
import com.dortera.scp.application.facade.vo.resp.freight.ScpStoreFreightReconPageRespVO;
import com.dortera.scp.application.facade.vo.resp.freight.ScpStoreFreightReconRespVO;
import com.dortera.scp.application.service.freight.ScpStoreFreightReconService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 门店运费对账单(Controller)
 *
 */
@Api(tags = "门店运费对账单")
@RestController
@RequestMapping(value = "/store-freight-recon", produces = MediaType.APPLICATION_JSON_VALUE)
public class ScpStoreFreightReconController {



    private static final Logger log = LoggerFactory.getLogger(ScpStoreFreightReconController.class);
    /**
     * Final and set only by the constructor, so the controller keeps no other state between
     * requests.
     */
    private final ScpStoreFreightReconService scpStoreFreightReconService;

    @ApiOperation(value = "门店运费对账单-分页查询")
    @PostMapping("/page")
    public ApiResult<PagingVO<ScpStoreFreightReconPageRespVO>> page(@RequestBody ScpStoreFreightReconPageParamVO paramVO) {
        // The parameter object is serialized to JSON on every call, even when INFO logging is off,
        // because the argument is built before the logger checks its level.
        log.info("[SCP-STORE-FREIGHT-RECON] page param={}", JSONUtil.toJsonStr(paramVO));
        return ApiResult.ok(scpStoreFreightReconService.page(paramVO));
    }

    /**
     * Takes the same parameter and response types as the plain page query, so any difference
     * between the two lists comes only from subsidyPage in the service.
     */
    @ApiOperation(value = "门店运费对账单-补贴分页查询")
    @PostMapping("/subsidy/page")
    public ApiResult<PagingVO<ScpStoreFreightReconPageRespVO>> subsidyPage(@RequestBody ScpStoreFreightReconPageParamVO paramVO) {
        log.info("[SCP-STORE-FREIGHT-RECON] subsidyPage param={}", JSONUtil.toJsonStr(paramVO));
        return ApiResult.ok(scpStoreFreightReconService.subsidyPage(paramVO));
    }

    @ApiOperation(value = "门店运费对账单-详情")
    @GetMapping("/detail/{id}")
    public ApiResult<ScpStoreFreightReconRespVO> detail(@PathVariable Long id) {
        log.info("[SCP-STORE-FREIGHT-RECON] detail id={}", id);
        // Whatever findById returns, null included, is wrapped as a successful result; any
        // not-found handling belongs to the service.
        return ApiResult.ok(scpStoreFreightReconService.findById(id));
    }

    public ScpStoreFreightReconController(final ScpStoreFreightReconService scpStoreFreightReconService) {
        this.scpStoreFreightReconService = scpStoreFreightReconService;
    }
}
