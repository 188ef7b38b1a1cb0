/*
 * Consumes PREDICT_STOCK_CHANNEL messages and hands their list of stock sync parameters to the
 * service that calculates predicted safety stock and target stock.
 */
package com.dortera.scp.mq;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.mq.MessageQueueListener;
import com.dortera.scp.application.facade.vo.stock.mq.ScpPredictStStockCalcSendParam;
import com.dortera.scp.application.service.stock.ScpPredictStStockCalcService;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * 预测安全库存&目标库存 计算监听
 *
 */
@Component
@Slf4j
@RequiredArgsConstructor
public class ScpPredictStockListener implements MessageQueueListener<ScpPredictStStockCalcSendParam> {

    private final ScpPredictStStockCalcService scpPredictStStockCalcService;

    @NotEmpty
    public String[] channels() {
        return new String[]{"PREDICT_STOCK_CHANNEL"};
    }

    @Override
    public void onConsume(@NotBlank String s, @NotNull ScpPredictStStockCalcSendParam scpPredictStStockCalcSendParam) {

        // The payload is serialized to JSON before the calculation, so the input is on record even
        // if the calculation fails.
        log.info("预测安全库存&目标库存 mq 消息监听: {}", JSON.toJSONString(scpPredictStStockCalcSendParam));

        // 计算安全库存&目标库存
        scpPredictStStockCalcService.calcuStStock(scpPredictStStockCalcSendParam.getScpStStockSyncParamVOS());

        // Logged only when calcuStStock returns normally, so a start entry with no matching
        // completion entry marks a failed calculation.
        log.info("预测安全库存&目标库存 mq 消息处理完成: {}", JSON.toJSONString(scpPredictStStockCalcSendParam));
    }
}
