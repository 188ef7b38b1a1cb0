package com.dortera.scp.job.task;

import com.dortera.scp.application.service.activity.ScpLimitActivityStoreRefreshService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.context.XxlJobHelper;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * 限购活动命中门店补偿刷新任务
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class ScpLimitActivityStoreRefreshHandler {

    /**
     * 限购活动命中门店刷新服务
     */
    private final ScpLimitActivityStoreRefreshService scpLimitActivityStoreRefreshService;

    /**
     * 补偿刷新限购活动命中门店
     * <p>
     * 任务名称：scpLimitActivityStoreRefresh
     *
     * @param param 任务参数（暂未使用）
     * @return 任务执行结果，SUCCESS表示成功，FAIL表示失败
     */
    @XxlJob("scpLimitActivityStoreRefresh")
    public ReturnT<String> compensateRefresh(String param) {
        log.info("限购活动命中门店补偿刷新任务开始");

        // param is never read. Each run performs the full compensating refresh.
        try {
            // 调用应用层服务处理补偿刷新逻辑
            scpLimitActivityStoreRefreshService.compensateRefresh();
        } catch (Exception e) {
            // 捕获异常并记录错误日志，返回失败状态
            log.error("限购活动命中门店补偿刷新任务失败: {}", e.getMessage(), e);
            // Failure is reported through handleFail rather than by rethrowing. The end log
            // line is skipped for failed runs.
            XxlJobHelper.handleFail(e.getMessage());
            return ReturnT.FAIL;
        }

        log.info("限购活动命中门店补偿刷新任务结束");
        return ReturnT.SUCCESS;
    }
}
