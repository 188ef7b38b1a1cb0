/*
 * Consumes scp_demand_order_submit_fail messages and releases the stock locks held by the failed
 * demand order, in one transaction that rolls back on any exception. It loads the order's lock
 * rows, reduces them to distinct order-detail IDs, and passes the order ID with those IDs to the
 * lock service. Messages without an order ID, and orders with no lock rows, are logged and
 * skipped.
 */
package com.dortera.scp.mq;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.mq.MessageQueueListener;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderSubmitFailMqParam;
import com.dortera.scp.application.service.order.ScpDemandLockSerivce;
import com.dortera.scp.domain.entity.lock.ScpOrderStockLockDO;
import com.dortera.scp.infr.repo.lock.ScpOrderStockLockRepo;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Component
@RequiredArgsConstructor
public class ScpDemandOrderSubmitFailListener implements MessageQueueListener<ScpDemandOrderSubmitFailMqParam> {

    private final ScpDemandLockSerivce scpDemandLockSerivce;
    private final ScpOrderStockLockRepo scpOrderStockLockRepo;

    public @NotEmpty String[] channels() {
        return new String[]{"scp_demand_order_submit_fail"};
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void onConsume(@NotBlank String channel, @NotNull ScpDemandOrderSubmitFailMqParam message) {
        log.info("订货单下单失败释放锁库监听：{}", JSON.toJSONString(message));
        // Without an order ID there are no lock rows to look up, so the message is logged and
        // dropped instead of throwing.
        if (message.getDemandOrderId() == null) {
            log.warn("订货单下单失败释放锁库消息缺少订单ID，忽略。message={}", JSON.toJSONString(message));
            return;
        }
        // 释放该订单全部锁库明细
        List<Long> dtlIds = scpOrderStockLockRepo.findByOrderId(message.getDemandOrderId()).stream()
                .map(ScpOrderStockLockDO::getOrderDetailId).distinct().toList();
        // An empty list means nothing is locked, so the release call is skipped.
        if (dtlIds.isEmpty()) {
            log.warn("订单[{}]不存在锁库记录", message.getDemandOrderId());
            return;
        }
        scpDemandLockSerivce.releaseLockByDemandId(message.getDemandOrderId(), dtlIds);
    }
}
