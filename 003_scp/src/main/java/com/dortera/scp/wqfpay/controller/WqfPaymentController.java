/*
 * Exposes two mini-program payment endpoints under /payments. One creates a payment order and the
 * other queries a payment result. Both pass straight to WqfPaymentService and wrap its return
 * value in ApiResult.ok. Order creation first fills the client IP from the HTTP request, and both
 * endpoints carry allowRepeatRequest = false in their business-operation annotation.
 */
package com.dortera.scp.wqfpay.controller;

import cn.hutool.extra.servlet.ServletUtil;
import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.common.annotation.BusinessObjectOperation;
import com.elitescloud.boot.common.annotation.businessobject.OperationTypeEnum;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.wqfpay.service.WqfPaymentService;
import com.dortera.scp.wqfpay.vo.OnlineWqfPayOrderParamVO;
import com.dortera.scp.wqfpay.vo.OnlineWqfPayOrderResultResponseVO;
import com.dortera.scp.wqfpay.vo.WqfPayResponseVO;

import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequestMapping("/payments")
@Validated
@RequiredArgsConstructor
public class WqfPaymentController {

    private final WqfPaymentService wqfPaymentService;

    /**
     * 小程序微企付支付下单
     */
    @PostMapping("/online/wqfpay")
    @ApiOperation("小程序微企付支付下单")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ELSE, operationDescription = "小程序微企付支付下单", allowRepeatRequest = false)
    public ApiResult<WqfPayResponseVO> createOnlineMPPay(HttpServletRequest request, @Validated @RequestBody OnlineWqfPayOrderParamVO payOrderParam) {
        // The parameters are logged before clientIp is filled in, so this log line does not show
        // the caller's IP.
        log.info("小程序微企付支付下单请求参数：{}", JSONUtil.toJsonStr(payOrderParam));
        // 设置支付用户IP地址
        String ip = ServletUtil.getClientIP(request);
        // Any clientIp sent in the body is overwritten with the address Hutool derives from the
        // request. Hutool checks proxy headers such as X-Forwarded-For before falling back to the
        // remote address.
        payOrderParam.setClientIp(ip);

        // Whatever the service returns, null included, is wrapped as a successful ApiResult.
        // Exceptions from the service are not caught here.
        return ApiResult.ok(wqfPaymentService.createMpPayOnline(payOrderParam));
    }
    /**
     * 小程序微企付支付结果查询
     */
    @GetMapping("/online/wqfQueryResult")
    @ApiOperation("小程序微企付支付结果查询")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ELSE, operationDescription = "小程序微企付支付结果查询", allowRepeatRequest = false)
    public ApiResult<OnlineWqfPayOrderResultResponseVO> queryResult(@RequestParam String paymentId) {
        // Because paymentId is a required request parameter, a request without it is rejected by
        // Spring before this method runs.
        log.info("小程序微企付支付结果查询请求参数：paymentId={}", paymentId);
        
        return ApiResult.ok(wqfPaymentService.queryResult(paymentId));
    }

}
