/*
 * Answers paged demand-order queries from other services. The RPC parameter is mapped to the
 * domain's page parameter, the domain service runs the query, and the resulting page is mapped
 * back to RPC response rows inside a successful ApiResult.
 */
package com.dortera.scp.provider.order;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderPageParamVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderTitlePageRespVO;
import com.dortera.scp.domain.convert.order.ScpDemandOrderConvert;
import com.dortera.scp.domain.service.order.ScpDemandOrderDomainService;
import com.dortera.scp.param.ScpDemandOrderPageRpcParamVO;
import com.dortera.scp.param.ScpDemandOrderTitlePageRpcRespVO;
import com.dortera.scp.service.order.ScpDemandOrderRpcService;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Registered both as a bean and as a REST controller, with every request path under
 * /rpc/scp/orderRpc, the path its Feign interface ScpDemandOrderRpcService calls.
 */
@Slf4j
@Service
@RestController
@RequestMapping("/rpc/scp/orderRpc")
@RequiredArgsConstructor
public class ScpDemandOrderRpcServiceImpl implements ScpDemandOrderRpcService {
    /**
     * Final, so the Lombok-generated constructor is how Spring injects it.
     */
    private final ScpDemandOrderDomainService scpDemandOrderDomainService;

    public ApiResult<PagingVO<ScpDemandOrderTitlePageRpcRespVO>> page(ScpDemandOrderPageRpcParamVO paramVO){
        // The domain service takes the application-layer parameter type, not the RPC type shared
        // with callers, so the request is converted first.
        ScpDemandOrderPageParamVO scpDemandOrderPageParamVO = ScpDemandOrderConvert.INSTANCE.rpcParamToParam(paramVO);
        PagingVO<ScpDemandOrderTitlePageRespVO> page = scpDemandOrderDomainService.page(scpDemandOrderPageParamVO);
        // Only success is wrapped here; an exception from the query or either conversion is not
        // caught in this method.
        return ApiResult.ok(ScpDemandOrderConvert.INSTANCE.pageToRpcPage(page));
    }
}
