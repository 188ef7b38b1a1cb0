/*
 * Declares an OpenFeign client whose one call posts its parameter to
 * /rpc/scp/whnet/findWhNetRelationRpcDtoByParam on yst-suplan.
 */
package com.dortera.scp.service.whnet;

import com.dortera.scp.dto.whnet.ScpWhNetRelationRpcDTO;
import com.dortera.scp.param.ScpWhNetRelationRpcDtoParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;

@Validated
@FeignClient(name = "yst-suplan", path = "/rpc/scp/whnet")
public interface ScpWhNetRelationProvider {
    String PATH = "/whnet";

    /**
     * The reply is decoded straight into a list, with no ApiResult wrapper around it.
     */
    @PostMapping("/findWhNetRelationRpcDtoByParam")
    List<ScpWhNetRelationRpcDTO> findWhNetRelationRpcDtoByParam(ScpWhNetRelationRpcDtoParam param);

}
