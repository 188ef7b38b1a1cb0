/*
 * Takes one pending order number from a delay queue, removes it, then asks the demand order
 * service to close the order with that document number; close failures are logged and not
 * rethrown.
 */
package com.dortera.scp.job.service;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.service.order.ScpDemandOrderService;
import com.dortera.scp.utils.MessageDelyQueueService;

import java.time.LocalDateTime;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * @Description 订货单延时关闭定时服务实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpDemandOrderCloseJobServiceImpl implements ScpDemandOrderCloseJobService{

    private final MessageDelyQueueService delyQueueService;
    private final ScpDemandOrderService scpDemandOrderService;
    @Override
    public void autoCloseDemandOrder() {
        log.info("订货单延时队列扫描已启动,启动时间:{}", LocalDateTime.now());
        StringBuilder flag = new StringBuilder();
        // Called once per run, so each invocation handles at most one message; a null or empty
        // result ends the run with no work.
        String message = delyQueueService.pull();
        // 判断消息是否为空
        if (StrUtil.isNotEmpty(message)) {
            // Handling runs only if removal reports success, and it runs after the message is
            // already removed, so a close that fails is not requeued here.
            if (delyQueueService.remove(message)) {
                log.info("消费消息：{}:消息创建时间：{},消费时间：{}", message, LocalDateTime.now());
                // 消息关闭订单处理
                this.handleMessage(message);
                flag.append("S");
            }
        }

    }

    /**
     * 订单关闭业务逻辑
     *
     * @param message 订货单号
     */
    public void handleMessage(String message) {
        try {
            log.info("consumer message:{},date:{}", message, DateUtil.now());
            scpDemandOrderService.closeOrderByDocNo(message);
            log.info("订货单：{} 延时关闭成功",message);
        } catch (Exception e) {
            log.error("订货单延时关闭订单失败：{}", e);
        }
    }
}
