/*
 * Carries one store feedback record flattened for export, with its item, score, comments, image
 * reference, approval progress, and audit and data-ownership columns. Lombok's @Data generates the
 * accessors, equals, hashCode and toString, so the class holds no logic of its own. Four coded
 * fields carry a @SysCode link to a code set, and each is followed by a plain String field with no
 * Swagger description.
 */
package com.dortera.scp.application.facade.vo.feedback;

import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@ApiModel(value = "ScpStoreFeedbackExportRespVO", description = "门店反馈")
@Data
public class ScpStoreFeedbackExportRespVO implements Serializable {

    /**
     * A fixed value keeps serialized instances readable across builds while the fields stay
     * compatible; changing it makes older serialized forms fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -87963489777322531L;

    @ApiModelProperty("主键")
    private Long id;

    @ApiModelProperty("反馈类型")
    @SysCode(mod = "FEEDBACK_TYPE", sys = "yst-suplan")
    private String feedbackType;

    private String feedbackTypeName;

    @ApiModelProperty("反馈原因")
    @SysCode(mod = "FEEDBACK_REASON", sys = "yst-suplan")
    private String feedbackReason;

    private String feedbackReasonName;

    @ApiModelProperty("反馈门店编码")
    private String feedbackStoreCode;

    @ApiModelProperty("反馈门店名称")
    private String feedbackStoreName;

    @ApiModelProperty("反馈单号")
    private String dcoNo;

    @ApiModelProperty("反馈状态")
    @SysCode(mod = "FEEDBACK_STATUS", sys = "yst-suplan")
    private String feedbackStatus;

    private String feedbackStatusName;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    /**
     * BigDecimal keeps the score exact, with no binary floating-point rounding.
     */
    @ApiModelProperty("反馈评分")
    private BigDecimal feedbackScore;

    @ApiModelProperty("评价意见")
    private String evaluationComment;

    @ApiModelProperty("优化意见")
    private String optimizationSuggestion;

    @ApiModelProperty("图片编码")
    private String fileCode;

    @ApiModelProperty("图片url")
    private String fileUrl;

    /**
     * The approval status is a separate code set, FEEDBACK_APPROVAL_STATUS, from the feedback
     * status above, so one record carries both codes side by side.
     */
    @ApiModelProperty("审批状态")
    @SysCode(mod = "FEEDBACK_APPROVAL_STATUS", sys = "yst-suplan")
    private String approvalStatus;

    private String approvalStatusName;

    @ApiModelProperty("反馈时间")
    private LocalDateTime feedbackTime;

    @ApiModelProperty("反馈人")
    private String feedbackBy;

    @ApiModelProperty("审批人")
    private String approvedBy;

    @ApiModelProperty("审批时间")
    private LocalDateTime approvalTime;

    @ApiModelProperty("流程实例ID")
    private String procInstId;

    @ApiModelProperty("提交时间")
    private LocalDateTime submitTime;

    @ApiModelProperty("租户ID")
    private Long tenantId;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("记录创建者ID")
    private Long createUserId;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("记录创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("记录最后更新者")
    private String updater;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("记录最后更新时间")
    private Integer deleteFlag;

    @ApiModelProperty("锁版本")
    private Integer auditDataVersion;

    /**
     * The sec-prefixed ids record the organization, employee and company that own the data.
     */
    @ApiModelProperty("数据归属组织id")
    private Long secBuId;

    @ApiModelProperty("数据归属雇员id")
    private Long secUserId;

    @ApiModelProperty("数据归属公司id")
    private Long secOuId;

    @ApiModelProperty("所属组织ID")
    private Long belongOrgId;

    @ApiModelProperty("租户组织ID")
    private Long tenantOrgId;
}
