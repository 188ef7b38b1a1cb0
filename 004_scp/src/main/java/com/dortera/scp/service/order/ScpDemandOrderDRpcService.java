/*
 * Declares a Feign client for demand order detail lines on the yst-suplan service. Five calls post
 * a list of narrow DTOs, each carrying one kind of change: the whole detail, the allocatable
 * quantity, the quantity, the receipt quantity, or the follow-on document number. Callers
 * therefore send only the fields that change. Other calls cancel an order, handle a payment
 * callback, check for unreceived orders, and read the lines of one order header by id. Cancel and
 * payment callback post the same DTO type. Every result comes wrapped in ApiResult, mostly
 * carrying a Long, but the document number update returns a String.
 */
package com.dortera.scp.service.order;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.dto.order.ScpDemandOrderCancelDTO;
import com.dortera.scp.dto.order.ScpDemandOrderDRpcAllocDTO;
import com.dortera.scp.dto.order.ScpDemandOrderDRpcDTO;
import com.dortera.scp.dto.order.ScpDemandOrderDRpcQuantityDTO;
import com.dortera.scp.dto.order.ScpDemandOrderDRpcRecvQtyDTO;
import com.dortera.scp.dto.order.ScpDemandOrderDRpcSrcDoc2NoDTO;
import com.dortera.scp.param.ScpOrderUnRecvParamVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description 订货单明细rpc接口
 *
 **/
@FeignClient(name = "yst-suplan", path = "/rpc/scp/orderDRpc")
@Validated
public interface ScpDemandOrderDRpcService {

    /**
     * Implicitly static and final. The request URL is built from the path attribute above, which
     * ends with this segment.
     */
    String PATH = "/orderDRpc";

    /**
     * 更新订货单明细
     */
    @PostMapping("/updateDemandOrderD")
    ApiResult<Long> updateDemandOrderDetail(@RequestBody List<ScpDemandOrderDRpcDTO> detailList);

    /**
     * 更新可配量
     */
    @PostMapping("/updateAllocationQuantity")
    ApiResult<Long> updateAllocationQuantity(@RequestBody List<ScpDemandOrderDRpcAllocDTO> allocList);

    /**
     * 更新数量
     */
    @PostMapping("/updateQuantity")
    ApiResult<Long> updateQuantity(@RequestBody List<ScpDemandOrderDRpcQuantityDTO> quantityList);

    /**
     * 更新后置单号
     */
    @PostMapping("/updateSrcDoc2No")
    ApiResult<String> updateSrcDoc2No(@RequestBody List<ScpDemandOrderDRpcSrcDoc2NoDTO> srcDoc2NoList);

    /**
     * 更新收货数量
     */
    @PostMapping("/updateRecvQty")
    ApiResult<Long> updateRecvQty(@RequestBody List<ScpDemandOrderDRpcRecvQtyDTO> recvQtyList);

    /**
     * 取消
     *
     * @param param 取消参数
     */
    @PostMapping("/cancel")
    ApiResult<Long> cancelOrder(@RequestBody ScpDemandOrderCancelDTO param);

    /**
     * 支付回调
     *
     * @param param 回调参数
     */
    @PostMapping("/pay/callback")
    ApiResult<Long> payCallback(@RequestBody ScpDemandOrderCancelDTO param);

    /**
     * 校验未收货订单
     *
     * @param param 查询参数
     */
    @PostMapping("/unRecv")
    ApiResult<Long> checkUnRecvOrder(@RequestBody ScpOrderUnRecvParamVO param);

    /**
     * 订货单明细查询
     *
     * @param masId 单头id
     * @return 明细列表
     */
    @GetMapping("/findByMasId")
    ApiResult<List<ScpDemandOrderDRpcDTO>> findByMasId(@RequestParam("masId") Long masId);

}
