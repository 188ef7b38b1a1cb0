/*
 * Carries one store feedback record back to callers as a serializable response object, with item,
 * store, scoring, workflow and audit data. Coded fields such as type, reason, status and approval
 * status carry SysCode annotations naming a code set, and each is paired with a plain name field.
 * Lombok generates the accessors, equals, hashCode and toString, and the nested FileObject
 * describes each attached file.
 */
package com.dortera.scp.application.facade.vo.feedback;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.dortera.workflow.enums.ProcInstStatus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serial;
import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

@Data
@ApiModel(value = "ScpStoreFeedbackRespVO", description = "门店反馈")
public class ScpStoreFeedbackRespVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form's identity stable when the class is
     * recompiled or its fields are reordered, instead of relying on a computed default.
     */
    @Serial
    private static final long serialVersionUID = -87963489777322531L;

    @ApiModelProperty(value = "主键")
    private Long id;

    @ApiModelProperty(value = "反馈类型")
    @SysCode(sys = "yst-suplan", mod = "FEEDBACK_TYPE")
    private String feedbackType;

    /**
     * Holds the readable label for feedbackType; it has no annotation of its own and stays null
     * unless something sets it.
     */
    private String feedbackTypeName;

    @ApiModelProperty(value = "反馈原因")
    @SysCode(sys = "yst-suplan", mod = "FEEDBACK_REASON")
    private String feedbackReason;

    private String feedbackReasonName;

    @ApiModelProperty(value = "反馈门店编码")
    private String feedbackStoreCode;

    @ApiModelProperty(value = "反馈门店名称")
    private String feedbackStoreName;

    @ApiModelProperty(value = "反馈单号")
    private String dcoNo;

    @ApiModelProperty(value = "反馈状态")
    @SysCode(sys = "yst-suplan", mod = "FEEDBACK_STATUS")
    private String feedbackStatus;

    private String feedbackStatusName;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "反馈评分")
    private BigDecimal feedbackScore;

    @ApiModelProperty(value = "评价意见")
    private String evaluationComment;

    @ApiModelProperty(value = "优化意见")
    private String optimizationSuggestion;

    @ApiModelProperty(value = "图片编码")
    private String fileCode;

    @ApiModelProperty(value = "图片url")
    private String fileUrl;

    /**
     * Lists attached files as separate code, url and type entries beside the single fileCode and
     * fileUrl fields; these are independent fields and nothing here keeps them in step.
     */
    private List<FileObject> fileUrlList;

    @ApiModelProperty(value = "审批状态")
    @SysCode(sys = "yst-suplan", mod = "FEEDBACK_APPROVAL_STATUS")
    private String approvalStatus;

    private String approvalStatusName;

    @ApiModelProperty(value = "反馈时间")
    private LocalDateTime feedbackTime;

    @ApiModelProperty(value = "反馈人")
    private String feedbackBy;

    @ApiModelProperty(value = "审批人")
    private String approvedBy;

    @ApiModelProperty(value = "审批时间")
    private LocalDateTime approvalTime;

    @ApiModelProperty(value = "流程实例ID")
    private String procInstId;

    /**
     * Uses the workflow ProcInstStatus enum rather than a String, unlike the other status fields,
     * so only constants of that enum or null can be held here.
     */
    @ApiModelProperty(value = "流程实例状态")
    private ProcInstStatus procInstStatus;

    @ApiModelProperty(value = "提交时间")
    private LocalDateTime submitTime;

    @ApiModelProperty(value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "记录创建者ID")
    private Long createUserId;

    @ApiModelProperty(value = "记录创建者")
    private String creator;

    @ApiModelProperty(value = "记录创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty(value = "记录最后更新者")
    private String updater;

    @ApiModelProperty(value = "记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty(value = "记录最后更新时间")
    private Integer deleteFlag;

    @ApiModelProperty(value = "锁版本")
    private Integer auditDataVersion;

    @ApiModelProperty(value = "数据归属组织id")
    private Long secBuId;

    @ApiModelProperty(value = "数据归属雇员id")
    private Long secUserId;

    @ApiModelProperty(value = "数据归属公司id")
    private Long secOuId;

    @ApiModelProperty(value = "所属组织ID")
    private Long belongOrgId;

    @ApiModelProperty(value = "租户组织ID")
    private Long tenantOrgId;

    @ApiModelProperty(value = "反馈结果")
    private String feedbackResult;

    /**
     * A primitive double, so it defaults to 0.0 and is never null; a record with no computed
     * difference looks the same as one whose difference is exactly zero hours.
     */
    @ApiModelProperty(value = "反馈结果时间差异")
    private double diffHours;

    @ApiModelProperty(value = "门店满意结果")
    private BigDecimal storeScore;

    @Data
    public static class FileObject {
        @ApiModelProperty(value = "文件编码")
        private String fileCode;

        @ApiModelProperty(value = "文件url")
        private String fileUrl;

        @ApiModelProperty(value = "文件类型")
        private String fileType;
    }
}
