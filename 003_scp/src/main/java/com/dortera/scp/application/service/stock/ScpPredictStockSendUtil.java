/*
 * Publishes predicted safety and target stock calculation messages to a given channel under a
 * fixed application domain, logging the JSON payload first. The queue template lives in a static
 * field that only the constructor assigns, so static send calls work only after the container has
 * created this component.
 */
package com.dortera.scp.application.service.stock;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.mq.MessageQueueTemplate;
import com.dortera.scp.application.facade.vo.stock.mq.ScpPredictStStockCalcSendParam;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * 预测安全库存&目标库存 mq 消息发送
 * <p>
 * 供静态调用（如事务提交后的回调中）；消息队列模板在容器创建本组件时注入。
 */
@Slf4j
@Component
public class ScpPredictStockSendUtil {

    /**
     * 消息所属应用
     */
    private static final String DOMAIN = "yst-suplan";

    private static MessageQueueTemplate messageQueueTemplate;

    public ScpPredictStockSendUtil(MessageQueueTemplate messageQueueTemplate) {
        ScpPredictStockSendUtil.messageQueueTemplate = messageQueueTemplate;
    }

    /**
     * 发送预测安全库存&目标库存计算消息
     *
     * @param param   消息内容
     * @param channel 消息通道
     */
    public static void send(ScpPredictStStockCalcSendParam param, String channel) {
        log.info("预测安全库存&目标库存 mq 消息发送，通道：{}，内容：{}", channel, JSON.toJSONString(param));
        messageQueueTemplate.publishMessage(DOMAIN, channel, param);
    }
}
