/*
 * Maps one row of the scp_activity table as a JPA entity. The Hibernate @Where clause adds
 * delete_flag = 0 to entity queries, so rows with any other flag value are not loaded.
 * @DynamicInsert and @DynamicUpdate make Hibernate write only non-null columns on insert and only
 * changed columns on update. Lombok generates getters and setters that return this for chaining,
 * and equals/hashCode that include the BaseModel fields.
 */
package com.dortera.scp.domain.entity.config;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * <p>
 * 配置活动表
 * </p>
 */
@Data
@Entity
@Table(name = "scp_activity")
@org.hibernate.annotations.Table(appliesTo = "scp_activity", comment ="配置活动主表" )
@DynamicInsert
@DynamicUpdate
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "配置活动主表", description = "配置活动主表")
@Where(clause = "delete_flag = 0")
@FieldDefaults(level = AccessLevel.PRIVATE)
public class ScpActivityDO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "活动编码")
    @Comment("活动编码")
    @Column
    private String activityCode;

    @ApiModelProperty(value = "活动名称")
    @Comment("活动名称")
    @Column
    private String activityName;

    @ApiModelProperty(value = "活动类型")
    @Comment("活动类型")
    @Column
    private String activityType;

    @ApiModelProperty(value = "单据类型")
    @Comment("单据类型")
    @Column
    private String docType;

    /**
     * Although labelled a date, this is a LocalDateTime, so the validity window bounds carry a
     * time of day as well as a date.
     */
    @ApiModelProperty(value = "生效日期")
    @Comment("生效时间")
    @Column
    private LocalDateTime validFrom;

    @ApiModelProperty(value = "失效日期")
    @Comment("失效时间")
    @Column
    private LocalDateTime validTo;

    /**
     * Unlike the window bounds, this is a LocalDate with no time part, and its column name is
     * given explicitly.
     */
    @ApiModelProperty(value = "新品上新日期")
    @Comment("新品上新日期")
    @Column(name = "new_item_launch_date")
    private LocalDate newItemLaunchDate;

    @ApiModelProperty(value = "活动状态")
    @Comment("活动状态")
    @Column
    private String activityStatus;

    @ApiModelProperty(value = "是否开启")
    @Comment("是否开启")
    @Column(name = "enable_flag")
    private Boolean enableFlag;

    /**
     * This and the following fields form time/operator pairs, one pair per activity state:
     * pending, rejected, active, terminated, invalid and expired.
     */
    @ApiModelProperty(value = "待审时间")
    @Comment("待审时间")
    @Column
    private LocalDateTime pendingTime;

    @ApiModelProperty(value = "待审操作人")
    @Comment("待审操作人")
    @Column
    private String pendingOperator;

    @ApiModelProperty(value = "驳回时间")
    @Comment("驳回时间")
    @Column
    private LocalDateTime rejectedTime;

    @ApiModelProperty(value = "驳回操作人")
    @Comment("驳回操作人")
    @Column
    private String rejectedOperator;

    @ApiModelProperty(value = "生效时间")
    @Comment("生效时间")
    @Column
    private LocalDateTime activeTime;

    @ApiModelProperty(value = "生效操作人")
    @Comment("生效操作人")
    @Column
    private String activeOperator;

    @ApiModelProperty(value = "终止时间")
    @Comment("终止时间")
    @Column
    private LocalDateTime terminatedTime;

    @ApiModelProperty(value = "终止操作人")
    @Comment("终止操作人")
    @Column
    private String terminatedOperator;

    @ApiModelProperty(value = "作废时间")
    @Comment("作废时间")
    @Column
    private LocalDateTime invalidTime;

    @ApiModelProperty(value = "作废操作人")
    @Comment("作废操作人")
    @Column
    private String invalidOperator;

    @ApiModelProperty(value = "过期时间")
    @Comment("过期时间")
    @Column
    private LocalDateTime expiredTime;

    @ApiModelProperty(value = "过期操作人")
    @Comment("过期操作人")
    @Column
    private String expiredOperator;

    /**
     * A separate time/operator pair for an end-date update, kept apart from the state pairs above.
     */
    @ApiModelProperty(value = "更新结束日期时间")
    @Comment("更新结束日期时间")
    @Column
    private LocalDateTime updateEndTime;

    @ApiModelProperty(value = "更新结束日期操作人")
    @Comment("更新结束日期操作人")
    @Column
    private String updateEndOperator;

    @ApiModelProperty(value = "备注")
    @Comment("备注")
    @Column
    private String remark;

}
