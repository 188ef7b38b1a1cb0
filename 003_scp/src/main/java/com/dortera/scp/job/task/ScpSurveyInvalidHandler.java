/*
 * Registers an XXL-JOB handler named scpSurveyInvalidHandler that runs the automatic survey
 * invalidation and returns SUCCESS when it completes.
 */
package com.dortera.scp.job.task;

import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.job.service.ScpSurveyInvalidJobService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class ScpSurveyInvalidHandler {

    @Autowired
    private ScpSurveyInvalidJobService scpSurveyInvalidJobService;

    @XxlJob("scpSurveyInvalidHandler")
    public ReturnT<String> scpSurveyInvalidHandler(String param) {
        try {
            scpSurveyInvalidJobService.autoInvalid();
        } catch (Exception e) {
            log.error("问卷自动失效定时任务执行失败：", e);
            // Failures are rethrown rather than returned as a failed result. Only the message is
            // carried into the BusinessException, so the stack trace exists only in the log line
            // above.
            throw new BusinessException("问卷自动失效定时任务执行失败:" + e.getMessage());
        }
        return ReturnT.SUCCESS;
    }
}
