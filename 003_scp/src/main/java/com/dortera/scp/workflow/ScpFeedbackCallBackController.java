/*
 * Receives workflow-engine callbacks for the feedback process as POST requests under a fixed path.
 * The assignee, task-created and task-completed callbacks only log the payload and answer success.
 * The status-change callback turns the business key into a numeric bill ID and passes it, with the
 * new process status and the approval comment, to FeedbackProcessService.
 */
package com.dortera.scp.workflow;

import com.dortera.scp.workflow.service.FeedbackProcessService;
import com.dortera.workflow.WorkflowCallBack;
import com.dortera.workflow.WorkflowResult;
import com.dortera.workflow.payload.ProcessStatusChangePayload;
import com.dortera.workflow.payload.TaskAssigneePayload;
import com.dortera.workflow.payload.TaskCompletedPayload;
import com.dortera.workflow.payload.TaskCreatedPayload;

import java.util.ArrayList;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 反馈流程审批 回调控制类
 */
@RestController
@Slf4j
@RequestMapping("/rpc/workflow/FEEDBACK_PROCESS/callBack")
@RequiredArgsConstructor
public class ScpFeedbackCallBackController implements WorkflowCallBack {

    private final FeedbackProcessService feedbackProcessService;
    @PostMapping(value = "/taskAssignee")
    public WorkflowResult<ArrayList<String>> taskAssignee(@RequestBody TaskAssigneePayload payload) {
        log.info("payload:{}", payload);
        return WorkflowResult.success(new ArrayList<>());
    }

    @PostMapping(value = "/taskCreated")
    public WorkflowResult<Void> taskCreated(@RequestBody TaskCreatedPayload payload) {
        log.info("任务创建后回调:{}", payload.toString());
        return WorkflowResult.success(null);
    }

    @PostMapping(value = "/taskCompleted")
    public WorkflowResult<Void> taskCompleted(@RequestBody TaskCompletedPayload payload) {
        log.info("任务完成后回调:{}", payload.toString());
        return WorkflowResult.success(null);
    }

    @PostMapping(value = "/processStatusChange")
    public WorkflowResult<Void> processStatusChange(@RequestBody ProcessStatusChangePayload payload) {
        log.info("状态修改回调:{}", payload.toString());
        // getCommentInfo() is dereferenced directly, so the payload must carry comment info. Any
        // exception thrown here or in the service escapes, and no success result is returned.
        feedbackProcessService.processStatusChange(getId(payload.getBusinessKey()), payload.getProcInstStatus(), payload.getCommentInfo().getComment());
        return WorkflowResult.success(null);
    }


    /**
     * Expects the business key to be the decimal bill ID, for example "1024" becomes 1024L. A
     * non-numeric or null key throws NumberFormatException, which fails the status-change
     * callback.
     */
    private Long getId(String businessKey){
        return Long.valueOf(businessKey);
    }

}
