/*
 * Maps the scope-rule table as a Hibernate entity: each row pairs an activity ID with a dimension
 * and a target code and name, plus a validity window and an enabled flag. Hibernate queries on it
 * skip rows whose delete_flag is not 0. Its INSERT and UPDATE statements carry only non-null or
 * changed columns.
 */
package com.dortera.scp.domain.entity.activity;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * Lombok's equals and hashCode also compare BaseModel's fields, and setters return this so calls
 * can be chained.
 */
@Entity
@Table(name = "scp_limit_activity_scope_rule")
@org.hibernate.annotations.Table(appliesTo = "scp_limit_activity_scope_rule", comment = "限购活动范围规则表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "限购活动范围规则表", description = "限购活动范围规则表")
@Where(clause = "delete_flag = 0")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper=true)
public class ScpLimitActivityScopeRuleDO extends BaseModel implements Serializable {

    /**
     * A fixed value keeps serialized instances compatible while the class shape stays the same.
     */
    private static final long serialVersionUID = 3377093429752128284L;

    @ApiModelProperty(value = "活动ID")
    @Comment(value = "活动ID")
    @Column(name = "activity_id")
    private Long activityId;

    @ApiModelProperty(value = "维度编码")
    @Comment(value = "维度编码")
    @Column(name = "dimension")
    private String dimension;

    @ApiModelProperty(value = "目标编码")
    @Comment(value = "目标编码")
    @Column(name = "target_code")
    private String targetCode;

    @ApiModelProperty(value = "目标名称")
    @Comment(value = "目标名称")
    @Column(name = "target_name")
    private String targetName;

    /**
     * validFrom and validTo bound a time window as zone-free LocalDateTime values, so any zone
     * meaning is left to the code that sets them.
     */
    @ApiModelProperty(value = "生效时间")
    @Comment(value = "生效时间")
    @Column(name = "valid_from")
    private LocalDateTime validFrom;

    @ApiModelProperty(value = "失效时间")
    @Comment(value = "失效时间")
    @Column(name = "valid_to")
    private LocalDateTime validTo;

    /**
     * A Boolean, so it can be null; with dynamic insert, a null value leaves the column out of the
     * INSERT and the database decides what is stored.
     */
    @ApiModelProperty(value = "启用状态")
    @Comment(value = "启用状态")
    @Column(name = "status")
    private Boolean status;

}
