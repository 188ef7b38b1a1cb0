/*
 * Handles the delayed pay-timeout task by closing a demand order that is still waiting for
 * payment. execute loads the order by the payload's doc id and returns early in several cases: the
 * order is missing, its doc type is BF, it is not in wait-pay status, or it is already closed.
 * Otherwise it asks the payment service about each source doc number on the order's lines, and
 * closes the order as "SYSTEM" only when none reports a payment. Every early exit and a completed
 * close return true; only an exception returns false.
 */
package com.dortera.scp.mq;

import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.task.delay.common.DelayTaskHandler;
import com.elitescloud.cloudt.core.task.delay.TaskInfo;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderPayTimeoutMqParam;
import com.dortera.scp.application.service.order.ScpDemandOrderService;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;
import com.dortera.scp.domain.service.order.ScpDemandOrderDDomainService;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDDTO;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepo;
import com.dortera.scp.wqfpay.service.WqfPaymentService;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

/**
 * 订单支付延迟结束监听器
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class ScpOrderPayTimeoutListener implements DelayTaskHandler<ScpDemandOrderPayTimeoutMqParam> {

    private final ScpDemandOrderRepo scpDemandOrderRepo;
    private final ScpDemandOrderService scpDemandOrderService;
    private final ScpDemandOrderDDomainService scpDemandOrderDDomainService;
    private final WqfPaymentService wqfPaymentService;

    @Override
    public String[] supportType() {
        // The single task type this handler reports as supported.
        return new String[]{"scp_order_pay_timeout"};
    }

    /**
     * Every path returns true except the catch block, which returns false so a failed close is
     * reported as a failure to the delay-task handler and also shows up in the error log.
     */
    @Override
    public boolean execute(TaskInfo<ScpDemandOrderPayTimeoutMqParam> taskInfo) {
        log.info("订单支付更新关联单据状态参数:{}", JSONUtil.toJsonStr(taskInfo));

        ScpDemandOrderPayTimeoutMqParam param = taskInfo.getPayload();
        Long orderId = param.getDocId();
        String targetStatus = param.getTargetStatus();

        try {
            // 检查订单是否存在
            Optional<ScpDemandOrderDO> demandOrderDO = scpDemandOrderRepo.findById(orderId);
            if (demandOrderDO.isEmpty()) {
                log.info("订单 {} 不存在，无需处理倒计时", orderId);
                return true;
            }

            ScpDemandOrderDO scpDemandOrderDO = demandOrderDO.get();
            // 补运费单据不处理倒计时
            String docType = scpDemandOrderDO.getDocType();
            if (docType.equals("BF")) {
                log.info("订单 {} 是补运费单据，无需处理倒计时", orderId);
                return true;
            }
            String payStatus = scpDemandOrderDO.getPayStatus();
            String docStatus = scpDemandOrderDO.getDocStatus();
            // 订单状态为待支付时才进行倒计时判断
            if (payStatus == null || !Objects.equals(payStatus, ScpUdcEnum.PAY_STATUS_WAIT_PAY.getValueCode()) || docStatus == null || Objects.equals(docStatus, ScpUdcEnum.DEO_STATUS_CLOSE.getValueCode())) {
                return true;
            }
            // 微企付侧已支付时跳过关单
            if (anyRelatedDocPaidAtWqf(orderId)) {
                log.warn("订单 {} 微企付侧已实际支付，跳过超时关单(已触发回调补偿)", orderId);
                return true;
            }
            scpDemandOrderService.close(orderId, "SYSTEM");
            log.info("订单 {} 倒计时结束，状态已更新为 {}", orderId, targetStatus);
            return true;

        } catch (Exception e) {
            log.error("处理订单 {} 失败", orderId, e);
            return false;
        }
    }

    /**
     * 订单明细关联的来源单据是否已在微企付支付
     */
    private boolean anyRelatedDocPaidAtWqf(Long obId) {
        try {
            // Detail lines are loaded by master id; with no lines there is nothing to check, so
            // the result is false and the order gets closed.
            List<ScpDemandOrderDDTO> lines = scpDemandOrderDDomainService.findDemandOrderDByMasId(obId);
            if (CollectionUtils.isEmpty(lines)) {
                return false;
            }
            // Non-null source doc numbers are deduplicated so each is queried once; for example,
            // lines with A, null, A, B give [A, B].
            List<String> srcDocNos = lines.stream()
                    .map(ScpDemandOrderDDTO::getSrcDocNo)
                    .filter(Objects::nonNull)
                    .distinct()
                    .collect(Collectors.toList());
            // The loop stops at the first number for which compensateIfPaidAtWqf returns true, and
            // later numbers are not queried.
            for (String docNo : srcDocNos) {
                if (wqfPaymentService.compensateIfPaidAtWqf(docNo)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            log.warn("anyRelatedDocPaidAtWqf 检查异常, obId={}", obId, e);
            return false;
        }
    }
}
