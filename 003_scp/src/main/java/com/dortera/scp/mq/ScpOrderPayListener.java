/*
 * Consumes scp_order_pay messages and forwards each one to the finance RPC service as a payment
 * record, translating the queue payload into the finance module's parameter type.
 */
package com.dortera.scp.mq;

import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.mq.MessageQueueListener;
import com.dortera.fin.param.recorder.WeChatPayRecOrderRpcParam;
import com.dortera.scp.application.facade.vo.param.order.ScpOrderPayMqParam;
import com.dortera.scp.rmi.RmiFinRpcService;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class ScpOrderPayListener implements MessageQueueListener<ScpOrderPayMqParam> {

    private final RmiFinRpcService rmiFinRpcService;

    @NotEmpty
    public String[] channels() {
        return new String[]{"scp_order_pay"};
    }

    @Override
    public void onConsume(@NotBlank String s, @NotNull ScpOrderPayMqParam receiveSubmitMqParam) {
        // The payload is logged as JSON before the call, so the input is on record even if the RPC
        // fails.
        log.info("调用财务中心，扣款操作，参数:{}", JSONUtil.toJsonStr(receiveSubmitMqParam));
        WeChatPayRecOrderRpcParam payParam = new WeChatPayRecOrderRpcParam();
        // srcDocNo becomes sourceNo; the flow number, received amount and payment time are copied
        // unchanged.
        payParam.setSourceNo(receiveSubmitMqParam.getSrcDocNo());
        payParam.setFlowNo(receiveSubmitMqParam.getFlowNo());
        payParam.setRealRecAmt(receiveSubmitMqParam.getRealRecAmt());
        payParam.setPayDateTime(receiveSubmitMqParam.getPayDateTime());
        // The call's result is not inspected, and any exception propagates out of onConsume.
        rmiFinRpcService.wqfPay(payParam);
    }
}
