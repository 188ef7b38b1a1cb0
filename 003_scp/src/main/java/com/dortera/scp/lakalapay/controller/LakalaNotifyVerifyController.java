/*
 * Receives payment callbacks over HTTP POST and hands each one to LklPaymentService, returning the
 * service's string as the response body. Both endpoints share one injected service.
 */
package com.dortera.scp.lakalapay.controller;

import cn.hutool.json.JSONUtil;

import com.dortera.scp.lakalapay.service.LklPaymentService;
import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;

import io.swagger.annotations.ApiOperation;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import com.alibaba.fastjson.JSONException;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequestMapping("/notify")
@RequiredArgsConstructor
public class LakalaNotifyVerifyController {

    private final LklPaymentService lklPaymentService;

    /**
     * 支付回调通知
     * @param bytes 回调请求体
     * @throws EntpayException
     * @throws JSONException
     */
    @ResponseBody
    @PostMapping(value = "/pay/callback")
    public String paymentNotify(@RequestBody String bytes) throws EntpayException, JSONException {
        // The body is logged before delegation, so it is recorded even when paymentNotify throws.
        log.info("支付回调通知数据,body：{}", JSONUtil.toJsonStr(bytes));
        return lklPaymentService.paymentNotify(bytes);
    }

    /**
     * 自动支付回调
     * @param docNo 单据号
     */
    @ResponseBody
    @PostMapping(value = "/pay/auto")
    @ApiOperation("自动支付回调")
    public String paymentNotifyAuto(String docNo) {
        // docNo carries no binding annotation, so Spring reads it from a request parameter of that
        // name; it arrives as null when that parameter is absent.
        return lklPaymentService.autoPayNotify(docNo);
    }



}
