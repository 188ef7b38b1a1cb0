/*
 * Registers automatic demand-set creation with XXL-JOB under the handler name held in JobConstant,
 * running one creation pass per trigger.
 */
package com.dortera.scp.job.task;

import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.job.config.JobConstant;
import com.dortera.scp.job.service.ScpDemandSetJobService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description 自动生成订货集定时器
 */
@Slf4j
@Component
public class ScpDemandSetHandler {

    @Autowired
    private ScpDemandSetJobService scpDemandSetJobService;

    /**
     * 执行 handler
     *
     * @param param 触发任务时传入的参数
     * @return 执行结果
     */
    @XxlJob(JobConstant.SCP_DEMAND_SET_HANDLER)
    public ReturnT<String> scpDemandSetHandler(String param) {
        // The trigger parameter is unused; failures are logged with their stack trace and rethrown
        // as a BusinessException carrying the cause's message, so SUCCESS is returned only after a
        // normal run.
        try {
            scpDemandSetJobService.autoCreateDemandSet();
        } catch (Exception e) {
            log.error("订货集定时任务执行失败：", e);
            throw new BusinessException("订货集定时任务执行失败:" + e.getMessage());
        }
        return ReturnT.SUCCESS;
    }
}
