/*
 * Carries one store feedback record, covering the feedback content, its scores, attached images
 * and approval workflow details, as a serializable data object with Swagger field documentation.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString for the outer class
 * and for the nested FileObject, so the class holds no hand-written logic.
 */
package com.dortera.scp.application.facade.vo.feedback;

import com.dortera.workflow.enums.ProcInstStatus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 门店反馈VO
 */
@Data
@ApiModel(value = "ScpStoreFeedbackSaveVO", description = "门店反馈")
public class ScpStoreFeedbackSaveVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after recompiling;
     * changing it makes Java deserialization of older data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -59938862496627065L;

    @ApiModelProperty(value = "主键")
    private Long id;
    @ApiModelProperty(value = "是否提交")
    private Boolean isSubmit;
    @ApiModelProperty(value = "反馈类型")
    private String feedbackType;
    @ApiModelProperty(value = "反馈单号")
    private String dcoNo;
    @ApiModelProperty(value = "反馈原因")
    private String feedbackReason;
    @ApiModelProperty(value = "反馈状态")
    private String feedbackStatus;
    @ApiModelProperty(value = "反馈门店编码")
    private String feedbackStoreCode;
    @ApiModelProperty(value = "反馈门店名称")
    private String feedbackStoreName;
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
    @ApiModelProperty(value = "图片url集合")
    private List<FileObject> fileUrlList;
    @ApiModelProperty(value = "审批状态")
    private String approvalStatus;
    @ApiModelProperty(value = "反馈时间")
    private LocalDateTime feedbackTime;
    @ApiModelProperty(value = "反馈人")
    private String feedbackBy;
    @ApiModelProperty(value = "审批人")
    private String approvedBy;
    @ApiModelProperty(value = "审批时间")
    private LocalDateTime approvalTime;
    @ApiModelProperty(value = "物料分类")
    private String itemType2;
    @ApiModelProperty(value = "备注")
    private String remark;
    @ApiModelProperty(value = "流程实例ID")
    private String procInstId;
    @ApiModelProperty(value = "流程实例状态")
    private ProcInstStatus procInstStatus;
    @ApiModelProperty(value = "提交时间")
    private LocalDateTime submitTime;
    @ApiModelProperty(value = "反馈结果")
    private String feedbackResult;
    @ApiModelProperty(value = "门店满意结果")
    private BigDecimal storeScore;

    /**
     * Static, so it can be created without an enclosing ScpStoreFeedbackSaveVO instance.
     */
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
