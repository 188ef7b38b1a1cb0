package com.dortera.scp.workflow.service;

import com.dortera.workflow.enums.ProcInstStatus;

import java.util.ArrayList;

/**
 * Receives approval results for feedback documents; businessId is the workflow business key parsed
 * as a long.
 */
public interface FeedbackProcessService {

    /**
     * 流程状态变更回调
     *
     * @param businessId 业务单据ID
     * @param procInstStatus 流程实例状态
     * @param comment 审批意见
     */
    void processStatusChange(long businessId, ProcInstStatus procInstStatus, String comment);

    /**
     * 设置审批人回调
     * @param billType
     * @param billId
     * @return 审批人列表
     */
    ArrayList<String> taskAssignee(Long billType, String billId);
}
