/*
 * Declares a Feign client that asks the "yst-suplan" service for a Lakala balance by posting a
 * parameter object as the JSON body and reading back a balance response object.
 */
package com.dortera.scp.service.lakalapay;

import com.dortera.scp.param.BalanceRpcResponseVO;
import com.dortera.scp.param.QueryBalanceRpcParamVO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Feign joins this path to the method mapping, so a balance query is a POST to
 * /rpc/scp/lakala/pay/queryBalance.
 */
@FeignClient(name = "yst-suplan", path = "/rpc/scp/lakala/pay")
@Validated
public interface LklPaymentRpcService {

    /**
     * Feign leaves this constant out of the request URL.
     */
    String PATH = "/lakala/pay";

    /**
     * 查询拉卡拉余额
     *
     * @param paramVO 参数
     */
    @PostMapping("/queryBalance")
    BalanceRpcResponseVO queryBalance(@RequestBody QueryBalanceRpcParamVO paramVO);

}
