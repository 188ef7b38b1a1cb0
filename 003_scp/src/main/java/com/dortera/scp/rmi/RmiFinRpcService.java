package com.dortera.scp.rmi;

import com.dortera.fin.param.recorder.WeChatPayRecOrderRpcParam;
import com.dortera.fin.service.recorder.RecOrderRpcService;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * 远程接口-财管中心
 */
@Component
@Slf4j
@RequiredArgsConstructor
public class RmiFinRpcService {
    private final RecOrderRpcService recOrderRpcService;
    /**
     * 微信支付通知
     * @param param 入参
     */
    public void wqfPay(WeChatPayRecOrderRpcParam param)
    {
        // Failures are logged and rethrown, so callers know that the payment notification was not
        // delivered.
        try {
            recOrderRpcService.wechatPay(param);
        } catch (Exception e) {
            log.error("调用财务中心，微信支付异常",e);
            throw new IllegalStateException("调用财务中心，微信支付异常", e);
        }
    }
}
