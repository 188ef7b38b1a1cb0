/*
 * Declares a Feign client that posts a warehouse-relation filter to the "yst-suplan" service and
 * returns the matching warehouse-network relation records as a list.
 */
package com.dortera.scp.service.whnet;

import com.dortera.scp.dto.whnet.ScpWhNetRelationRpcDTO;
import com.dortera.scp.param.ScpWhNetRelationRpcDtoParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "yst-suplan", path = "/rpc/scp/whnet")
@Validated
public interface ScpWhNetRelationProvider {

    /**
     * Feign leaves this constant out of the request URL.
     */
    String PATH = "/whnet";

    /**
     * Resolves to POST /rpc/scp/whnet/findWhNetRelationRpcDtoByParam, with the parameter
     * serialized as JSON.
     */
    @PostMapping("/findWhNetRelationRpcDtoByParam")
    List<ScpWhNetRelationRpcDTO> findWhNetRelationRpcDtoByParam(
            @RequestBody ScpWhNetRelationRpcDtoParam param);

}
