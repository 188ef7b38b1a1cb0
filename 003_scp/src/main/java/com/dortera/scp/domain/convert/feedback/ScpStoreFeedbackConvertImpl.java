/*
 * Copies store feedback fields between four object types, one setter at a time: DO to response VO,
 * response VO to export VO, and save VO to DO. Every method returns null for a null argument.
 * Otherwise it builds a new target and sets only the fields it lists. The field sets differ, so a
 * value can drop out along a chain. procInstStatus, feedbackResult and storeScore reach the
 * response VO but not the export VO. itemType2 goes from the save VO to the DO, but doToVO never
 * reads it back.
 */
package com.dortera.scp.domain.convert.feedback;

import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackExportRespVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackRespVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackSaveVO;
import com.dortera.scp.domain.entity.feedback.ScpStoreFeedbackDO;

/**
 * Has no fields, so the single INSTANCE from the interface can be shared by all callers without
 * coordination.
 */
public class ScpStoreFeedbackConvertImpl implements ScpStoreFeedbackConvert {

    /**
     * Builds the read model from a stored row. Codes such as feedbackType, feedbackReason,
     * feedbackStatus and approvalStatus are copied, but their matching name fields are never set
     * here. They keep the new VO's defaults until a caller fills them.
     */
    public ScpStoreFeedbackRespVO doToVO(ScpStoreFeedbackDO scpStoreFeedbackDO) {
        // A null row gives null rather than an empty VO, so callers mapping a lookup result must
        // handle null themselves.
        if (scpStoreFeedbackDO == null) {
            return null;
        } else {
            ScpStoreFeedbackRespVO scpStoreFeedbackRespVO = new ScpStoreFeedbackRespVO();
            scpStoreFeedbackRespVO.setId(scpStoreFeedbackDO.getId());
            // Only the code is copied. The paired feedbackTypeName getter exists on the response
            // VO and is read later by voToExportVO.
            scpStoreFeedbackRespVO.setFeedbackType(scpStoreFeedbackDO.getFeedbackType());
            scpStoreFeedbackRespVO.setFeedbackReason(scpStoreFeedbackDO.getFeedbackReason());
            scpStoreFeedbackRespVO.setFeedbackStoreCode(scpStoreFeedbackDO.getFeedbackStoreCode());
            scpStoreFeedbackRespVO.setFeedbackStoreName(scpStoreFeedbackDO.getFeedbackStoreName());
            scpStoreFeedbackRespVO.setDcoNo(scpStoreFeedbackDO.getDcoNo());
            scpStoreFeedbackRespVO.setFeedbackStatus(scpStoreFeedbackDO.getFeedbackStatus());
            scpStoreFeedbackRespVO.setItemCode(scpStoreFeedbackDO.getItemCode());
            scpStoreFeedbackRespVO.setItemName(scpStoreFeedbackDO.getItemName());
            scpStoreFeedbackRespVO.setFeedbackScore(scpStoreFeedbackDO.getFeedbackScore());
            scpStoreFeedbackRespVO.setEvaluationComment(scpStoreFeedbackDO.getEvaluationComment());
            scpStoreFeedbackRespVO.setOptimizationSuggestion(scpStoreFeedbackDO.getOptimizationSuggestion());
            scpStoreFeedbackRespVO.setFileCode(scpStoreFeedbackDO.getFileCode());
            scpStoreFeedbackRespVO.setFileUrl(scpStoreFeedbackDO.getFileUrl());
            scpStoreFeedbackRespVO.setApprovalStatus(scpStoreFeedbackDO.getApprovalStatus());
            scpStoreFeedbackRespVO.setFeedbackTime(scpStoreFeedbackDO.getFeedbackTime());
            scpStoreFeedbackRespVO.setFeedbackBy(scpStoreFeedbackDO.getFeedbackBy());
            scpStoreFeedbackRespVO.setApprovedBy(scpStoreFeedbackDO.getApprovedBy());
            scpStoreFeedbackRespVO.setApprovalTime(scpStoreFeedbackDO.getApprovalTime());
            // Both process-instance fields are carried over. Of the two, only procInstId continues
            // into the export VO.
            scpStoreFeedbackRespVO.setProcInstId(scpStoreFeedbackDO.getProcInstId());
            scpStoreFeedbackRespVO.setProcInstStatus(scpStoreFeedbackDO.getProcInstStatus());
            scpStoreFeedbackRespVO.setSubmitTime(scpStoreFeedbackDO.getSubmitTime());
            // Tenant, audit and sec* fields are copied as well, so the response carries the same
            // ownership and audit data as the row.
            scpStoreFeedbackRespVO.setTenantId(scpStoreFeedbackDO.getTenantId());
            scpStoreFeedbackRespVO.setRemark(scpStoreFeedbackDO.getRemark());
            scpStoreFeedbackRespVO.setCreateUserId(scpStoreFeedbackDO.getCreateUserId());
            scpStoreFeedbackRespVO.setCreator(scpStoreFeedbackDO.getCreator());
            scpStoreFeedbackRespVO.setCreateTime(scpStoreFeedbackDO.getCreateTime());
            scpStoreFeedbackRespVO.setModifyUserId(scpStoreFeedbackDO.getModifyUserId());
            scpStoreFeedbackRespVO.setUpdater(scpStoreFeedbackDO.getUpdater());
            scpStoreFeedbackRespVO.setModifyTime(scpStoreFeedbackDO.getModifyTime());
            scpStoreFeedbackRespVO.setDeleteFlag(scpStoreFeedbackDO.getDeleteFlag());
            scpStoreFeedbackRespVO.setAuditDataVersion(scpStoreFeedbackDO.getAuditDataVersion());
            scpStoreFeedbackRespVO.setSecBuId(scpStoreFeedbackDO.getSecBuId());
            scpStoreFeedbackRespVO.setSecUserId(scpStoreFeedbackDO.getSecUserId());
            scpStoreFeedbackRespVO.setSecOuId(scpStoreFeedbackDO.getSecOuId());
            scpStoreFeedbackRespVO.setBelongOrgId(scpStoreFeedbackDO.getBelongOrgId());
            scpStoreFeedbackRespVO.setTenantOrgId(scpStoreFeedbackDO.getTenantOrgId());
            // feedbackResult and storeScore are the last fields mapped. voToExportVO has no setter
            // calls for them.
            scpStoreFeedbackRespVO.setFeedbackResult(scpStoreFeedbackDO.getFeedbackResult());
            scpStoreFeedbackRespVO.setStoreScore(scpStoreFeedbackDO.getStoreScore());
            return scpStoreFeedbackRespVO;
        }
    }

    /**
     * Builds the export row from a response VO, not from the DO. The name fields it copies
     * therefore hold whatever was set on the response VO after doToVO. For example, a DO with
     * feedbackType set goes through doToVO and then this method. The result is an export row with
     * the same feedbackType, and its feedbackTypeName is still at the default.
     */
    public ScpStoreFeedbackExportRespVO voToExportVO(ScpStoreFeedbackRespVO scpStoreFeedbackRespVO) {
        // A null VO gives a null export row. A list mapped element by element can therefore
        // contain nulls.
        if (scpStoreFeedbackRespVO == null) {
            return null;
        } else {
            ScpStoreFeedbackExportRespVO scpStoreFeedbackExportRespVO = new ScpStoreFeedbackExportRespVO();
            scpStoreFeedbackExportRespVO.setId(scpStoreFeedbackRespVO.getId());
            scpStoreFeedbackExportRespVO.setFeedbackType(scpStoreFeedbackRespVO.getFeedbackType());
            // Each name field is copied right after its code field. These four name fields are the
            // only ones in this file read through their own getters.
            scpStoreFeedbackExportRespVO.setFeedbackTypeName(scpStoreFeedbackRespVO.getFeedbackTypeName());
            scpStoreFeedbackExportRespVO.setFeedbackReason(scpStoreFeedbackRespVO.getFeedbackReason());
            scpStoreFeedbackExportRespVO.setFeedbackReasonName(scpStoreFeedbackRespVO.getFeedbackReasonName());
            scpStoreFeedbackExportRespVO.setFeedbackStoreCode(scpStoreFeedbackRespVO.getFeedbackStoreCode());
            scpStoreFeedbackExportRespVO.setFeedbackStoreName(scpStoreFeedbackRespVO.getFeedbackStoreName());
            scpStoreFeedbackExportRespVO.setDcoNo(scpStoreFeedbackRespVO.getDcoNo());
            scpStoreFeedbackExportRespVO.setFeedbackStatus(scpStoreFeedbackRespVO.getFeedbackStatus());
            scpStoreFeedbackExportRespVO.setFeedbackStatusName(scpStoreFeedbackRespVO.getFeedbackStatusName());
            scpStoreFeedbackExportRespVO.setItemCode(scpStoreFeedbackRespVO.getItemCode());
            scpStoreFeedbackExportRespVO.setItemName(scpStoreFeedbackRespVO.getItemName());
            scpStoreFeedbackExportRespVO.setFeedbackScore(scpStoreFeedbackRespVO.getFeedbackScore());
            scpStoreFeedbackExportRespVO.setEvaluationComment(scpStoreFeedbackRespVO.getEvaluationComment());
            scpStoreFeedbackExportRespVO.setOptimizationSuggestion(scpStoreFeedbackRespVO.getOptimizationSuggestion());
            scpStoreFeedbackExportRespVO.setFileCode(scpStoreFeedbackRespVO.getFileCode());
            scpStoreFeedbackExportRespVO.setFileUrl(scpStoreFeedbackRespVO.getFileUrl());
            scpStoreFeedbackExportRespVO.setApprovalStatus(scpStoreFeedbackRespVO.getApprovalStatus());
            scpStoreFeedbackExportRespVO.setApprovalStatusName(scpStoreFeedbackRespVO.getApprovalStatusName());
            scpStoreFeedbackExportRespVO.setFeedbackTime(scpStoreFeedbackRespVO.getFeedbackTime());
            scpStoreFeedbackExportRespVO.setFeedbackBy(scpStoreFeedbackRespVO.getFeedbackBy());
            scpStoreFeedbackExportRespVO.setApprovedBy(scpStoreFeedbackRespVO.getApprovedBy());
            scpStoreFeedbackExportRespVO.setApprovalTime(scpStoreFeedbackRespVO.getApprovalTime());
            // procInstStatus is not copied: the export carries the process instance id but not its
            // status.
            scpStoreFeedbackExportRespVO.setProcInstId(scpStoreFeedbackRespVO.getProcInstId());
            scpStoreFeedbackExportRespVO.setSubmitTime(scpStoreFeedbackRespVO.getSubmitTime());
            scpStoreFeedbackExportRespVO.setTenantId(scpStoreFeedbackRespVO.getTenantId());
            scpStoreFeedbackExportRespVO.setRemark(scpStoreFeedbackRespVO.getRemark());
            scpStoreFeedbackExportRespVO.setCreateUserId(scpStoreFeedbackRespVO.getCreateUserId());
            scpStoreFeedbackExportRespVO.setCreator(scpStoreFeedbackRespVO.getCreator());
            scpStoreFeedbackExportRespVO.setCreateTime(scpStoreFeedbackRespVO.getCreateTime());
            scpStoreFeedbackExportRespVO.setModifyUserId(scpStoreFeedbackRespVO.getModifyUserId());
            scpStoreFeedbackExportRespVO.setUpdater(scpStoreFeedbackRespVO.getUpdater());
            scpStoreFeedbackExportRespVO.setModifyTime(scpStoreFeedbackRespVO.getModifyTime());
            // deleteFlag and auditDataVersion are passed through as they are, so exported rows
            // show the same values as the response VO.
            scpStoreFeedbackExportRespVO.setDeleteFlag(scpStoreFeedbackRespVO.getDeleteFlag());
            scpStoreFeedbackExportRespVO.setAuditDataVersion(scpStoreFeedbackRespVO.getAuditDataVersion());
            scpStoreFeedbackExportRespVO.setSecBuId(scpStoreFeedbackRespVO.getSecBuId());
            scpStoreFeedbackExportRespVO.setSecUserId(scpStoreFeedbackRespVO.getSecUserId());
            scpStoreFeedbackExportRespVO.setSecOuId(scpStoreFeedbackRespVO.getSecOuId());
            scpStoreFeedbackExportRespVO.setBelongOrgId(scpStoreFeedbackRespVO.getBelongOrgId());
            scpStoreFeedbackExportRespVO.setTenantOrgId(scpStoreFeedbackRespVO.getTenantOrgId());
            // feedbackResult and storeScore are never set, so an export row built here carries
            // neither.
            return scpStoreFeedbackExportRespVO;
        }
    }

    /**
     * Turns a save VO into a new DO, setting only business and process fields. tenantId, creator,
     * createTime, the modify fields, deleteFlag, auditDataVersion and the sec* and org fields are
     * not set, so they keep the new DO's defaults.
     */
    public ScpStoreFeedbackDO creatParamToDo(ScpStoreFeedbackSaveVO scpStoreFeedbackSaveVO) {
        // A null save VO gives null. A caller that goes straight on to persist the result needs
        // its own null check.
        if (scpStoreFeedbackSaveVO == null) {
            return null;
        } else {
            ScpStoreFeedbackDO scpStoreFeedbackDO = new ScpStoreFeedbackDO();
            // The id is taken as given. A null id stays null, and this method does not itself
            // choose between creating and updating.
            scpStoreFeedbackDO.setId(scpStoreFeedbackSaveVO.getId());
            // remark is set second here, unlike in doToVO, where it comes near the audit fields.
            // Order has no effect because each setter writes a separate field.
            scpStoreFeedbackDO.setRemark(scpStoreFeedbackSaveVO.getRemark());
            scpStoreFeedbackDO.setFeedbackType(scpStoreFeedbackSaveVO.getFeedbackType());
            scpStoreFeedbackDO.setFeedbackReason(scpStoreFeedbackSaveVO.getFeedbackReason());
            scpStoreFeedbackDO.setFeedbackStoreCode(scpStoreFeedbackSaveVO.getFeedbackStoreCode());
            scpStoreFeedbackDO.setFeedbackStoreName(scpStoreFeedbackSaveVO.getFeedbackStoreName());
            scpStoreFeedbackDO.setDcoNo(scpStoreFeedbackSaveVO.getDcoNo());
            scpStoreFeedbackDO.setFeedbackStatus(scpStoreFeedbackSaveVO.getFeedbackStatus());
            scpStoreFeedbackDO.setItemCode(scpStoreFeedbackSaveVO.getItemCode());
            scpStoreFeedbackDO.setItemName(scpStoreFeedbackSaveVO.getItemName());
            scpStoreFeedbackDO.setFeedbackScore(scpStoreFeedbackSaveVO.getFeedbackScore());
            scpStoreFeedbackDO.setEvaluationComment(scpStoreFeedbackSaveVO.getEvaluationComment());
            scpStoreFeedbackDO.setOptimizationSuggestion(scpStoreFeedbackSaveVO.getOptimizationSuggestion());
            scpStoreFeedbackDO.setFileCode(scpStoreFeedbackSaveVO.getFileCode());
            scpStoreFeedbackDO.setFileUrl(scpStoreFeedbackSaveVO.getFileUrl());
            // approvalStatus, approvedBy and approvalTime come from the caller's VO without any
            // check against the stored record.
            scpStoreFeedbackDO.setApprovalStatus(scpStoreFeedbackSaveVO.getApprovalStatus());
            scpStoreFeedbackDO.setFeedbackTime(scpStoreFeedbackSaveVO.getFeedbackTime());
            scpStoreFeedbackDO.setFeedbackBy(scpStoreFeedbackSaveVO.getFeedbackBy());
            // itemType2 is set only in the two save mappings. doToVO does not copy it, so it never
            // appears in a response or export VO built by this class.
            scpStoreFeedbackDO.setItemType2(scpStoreFeedbackSaveVO.getItemType2());
            scpStoreFeedbackDO.setApprovedBy(scpStoreFeedbackSaveVO.getApprovedBy());
            scpStoreFeedbackDO.setApprovalTime(scpStoreFeedbackSaveVO.getApprovalTime());
            scpStoreFeedbackDO.setProcInstId(scpStoreFeedbackSaveVO.getProcInstId());
            // procInstId and procInstStatus are copied from the incoming VO too, so whatever the
            // caller sends overwrites those fields on the new DO.
            scpStoreFeedbackDO.setProcInstStatus(scpStoreFeedbackSaveVO.getProcInstStatus());
            scpStoreFeedbackDO.setSubmitTime(scpStoreFeedbackSaveVO.getSubmitTime());
            scpStoreFeedbackDO.setFeedbackResult(scpStoreFeedbackSaveVO.getFeedbackResult());
            // Ends after feedbackResult and storeScore, with the audit and ownership fields still
            // unset.
            scpStoreFeedbackDO.setStoreScore(scpStoreFeedbackSaveVO.getStoreScore());
            return scpStoreFeedbackDO;
        }
    }

    /**
     * Has the same body as creatParamToDo, with the same fields set in the same order. A change to
     * one of these mappings must be repeated in the other to keep them equal.
     */
    public ScpStoreFeedbackDO saveParamToDo(ScpStoreFeedbackSaveVO scpStoreFeedbackSaveVO) {
        // Null in gives null out, the same as in creatParamToDo.
        if (scpStoreFeedbackSaveVO == null) {
            return null;
        } else {
            ScpStoreFeedbackDO scpStoreFeedbackDO = new ScpStoreFeedbackDO();
            // As above, the id passes through unchanged, and a null id is not rejected.
            scpStoreFeedbackDO.setId(scpStoreFeedbackSaveVO.getId());
            scpStoreFeedbackDO.setRemark(scpStoreFeedbackSaveVO.getRemark());
            scpStoreFeedbackDO.setFeedbackType(scpStoreFeedbackSaveVO.getFeedbackType());
            scpStoreFeedbackDO.setFeedbackReason(scpStoreFeedbackSaveVO.getFeedbackReason());
            scpStoreFeedbackDO.setFeedbackStoreCode(scpStoreFeedbackSaveVO.getFeedbackStoreCode());
            scpStoreFeedbackDO.setFeedbackStoreName(scpStoreFeedbackSaveVO.getFeedbackStoreName());
            scpStoreFeedbackDO.setDcoNo(scpStoreFeedbackSaveVO.getDcoNo());
            scpStoreFeedbackDO.setFeedbackStatus(scpStoreFeedbackSaveVO.getFeedbackStatus());
            scpStoreFeedbackDO.setItemCode(scpStoreFeedbackSaveVO.getItemCode());
            scpStoreFeedbackDO.setItemName(scpStoreFeedbackSaveVO.getItemName());
            scpStoreFeedbackDO.setFeedbackScore(scpStoreFeedbackSaveVO.getFeedbackScore());
            scpStoreFeedbackDO.setEvaluationComment(scpStoreFeedbackSaveVO.getEvaluationComment());
            scpStoreFeedbackDO.setOptimizationSuggestion(scpStoreFeedbackSaveVO.getOptimizationSuggestion());
            scpStoreFeedbackDO.setFileCode(scpStoreFeedbackSaveVO.getFileCode());
            scpStoreFeedbackDO.setFileUrl(scpStoreFeedbackSaveVO.getFileUrl());
            scpStoreFeedbackDO.setApprovalStatus(scpStoreFeedbackSaveVO.getApprovalStatus());
            scpStoreFeedbackDO.setFeedbackTime(scpStoreFeedbackSaveVO.getFeedbackTime());
            scpStoreFeedbackDO.setFeedbackBy(scpStoreFeedbackSaveVO.getFeedbackBy());
            // itemType2 is set here as well, matching creatParamToDo.
            scpStoreFeedbackDO.setItemType2(scpStoreFeedbackSaveVO.getItemType2());
            scpStoreFeedbackDO.setApprovedBy(scpStoreFeedbackSaveVO.getApprovedBy());
            scpStoreFeedbackDO.setApprovalTime(scpStoreFeedbackSaveVO.getApprovalTime());
            scpStoreFeedbackDO.setProcInstId(scpStoreFeedbackSaveVO.getProcInstId());
            scpStoreFeedbackDO.setProcInstStatus(scpStoreFeedbackSaveVO.getProcInstStatus());
            scpStoreFeedbackDO.setSubmitTime(scpStoreFeedbackSaveVO.getSubmitTime());
            scpStoreFeedbackDO.setFeedbackResult(scpStoreFeedbackSaveVO.getFeedbackResult());
            // Returns after storeScore. The audit, tenant and sec* fields are left unset, exactly
            // as in creatParamToDo.
            scpStoreFeedbackDO.setStoreScore(scpStoreFeedbackSaveVO.getStoreScore());
            return scpStoreFeedbackDO;
        }
    }
}
