package com.dortera.scp.job.task;

import com.dortera.scp.application.service.item.ScpCateItemService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.context.XxlJobHelper;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * 店品规则刷新任务
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class ScpCateItemRuleRefreshHandler {

    private final ScpCateItemService scpCateItemService;

    /**
     * 店品规则刷新任务入口
     *
     * @param param 任务参数
     * @return 执行结果
     */
    @XxlJob("scpCateItemRuleRefresh")
    public ReturnT<String> refreshByRule(String param) {
        log.info("店品规则刷新任务开始");
        // param is ignored. Every run refreshes all rules.
        try {
            scpCateItemService.refreshAllByRules();
        } catch (Exception e) {
            log.error("店品规则刷新任务失败: {}", e.getMessage(), e);
            // Exceptions are reported to the scheduler through handleFail instead of propagating.
            // The stack trace stays in the log.
            XxlJobHelper.handleFail(e.getMessage());
            return ReturnT.FAIL;
        }
        log.info("店品规则刷新任务结束");
        return ReturnT.SUCCESS;
    }
}
