package com.dortera.scp.common;

import com.elitescloud.boot.task.delay.common.DelayTaskSender;

import java.time.LocalDateTime;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * 订单状态倒计时服务
 */
@Component
@Slf4j
@RequiredArgsConstructor
public class OrderStatusCountdownService {
    /**
     * Injected through the Lombok-generated constructor, so the bean needs a DelayTaskSender to
     * start.
     */
    private final DelayTaskSender delayTaskSender;

    /**
     * 启动倒计时（当前不提交延时任务，仅记录自动关闭已停止）
     *
     * @param orderId       订单ID
     * @param delaySeconds  延迟秒数
     * @param targetStatus  倒计时结束后状态
     * @param startTime     开始时间
     */
    public void startCountdown(Long orderId, long delaySeconds, String targetStatus, LocalDateTime startTime) {
        // Only logs. Nothing is queued, so the order's status does not change to targetStatus
        // after delaySeconds.
        log.info("订单 {} 已停止自动关闭", orderId);
    }

}
