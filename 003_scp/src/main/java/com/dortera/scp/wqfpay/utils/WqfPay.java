package com.dortera.scp.wqfpay.utils;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.wqfpay.config.WqfProperties;
import com.dortera.scp.wqfpay.vo.OnlineWqfPayOrderParamVO;
import com.dortera.scp.wqfpay.vo.OnlineWqfPayOrderResultResponseVO;
import com.dortera.scp.wqfpay.vo.WqfPayCloseResponseVO;
import com.dortera.scp.wqfpay.vo.WqfPayResponseVO;

import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * 微企付接口调用：小程序支付下单、支付结果查询、关单
 * <p>
 * 接口地址取 wqf.host；金额单位为元（两位小数）。
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class WqfPay {

    /** 支付单接口路径 */
    private static final String PAYMENTS_PATH = "/v3/mse-pay/payments";
    /** 回调地址路径 */
    private static final String NOTIFY_PATH = "/notify/wqf/pay/callback";
    /** 请求超时（毫秒） */
    private static final int TIMEOUT = 10000;

    private final WqfProperties wqfProperties;

    /**
     * 小程序支付下单
     *
     * @param param 支付参数（已补全付款方、收款方）
     * @return 下单结果
     */
    public WqfPayResponseVO pay(OnlineWqfPayOrderParamVO param) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("outPaymentId", param.getDocNo());
        body.put("amount", param.getAmt().setScale(2, RoundingMode.HALF_UP).toPlainString());
        body.put("currency", "CNY");
        body.put("payerAccountNo", param.getPayerNo());
        body.put("payerName", param.getPayerName());
        body.put("payerType", param.getPayerType());
        body.put("payeeAccountId", param.getPayeeAccountId());
        body.put("storeCode", param.getStoreCode());
        body.put("storeName", param.getStoreName());
        body.put("description", param.getBody() == null ? param.getStoreName() : param.getBody());
        body.put("memo", param.getRemark());
        body.put("payerClientIp", param.getClientIp());
        body.put("goods", param.getPayDetailList());
        body.put("notifyUrl", wqfProperties.getNotifyServerAddr() + NOTIFY_PATH);
        String resp = send(HttpRequest.post(wqfProperties.getHost() + PAYMENTS_PATH).body(JSON.toJSONString(body)));
        return JSON.parseObject(resp, WqfPayResponseVO.class);
    }

    /**
     * 支付结果查询
     *
     * @param paymentId 微企付支付单号
     * @return 支付结果（code 为 "0" 表示查询成功）
     */
    public OnlineWqfPayOrderResultResponseVO queryResult(String paymentId) {
        String resp = send(HttpRequest.get(wqfProperties.getHost() + PAYMENTS_PATH + "/" + paymentId));
        return JSON.parseObject(resp, OnlineWqfPayOrderResultResponseVO.class);
    }

    /**
     * 关闭支付单
     *
     * @param paymentId 微企付支付单号
     * @param reason    关单原因
     * @return 关单结果
     */
    public WqfPayCloseResponseVO closePay(String paymentId, String reason) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("closeReason", reason);
        String resp = send(HttpRequest.post(wqfProperties.getHost() + PAYMENTS_PATH + "/" + paymentId + "/close")
                .body(JSON.toJSONString(body)));
        return JSON.parseObject(resp, WqfPayCloseResponseVO.class);
    }

    private String send(HttpRequest request) {
        request.header("Content-Type", "application/json").header("Accept", "application/json").timeout(TIMEOUT);
        log.info("微企付请求：{} {}", request.getMethod(), request.getUrl());
        try (HttpResponse response = request.execute()) {
            String resp = response.body();
            log.info("微企付响应：{}", resp);
            if (!response.isOk()) {
                throw new BusinessException("微企付接口调用失败，HTTP " + response.getStatus() + "：" + resp);
            }
            return resp;
        }
    }
}
