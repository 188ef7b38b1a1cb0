/*
 * Query parameters for searching store feedback records, carrying filter values for feedback,
 * item, approval and audit fields on top of whatever AbstractOrderQueryParam supplies.
 */
package com.dortera.scp.application.facade.vo.feedback;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Lombok generates getters, setters, toString, equals and hashCode; callSuper makes equals and
 * hashCode also compare the inherited query fields, so two params differing only in superclass
 * fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ScpStoreFeedbackQueryParamVO", description = "门店反馈")
public class ScpStoreFeedbackQueryParamVO extends AbstractOrderQueryParam {

    /**
     * Fixed serialization id: changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 200354822298124697L;
    @ApiModelProperty(value = "主键")
    private Long id;

    @ApiModelProperty(value = "反馈类型")
    private String feedbackType;

    @ApiModelProperty(value = "反馈原因")
    private String  feedbackReason;

    @ApiModelProperty(value = "反馈门店编码")
    private String  feedbackStoreCode;

    @ApiModelProperty(value = "反馈门店名称")
    private String  feedbackStoreName;

    @ApiModelProperty(value = "反馈状态")
    private String  feedbackStatus;

    /**
     * Also a String like feedbackStatus, but by its label it names a status to exclude rather than
     * one to match.
     */
    @ApiModelProperty(value = "过滤掉的反馈状态")
    private String  filteredFeedbackStatus;

    @ApiModelProperty(value = "商品编码")
    private String  itemCode;

    @ApiModelProperty(value = "商品名称")
    private String  itemName;

    @ApiModelProperty(value = "反馈评分")
    private BigDecimal feedbackScore;

    @ApiModelProperty(value = "评价意见")
    private String  evaluationComment;

    @ApiModelProperty(value = "优化意见")
    private String  optimizationSuggestion;

    @ApiModelProperty(value = "图片编码")
    private String  fileCode;

    @ApiModelProperty(value = "图片url")
    private String  fileUrl;

    @ApiModelProperty(value = "审批状态")
    private String  approvalStatus;

    /**
     * LocalDateTime holds no time zone, so callers and the query layer must agree on which zone
     * feedback times are expressed in.
     */
    @ApiModelProperty(value = "反馈时间")
    private LocalDateTime feedbackTime;

    @ApiModelProperty(value = "反馈人")
    private String  feedbackBy;

    @ApiModelProperty(value = "审批人")
    private String  approvedBy;

    @ApiModelProperty(value = "审批时间")
    private LocalDateTime approvalTime;

    @ApiModelProperty(value = "物料类型")
    private String itemType2;

    @ApiModelProperty(value = "租户ID")
    private Long    tenantId;

    @ApiModelProperty(value = "备注")
    private String  remark;

    @ApiModelProperty(value = "记录创建者ID")
    private Long    createUserId;

    @ApiModelProperty(value = "记录创建者")
    private String  creator;

    @ApiModelProperty(value = "记录创建时间")
    private LocalDateTime createTime;

    /**
     * This field, createTimeEnd and createTime share the same Swagger label, so the API docs show
     * one description for all three.
     */
    @ApiModelProperty(value = "记录创建时间")
    private LocalDateTime createTimeStart;

    @ApiModelProperty(value = "记录创建时间")
    private LocalDateTime createTimeEnd;

    @ApiModelProperty(value = "记录最后更新者ID")
    private Long    modifyUserId;

    @ApiModelProperty(value = "记录最后更新者")
    private String  updater;

    @ApiModelProperty(value = "记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty(value = "记录最后更新时间")
    private Integer deleteFlag;

    @ApiModelProperty(value = "锁版本")
    private Integer auditDataVersion;

    @ApiModelProperty(value = "数据归属组织id")
    private Long    secBuId;

    @ApiModelProperty(value = "数据归属雇员id")
    private Long    secUserId;

    @ApiModelProperty(value = "数据归属公司id")
    private Long    secOuId;

    @ApiModelProperty(value = "所属组织ID")
    private Long    belongOrgId;

    @ApiModelProperty(value = "租户组织ID")
    private Long    tenantOrgId;

    /**
     * Without ApiModelProperty, this field and feedbackScoreEnd appear in Swagger docs with no
     * description; both are BigDecimal like feedbackScore, so decimal scores stay exact.
     */
    private BigDecimal feedbackScoreStart;
    private BigDecimal feedbackScoreEnd;
}
