/*
 * Declares a Feign client through which a store confirms receipt of a return order, sending the
 * return code as a query parameter, for example GET /rpc/scp/orderDRpc/rtnConfirm?code=X, and
 * getting back an ApiResult.
 */
package com.dortera.scp.service.order;

import com.elitescloud.cloudt.common.base.ApiResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description 退货门店确认收货
 **/
@FeignClient(name = "yst-suplan", path = "/rpc/scp/orderDRpc")
@Validated
public interface StoreReceiveProvider {
    /**
     * Feign leaves this constant out of the request URL and builds it only from the client path
     * and the method mapping.
     */
    String PATH = "/rtn";

    /**
     * 门店确认收货
     *
     * @param code 退货单
     */
    @GetMapping("/rtnConfirm")
    ApiResult rtnConfirm(@RequestParam String code);
}
