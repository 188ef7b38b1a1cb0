/*
 * Registers the demand-order close sweep with XXL-JOB under the handler name held in JobConstant,
 * and each trigger runs one pass of the close service.
 */
package com.dortera.scp.job.task;

import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.job.config.JobConstant;
import com.dortera.scp.job.service.ScpDemandOrderCloseJobService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description 订货单超时自动关闭定时器
 */
@Slf4j
@Component
public class ScpDemandOrderCloseHandler {

    @Autowired
    private ScpDemandOrderCloseJobService scpDemandOrderCloseJobService;

    /**
     * 执行 handler
     *
     * @param param 触发任务时传入的参数
     * @return 执行结果
     */
    @XxlJob(JobConstant.SCP_DEMAND_ORDER_CLOSE_HANDLER)
    public ReturnT<String> scpDemandOrderCloseHandler(String param) {
        // The trigger parameter is ignored; any exception is logged and rethrown as a
        // BusinessException, so the scheduler sees the run fail instead of receiving SUCCESS.
        try {
            scpDemandOrderCloseJobService.autoCloseDemandOrder();
        } catch (Exception e) {
            log.error("订货订货单超时自动关闭定时任务执行失败：", e);
            throw new BusinessException("订货集定时任务执行失败:" + e.getMessage());
        }
        return ReturnT.SUCCESS;
    }

}
