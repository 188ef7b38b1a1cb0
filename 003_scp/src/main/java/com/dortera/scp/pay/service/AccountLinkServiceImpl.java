/*
 * Asks the payment SDK for a redirect link to an existing payment, caches it as JSON in Redis
 * under the document number for 25 hours, and resets that order's expiry in the delay queue.
 */
package com.dortera.scp.pay.service;

import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.redis.util.RedisUtils;
import com.dortera.scp.utils.MessageDelyQueueService;
import com.tenpay.business.entpay.mse.sdk.api.Redirect;
import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;
import com.tenpay.business.entpay.mse.sdk.model.RedirectParam;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
@Slf4j
public class AccountLinkServiceImpl implements AccountLinkService {

    private final RedisUtils redisUtils;
    private final MessageDelyQueueService messageDelyQueueService;


    @Override
    public Redirect createPaymentLink(String paymentId,String docNo,Date expireTime) throws EntpayException {
        RedirectParam redirectParam = RedirectParam.builder().id(paymentId).build();
        // If Redirect.create throws EntpayException, nothing is cached and the expiry is left
        // unchanged.
        Redirect redirect = Redirect.create(redirectParam);
        log.info("获取支付跳转链接：{}", redirect);
        //将跳转链接存入redis
        redisUtils.set("SCP_ONLINE_PAY:"+docNo,JSONUtil.toJsonStr(redirect),25L, TimeUnit.HOURS);

        // The delay is in milliseconds from now until expireTime. An expiry 30 minutes ahead gives
        // 1800000, and an expiry already past gives a negative value.
        messageDelyQueueService.resettingOrderExpireTime(docNo, expireTime.getTime()-new Date().getTime());
        return redirect;
    }
}
