/*
 * Maps a store ordering-calendar configuration header to the scp_store_calendar_set table. It
 * holds a code, a name, a description and a start/end year range. It also holds the document's
 * approval workflow state: the process status, the submit, approval and review times, the document
 * status and the review comment. Detail rows live in a separate line entity that stores this
 * header's id.
 */
package com.dortera.scp.domain.entity.calendar;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;
import com.dortera.workflow.enums.ProcInstStatus;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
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

@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@Entity
@Where(clause = "delete_flag = 0 or delete_flag is null")
@Table(name = "scp_store_calendar_set")
@org.hibernate.annotations.Table(appliesTo = "scp_store_calendar_set", comment = "门店订货日历配置主表")
@Data
@DynamicInsert
@DynamicUpdate
public class ScpStoreCalendarSetDO extends BaseModel implements Serializable {

    /** 配置编码 */
    @Column
    @Comment("配置编码")
    private String setCode;
    /** 配置名称 */
    @Column
    @Comment("配置名称")
    private String setName;
    /** 配置描述 */
    @Column
    @Comment("配置描述")
    private String setDescription;
    /** 起始年份 */
    @Column
    @Comment("起始年份")
    private Integer startYear;
    /** 结束年份 */
    @Column
    @Comment("结束年份")
    private Integer endYear;
    /** 流程实例: 状态 */
    @ApiModelProperty(value = "流程实例状态")
    @Column
    @Comment("流程实例状态")
    @Enumerated(value = EnumType.STRING)
    private ProcInstStatus procInstStatus;
    /** 提交时间 */
    @ApiModelProperty(value = "提交时间")
    @Comment("提交时间")
    @Column
    private LocalDateTime submitTime;
    /** 审批通过时间 */
    @ApiModelProperty(value = "审批通过时间")
    @Comment("审批通过时间")
    @Column
    private LocalDateTime approvedTime;
    /** 单据状态 */
    @ApiModelProperty(value = "单据状态")
    @Comment("单据状态")
    @Column
    private String docStatus;
    /** 审批时间 */
    @ApiModelProperty(value = "审批时间")
    @Comment("审批时间")
    @Column
    private LocalDateTime apprTime;
    /** 审批意见 */
    @ApiModelProperty(value = "审批意见")
    @Comment("审批意见")
    @Column
    private String approveComment;

}
