/*
 * Feign client for yst-suplan that posts a supply-allocation query parameter as the request body
 * and decodes the response straight into a list of allocation DTOs, with no ApiResult wrapper.
 */
package com.dortera.scp.service.supalloc;

import com.dortera.scp.dto.supalloc.ScpSupplyAllocationRpcDTO;
import com.dortera.scp.dto.supalloc.ScpSupplyAllocationRpcDtoParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The path is /rpc/scp + PATH, the mapping of ScpSupplyAllocationProviderImpl. Calls therefore go to
 * /rpc/scp/supplyAlloc/findSupplyAllocationRpcByParam.
 */
@FeignClient(name = "yst-suplan",path = "/rpc/scp" + ScpSupplyAllocationProvider.PATH)
@Validated
public interface ScpSupplyAllocationProvider {

    /**
     * Changing this constant moves the request URL, since the Feign path is built from it at
     * compile time.
     */
    String PATH = "/supplyAlloc";

    @PostMapping("/findSupplyAllocationRpcByParam")
    List<ScpSupplyAllocationRpcDTO> findSupplyAllocationRpcByParam(@RequestBody ScpSupplyAllocationRpcDtoParam dtoParam);
}
