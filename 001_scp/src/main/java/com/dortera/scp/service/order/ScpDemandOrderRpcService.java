/*
 * Declares a Feign client that fetches one page of demand order headers from a remote service,
 * posting a query object and receiving a paged result wrapped in ApiResult.
 */
package com.dortera.scp.service.order;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.param.ScpDemandOrderPageRpcParamVO;
import com.dortera.scp.param.ScpDemandOrderTitlePageRpcRespVO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * OpenFeign prefixes each method path with this base, so page posts to /rpc/scp/orderRpc/page.
 */
@FeignClient(name = "yst-suplan", path = "/rpc/scp/orderRpc")
@Validated
public interface ScpDemandOrderRpcService {

    /**
     * Holds only the last segment of the client's base path, without the /rpc/scp prefix.
     */
    String PATH = "/orderRpc";

    /**
     * The parameter object is serialized as the JSON request body.
     */
    @PostMapping("/page")
    ApiResult<PagingVO<ScpDemandOrderTitlePageRpcRespVO>> page(@RequestBody ScpDemandOrderPageRpcParamVO pageRpcParamVO);

}
