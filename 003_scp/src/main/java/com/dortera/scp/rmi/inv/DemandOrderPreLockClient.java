/*
 * Declares a Feign client for the yst-inv service at /rpc/demandOrderPreLock. It has two POST
 * calls, one to place and one to release a pre-lock for replenishment or requisition orders. Each
 * sends its parameter as the JSON request body.
 */
package com.dortera.scp.rmi.inv;

import com.elitescloud.cloudt.common.base.ApiResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "yst-inv",
        path = "/rpc/demandOrderPreLock")
public interface DemandOrderPreLockClient {

    String PATH = "/demandOrderPreLock";

    /**
     * 补货或要货 预锁，加在途锁
     * @param param 参数
     * @return ApiResult
     */
    @PostMapping("/preLock")
    ApiResult<Void> preLock(@RequestBody DemandOrderPreLockRpcParam param);

    /**
     * 补货或要货 释放锁
     * @param param 参数
     * @return ApiResult
     */
    @PostMapping("/release")
    ApiResult<Void> release(@RequestBody DemandOrderPreLockReleaseRpcParam param);

}
