/*
 * Handles callbacks from the workflow engine for the demand-order process, grouped under one
 * request path. The assignee, task-created and task-completed callbacks only return an empty list
 * or write a log line. The process-status callback is the one that reaches business logic, passing
 * the business key, new status and comment to the demand-order service.
 */
package com.dortera.scp.application.service.order;

import com.dortera.workflow.CommentInfo;
import com.dortera.workflow.enums.ProcInstStatus;

import java.util.ArrayList;
import java.util.Set;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 服务中心内部回调
 *
 */
@Slf4j
@RequiredArgsConstructor
@RequestMapping("/rpc/workflow/SCP_DEMAND_ORDER_ADD/callBack")
public class ScpDemandOrderWorkflowCallBack {

    /**
     * Set through the constructor that Lombok generates; read only by processStatusChange.
     */
    private final ScpDemandOrderService scpDemandOrderService;

    /**
     * 任务指派人员计算回调
     */
    public ArrayList<String> taskAssignee(String tenantId,
                                          String procDefKey,
                                          String taskKey,
                                          String businessKey,
                                          String customParams) {
        // Returns a new empty list and reads none of its parameters, so no assignee is computed
        // here.
        return new ArrayList<>();
    }

    /**
     * 任务创建后回调
     */
    public void taskCreated(String tenantId,
                            String procDefKey,
                            String taskKey,
                            String businessKey,
                            Set<String> taskAssignees) {
        // Logs without changing any order, and tenantId is not logged.
        log.info("任务创建后回调: 流程定义KEY:{},任务key:{},业务key:{},处理人:{}",
            procDefKey, taskKey, businessKey, taskAssignees);
    }

    /**
     * 任务完成后回调
     */
    public void taskCompleted(String tenantId,
                              String procDefKey,
                              String taskKey,
                              String businessKey,
                              String taskHandler) {
        // Like taskCreated, records the handler without touching the order.
        log.info("任务完成后回调: 流程定义KEY:{},任务key:{},业务key:{}，任务处理人{}",
            procDefKey, taskKey, businessKey, taskHandler);
    }

    /**
     * 流程状态变更回调
     */
    public void processStatusChange(String tenantId,
                                    String procDefKey,
                                    ProcInstStatus procInstStatus,
                                    String businessKey,
                                    CommentInfo commentInfo) {
        // Builds the message by string concatenation, so the string is formed even when info
        // logging is off, unlike the placeholder form above.
        log.info("流程回调 procDefKey:" + procDefKey + " ,procInstStatus:" + procInstStatus + ",businessKey:" + businessKey + ",commentInfo:" + commentInfo);
        // The business key selects the order, and status and comment pass through unchanged;
        // tenantId and procDefKey are not forwarded.
        scpDemandOrderService.processStatusChange(businessKey, procInstStatus, commentInfo);
    }

}
