/*
 * Declares a Feign client that makes HTTP POST calls to the yst-suplan service to release demand
 * locks and to query demand order locks, with each response wrapped in ApiResult.
 */
package com.dortera.scp.service.lock;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.dto.ScpOrderStockLockRpcDTO;
import com.dortera.scp.dto.lock.ScpDemandLockQueryRpcDTO;
import com.dortera.scp.dto.lock.ScpDemandLockReleaseRpcParam;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every method path is prefixed with /rpc/scp plus PATH, so calls resolve to /rpc/scp/lockRpc/....
 */
@FeignClient(name = "yst-suplan", path = "/rpc/scp" + ScpDemandLockRpcService.PATH)
@Validated
public interface ScpDemandLockRpcService {

    String PATH = "/lockRpc";

    @PostMapping("/releaseLock")
    ApiResult<Void> releaseLock(@RequestBody @Valid List<ScpDemandLockReleaseRpcParam> param);

    @PostMapping("/findDemandOrderLockRpcDto")
    ApiResult<List<ScpOrderStockLockRpcDTO>> findDemandOrderLockRpcDto(@RequestBody ScpDemandLockQueryRpcDTO queryParamRpcDTO);

    /**
     * demandId travels as a query parameter, while ids is sent as the JSON body.
     */
    @PostMapping("/releaseDemandOrderById")
    ApiResult<String> releaseDemandOrderById(@RequestParam(value = "demandId") Long demandId, @RequestBody List<Long> ids);
}
