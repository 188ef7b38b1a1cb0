/*
 * Runs as an XXL-Job scheduled task that asks the payment-result service to query and update
 * demand order pay statuses, logging any failure and rethrowing it so the run fails.
 */
package com.dortera.scp.job.task;

import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.job.service.ScpDemandOrderPayResultService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 轮询获取订货单支付结果
 */
@Component
public class ScpDemandOrderPayResultHandler {
    private static final Logger log = LoggerFactory.getLogger(ScpDemandOrderPayResultHandler.class);

    @Autowired
    private ScpDemandOrderPayResultService scpDemandOrderPayResultService;

    /**
     * The scheduler invokes this method by this registered name; the param argument is not used.
     */
    @XxlJob("scpDemandOrderPayResultHandler")
    public ReturnT<String> scpDemandOrderPayResultHandler(String param) {
        try {
            this.scpDemandOrderPayResultService.queryAndUpdatePayStatus();
        } catch (Exception e) {
            log.error("订货订货单超时自动关闭定时任务执行失败：", e);
            // Rethrowing, rather than returning a result, makes the failure propagate out of the
            // job handler, with the cause's message appended.
            throw new BusinessException("订货集定时任务执行失败:" + e.getMessage());
        }
        // Reached only when the service call completes without throwing.
        return ReturnT.SUCCESS;
    }

}
