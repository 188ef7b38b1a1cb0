/*
 * Maps one store's feedback on an item, with its score, comments, images and approval workflow
 * fields, to the scp_store_feedback table through JPA. Hibernate adds the delete_flag = 0 clause
 * to queries on this entity, so rows with any other flag value are never loaded through it.
 * Dynamic insert and update leave null fields out of INSERT statements and unchanged fields out of
 * UPDATE statements, so database column defaults still apply. Lombok generates chained setters
 * that return the entity itself, and equals and hashCode also include the fields inherited from
 * BaseModel.
 */
package com.dortera.scp.domain.entity.feedback;

import com.el.coordinator.core.common.jpa.entiry.Comment;
import com.elitescloud.boot.model.entity.BaseModel;
import com.dortera.workflow.enums.ProcInstStatus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@Entity
@Table(name = "scp_store_feedback")
@org.hibernate.annotations.Table(appliesTo = "scp_store_feedback", comment = "门店反馈")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "门店反馈", description = "门店反馈")
@Where(clause = "delete_flag = 0")
public class ScpStoreFeedbackDO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "反馈类型")
    @Comment("反馈类型")
    @Column(name = "feedback_type", columnDefinition = "varchar(50) comment '反馈类型'")
    private String feedbackType;

    @ApiModelProperty(value = "反馈原因")
    @Comment("反馈原因")
    @Column(name = "feedback_reason", columnDefinition = "varchar(255) comment '反馈原因'")
    private String feedbackReason;

    @ApiModelProperty(value = "反馈门店编码")
    @Comment("反馈门店编码")
    @Column(name = "feedback_store_code", columnDefinition = "varchar(50) comment '反馈门店编码'")
    private String feedbackStoreCode;

    @ApiModelProperty(value = "反馈门店名称")
    @Comment("反馈门店名称")
    @Column(name = "feedback_store_name", columnDefinition = "varchar(100) comment '反馈门店名称'")
    private String feedbackStoreName;

    @ApiModelProperty(value = "反馈单号")
    @Comment("反馈单号")
    @Column(name = "dco_no", columnDefinition = "varchar(40) comment '反馈单号'")
    private String dcoNo;

    @ApiModelProperty(value = "反馈状态")
    @Comment("反馈状态")
    @Column(name = "feedback_status", columnDefinition = "varchar(50) comment '反馈状态'")
    private String feedbackStatus;

    @ApiModelProperty(value = "商品编码")
    @Comment("商品编码")
    @Column(name = "item_code", columnDefinition = "varchar(50) comment '商品编码'")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    @Comment("商品名称")
    @Column(name = "item_name", columnDefinition = "varchar(100) comment '商品名称'")
    private String itemName;

    /**
     * Stored as decimal(3,1): one fractional digit and at most two integer digits, so the largest
     * value is 99.9 and a score of 100.0 does not fit the column.
     */
    @ApiModelProperty(value = "反馈评分")
    @Comment("反馈评分")
    @Column(name = "feedback_score", columnDefinition = "decimal(3,1) comment '反馈评分'")
    private BigDecimal feedbackScore;

    @ApiModelProperty(value = "评价意见")
    @Comment("评价意见")
    @Column(name = "evaluation_comment", columnDefinition = "text comment '评价意见'")
    private String evaluationComment;

    @ApiModelProperty(value = "优化意见")
    @Comment("优化意见")
    @Column(name = "optimization_suggestion", columnDefinition = "text comment '优化意见'")
    private String optimizationSuggestion;

    /**
     * Capped at 255 characters, while fileUrl below is a text column, so a value that fits the URL
     * column may be too long for this one.
     */
    @ApiModelProperty(value = "图片编码")
    @Comment("图片编码")
    @Column(name = "file_code", columnDefinition = "varchar(255) comment '图片编码'")
    private String fileCode;

    @ApiModelProperty(value = "图片url")
    @Comment("图片url")
    @Column(name = "file_url", columnDefinition = "text comment '图片url'")
    private String fileUrl;

    /**
     * Kept as free text next to procInstStatus. The two are separate columns, and nothing in this
     * entity keeps them in step.
     */
    @ApiModelProperty(value = "审批状态")
    @Comment("审批状态")
    @Column(name = "approval_status", columnDefinition = "varchar(20) comment '审批状态'")
    private String approvalStatus;

    @ApiModelProperty(value = "反馈时间")
    @Comment("反馈时间")
    @Column(name = "feedback_time", columnDefinition = "datetime comment '反馈时间'")
    private LocalDateTime feedbackTime;

    @ApiModelProperty(value = "反馈人")
    @Comment("反馈人")
    @Column(name = "feedback_by", columnDefinition = "varchar(50) comment '反馈人'")
    private String feedbackBy;

    @ApiModelProperty(value = "物料分类")
    @Comment("物料分类")
    @Column(name = "item_type2", columnDefinition = "varchar(50) comment '物料分类'")
    private String itemType2;

    @ApiModelProperty(value = "审批人")
    @Comment("审批人")
    @Column(name = "approved_by", columnDefinition = "varchar(50) comment '审批人'")
    private String approvedBy;

    @ApiModelProperty(value = "审批时间")
    @Comment("审批时间")
    @Column(name = "approval_time", columnDefinition = "datetime comment '审批时间'")
    private LocalDateTime approvalTime;

    @ApiModelProperty(value = "流程实例ID")
    @Column
    @com.elitescloud.cloudt.common.annotation.Comment(value = "流程实例ID")
    String procInstId;

    /**
     * Persisted as the enum constant's name rather than its ordinal. Reordering ProcInstStatus
     * constants leaves stored rows valid, but renaming a constant leaves existing values with no
     * matching constant.
     */
    @ApiModelProperty(value = "流程实例状态")
    @Column
    @com.elitescloud.cloudt.common.annotation.Comment(value = "流程实例状态")
    @Enumerated(EnumType.STRING)
    ProcInstStatus procInstStatus;

    @ApiModelProperty(value = "提交时间")
    @com.elitescloud.cloudt.common.annotation.Comment(value = "提交时间")
    @Column
    LocalDateTime submitTime;

    @ApiModelProperty(value = "反馈结果")
    @com.elitescloud.cloudt.common.annotation.Comment(value = "反馈结果")
    @Column
    private String feedbackResult;

    @ApiModelProperty(value = "门店满意结果")
    @com.elitescloud.cloudt.common.annotation.Comment(value = "门店满意结果")
    @Column
    private BigDecimal storeScore;


}
