package com.dortera.scp.workflow.service.impl;

import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.domain.entity.feedback.ScpStoreFeedbackDO;
import com.dortera.scp.infr.repo.feedback.ScpStoreFeedbackRepo;
import com.dortera.scp.workflow.service.FeedbackProcessService;
import com.dortera.workflow.enums.ProcInstStatus;

import java.time.LocalDateTime;
import java.util.ArrayList;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 门店反馈审批流程回调服务
 * <p>
 * 审批中：反馈状态、审批状态均为审批中；审批通过：反馈完成，意见有效；审批拒绝：反馈完成，意见无效。
 * 审批意见写入反馈结果。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class FeedbackProcessServiceImpl implements FeedbackProcessService {

    private final ScpStoreFeedbackRepo scpStoreFeedbackRepo;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void processStatusChange(long businessId, ProcInstStatus procInstStatus, String comment) {
        log.info("门店反馈流程状态变更：id={}, status={}, comment={}", businessId, procInstStatus, comment);
        if (procInstStatus == null) {
            throw new BusinessException("流程状态为空");
        }
        ScpStoreFeedbackDO feedbackDO = scpStoreFeedbackRepo.findById(businessId)
                .orElseThrow(() -> new BusinessException("门店反馈不存在:" + businessId));

        feedbackDO.setProcInstStatus(procInstStatus);
        switch (procInstStatus) {
            case APPROVING:
                feedbackDO.setFeedbackStatus(ScpUdcEnum.FEEDBACK_STATUS_APPROVING.getValueCode());
                feedbackDO.setApprovalStatus(ScpUdcEnum.FEEDBACK_APPROVAL_STATUS_APPROVING.getValueCode());
                break;
            case APPROVED:
                feedbackDO.setFeedbackStatus(ScpUdcEnum.FEEDBACK_STATUS_DONE.getValueCode());
                feedbackDO.setApprovalStatus(ScpUdcEnum.FEEDBACK_APPROVAL_STATUS_VALID.getValueCode());
                feedbackDO.setApprovalTime(LocalDateTime.now());
                break;
            case REJECTED:
                feedbackDO.setFeedbackStatus(ScpUdcEnum.FEEDBACK_STATUS_DONE.getValueCode());
                feedbackDO.setApprovalStatus(ScpUdcEnum.FEEDBACK_APPROVAL_STATUS_INVALID.getValueCode());
                feedbackDO.setApprovalTime(LocalDateTime.now());
                break;
            default:
                break;
        }
        if (StringUtils.hasText(comment)) {
            feedbackDO.setFeedbackResult(comment);
        }
        scpStoreFeedbackRepo.save(feedbackDO);
    }

    /**
     * 审批人由流程定义指定，这里不另行指定
     */
    @Override
    public ArrayList<String> taskAssignee(Long billType, String billId) {
        return new ArrayList<>();
    }
}
