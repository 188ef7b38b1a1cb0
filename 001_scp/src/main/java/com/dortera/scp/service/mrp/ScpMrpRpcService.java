/*
 * Feign client for the yst-suplan service with one POST call that sends a plan-cancel DTO as the
 * JSON body and gets back an ApiResult holding a Long.
 */
package com.dortera.scp.service.mrp;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.dto.mrp.ScpMrpDPlanCancelDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "yst-suplan",path = "/rpc/scp" + ScpMrpRpcService.PATH)
@Validated
public interface ScpMrpRpcService {

    String PATH = "/mrp";

    /**
     * Resolves to /rpc/scp/mrp/plan/cancel.
     */
    @PostMapping("/plan/cancel")
    ApiResult<Long> cancelPlan(@RequestBody ScpMrpDPlanCancelDTO dto);
}
