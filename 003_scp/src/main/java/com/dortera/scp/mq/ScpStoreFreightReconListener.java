/*
 * Consumes messages from the storeFreightReconGenerate channel and passes each payload unchanged
 * to the freight reconciliation service. It logs the payload as JSON before the call and a
 * completion line after it.
 */
package com.dortera.scp.mq;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.mq.MessageQueueListener;
import com.dortera.scp.application.service.freight.ScpStoreFreightReconService;
import com.dortera.scp.boh.ScpStoreFreightReconGenerateParamVO;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class ScpStoreFreightReconListener implements MessageQueueListener<ScpStoreFreightReconGenerateParamVO> {

    private final ScpStoreFreightReconService scpStoreFreightReconService;

    @NotEmpty
    public String[] channels(){
        return new String[] {"storeFreightReconGenerate"};
    }

    /**
     * The channel argument is not used, since only one channel is subscribed. No exception is
     * caught here, so a failed generation propagates to the message queue framework and the
     * completion log is skipped.
     */
    @Override
    public void onConsume(@NotBlank String channel, @NotNull ScpStoreFreightReconGenerateParamVO scpStoreFreightReconGenerateParamVO) {

        log.info("门店报货对账生成消费开始参数:{}", JSON.toJSONString(scpStoreFreightReconGenerateParamVO));
        scpStoreFreightReconService.generateReconByBohDoc(scpStoreFreightReconGenerateParamVO);
        log.info("门店报货对账生成消费完成");

    }
}
