/*
 * Exposes the Lakala payment endpoints under /payments: placing an order, fetching an order's
 * result by document number, querying the balance and querying account details. Each handler logs
 * its input, delegates to LklPaymentService and wraps the service's return value in ApiResult.ok.
 * Request bodies pass bean validation before a handler runs. The order endpoint also fills in the
 * caller's IP from the servlet request before delegating.
 */
package com.dortera.scp.lakalapay.controller;

import cn.hutool.extra.servlet.ServletUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.elitescloud.boot.common.annotation.BusinessObjectOperation;
import com.elitescloud.boot.common.annotation.businessobject.OperationTypeEnum;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.lakalapay.service.LklPaymentService;
import com.dortera.scp.lakalapay.vo.BalanceResponseVO;
import com.dortera.scp.lakalapay.vo.OnlineLklPayOrderParamVO;
import com.dortera.scp.lakalapay.vo.OnlineLklPayOrderResponseVO;
import com.dortera.scp.lakalapay.vo.OnlineLklPayOrderResultResponseVO;
import com.dortera.scp.lakalapay.vo.QueryAccountDtlParamVO;
import com.dortera.scp.lakalapay.vo.QueryBalanceParamVO;

import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequestMapping("/payments")
@RequiredArgsConstructor
@Validated
public class LakalaPaymentController {

    /**
     * Injected through the Lombok-generated constructor for final fields.
     */
    private final LklPaymentService paymentService;

    @ApiOperation(value = "小程序拉卡拉支付下单")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ELSE, operationDescription = "小程序拉卡拉支付下单", allowRepeatRequest = false)
    @PostMapping("/online/lkl-pay")
    public ApiResult<OnlineLklPayOrderResponseVO> createOnlineMPPay(HttpServletRequest request,
        @RequestBody @Validated OnlineLklPayOrderParamVO param) {
        log.info("小程序拉卡拉支付下单请求参数：{}", JSONUtil.toJsonStr(param));

        // Hutool's getClientIP checks proxy forwarding headers before falling back to the socket's
        // remote address, so behind a proxy the forwarded client address is used.
        String clientIP = ServletUtil.getClientIP(request);
        // This assignment runs after the log line, so the logged parameters never show the address
        // set here, and any clientIp sent in the body is overwritten.
        param.setClientIp(clientIP);
        return ApiResult.ok(paymentService.createMpPayOnline(param));
    }

    @ApiOperation(value = "小程序拉卡拉支付结果")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ELSE, operationDescription = "小程序拉卡拉支付结果", allowRepeatRequest = false)
    @GetMapping("/online/queryResult/{docNo}")
    public ApiResult<OnlineLklPayOrderResultResponseVO> queryResult(@PathVariable String docNo) {
        // docNo is the path segment after queryResult/, and nothing checks it here beyond Spring's
        // path matching.
        log.info("小程序拉卡拉支付结果请求参数：{}", docNo);
        return ApiResult.ok(paymentService.queryResult(docNo));
    }

    @ApiOperation(value = "小程序拉卡拉余额查询")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ELSE, operationDescription = "小程序拉卡拉余额查询", allowRepeatRequest = false)
    @PostMapping("/balance")
    public ApiResult<BalanceResponseVO> queryBalance(@RequestBody @Validated QueryBalanceParamVO param) {
        log.info("小程序拉卡拉余额查询：{}", JSONUtil.toJsonStr(param));
        // The same validated parameter object goes straight to the service, which builds the
        // balance response.
        return ApiResult.ok(paymentService.queryBalance(param));
    }

    @ApiOperation(value = "小程序拉卡拉财务明细查询")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ELSE, operationDescription = "小程序拉卡拉财务明细查询", allowRepeatRequest = false)
    @PostMapping("/queryAccountDtl")
    public ApiResult<JSONObject> queryAccountDtl(@RequestBody @Validated QueryAccountDtlParamVO param) {
        log.info("小程序拉卡拉财务明细查询：{}", JSONUtil.toJsonStr(param));
        // The details come back as an untyped JSONObject, so the ApiResult carries whatever
        // structure the service assembles.
        return ApiResult.ok(paymentService.queryAccountDtl(param));
    }
}
