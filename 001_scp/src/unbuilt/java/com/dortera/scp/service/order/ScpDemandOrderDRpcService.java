/*
 * Feign client for the yst-suplan service under /rpc/scp/orderDRpc. Four calls post a list of
 * detail DTOs for batch updates of detail lines, allocation, quantity and received quantity. Three
 * more post a single object to cancel an order, report a payment callback and check unreceived
 * orders. Each call returns ApiResult with a Long.
 */
package com.dortera.scp.service.order;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.dto.order.ScpDemandOrderCancelDTO;
import com.dortera.scp.dto.order.ScpDemandOrderDRpcAllocDTO;
import com.dortera.scp.dto.order.ScpDemandOrderDRpcDTO;
import com.dortera.scp.dto.order.ScpDemandOrderDRpcQuantityDTO;
import com.dortera.scp.dto.order.ScpDemandOrderDRpcRecvQtyDTO;
import com.dortera.scp.param.ScpOrderUnRecvParamVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "yst-suplan",path = "/rpc/scp" + ScpDemandOrderDRpcService.PATH)
@Validated
public interface ScpDemandOrderDRpcService {

    String PATH = "/orderDRpc";

    /**
     * The mapping is /updateDemandOrderD while the method is named updateDemandOrderDetail; only
     * the mapping decides the URL.
     */
    @PostMapping("/updateDemandOrderD")
    ApiResult<Long> updateDemandOrderDetail(@RequestBody List<ScpDemandOrderDRpcDTO> list);

    @PostMapping("/updateAllocationQuantity")
    ApiResult<Long> updateAllocationQuantity(@RequestBody List<ScpDemandOrderDRpcAllocDTO> list);

    @PostMapping("/updateQuantity")
    ApiResult<Long> updateQuantity(@RequestBody List<ScpDemandOrderDRpcQuantityDTO> list);

    @PostMapping("/updateRecvQty")
    ApiResult<Long> updateRecvQty(@RequestBody List<ScpDemandOrderDRpcRecvQtyDTO> list);

    @PostMapping("/cancel")
    ApiResult<Long> cancelOrder(@RequestBody ScpDemandOrderCancelDTO cancelDto);

    /**
     * Sends the same ScpDemandOrderCancelDTO type as cancelOrder but to /pay/callback, so the two
     * calls differ only by endpoint.
     */
    @PostMapping("/pay/callback")
    ApiResult<Long> payCallback(@RequestBody ScpDemandOrderCancelDTO cancelDto);

    @PostMapping("/unRecv")
    ApiResult<Long> checkUnRecvOrder(@RequestBody ScpOrderUnRecvParamVO paramVO);
}
