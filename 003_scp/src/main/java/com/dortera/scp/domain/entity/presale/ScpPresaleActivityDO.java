/*
 * Maps one row of scp_presale_activity to a JPA entity, with Lombok generating chainable setters
 * and an equals/hashCode that also covers BaseModel's fields. Because of DynamicInsert and
 * DynamicUpdate, Hibernate writes only the non-null columns on insert and only the changed columns
 * on update. The Where clause hides rows whose delete_flag is set and non-zero from entity
 * queries, so soft-deleted activities are never loaded. Item rows point back here through a plain
 * activity_id column rather than a mapped association.
 */
package com.dortera.scp.domain.entity.presale;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;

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
 * 预售活动主表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "scp_presale_activity")
@org.hibernate.annotations.Table(appliesTo = "scp_presale_activity", comment = "预售活动主表")
@ApiModel(value = "预售活动主表", description = "预售活动主表")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@Accessors(chain = true)
public class ScpPresaleActivityDO extends BaseModel implements Serializable {

    @Column(name = "activity_code", columnDefinition = "varchar(64)")
    @Comment("活动编码")
    private String activityCode;

    @Column(name = "activity_name", columnDefinition = "varchar(128)")
    @Comment("活动名称")
    private String activityName;

    @Column(name = "activity_desc", columnDefinition = "varchar(500)")
    @Comment("活动描述")
    private String activityDesc;

    /**
     * A Boolean wrapper, so null stays distinct from false; on insert a null is left out of the
     * SQL and the column default applies.
     */
    @Column(name = "pre_sale_enabled")
    @Comment("是否开启预售")
    private Boolean preSaleEnabled;

    /**
     * Free text up to 32 characters, with no enum mapping, so any value is accepted at this level.
     */
    @Column(name = "order_dispatch_mode", columnDefinition = "varchar(32)")
    @Comment("订单下发方式")
    private String orderDispatchMode;

    /**
     * This and preSaleEnd bound the presale window; they are LocalDateTime values with no zone or
     * offset.
     */
    @Column(name = "pre_sale_start")
    @Comment("预售开始时间")
    private LocalDateTime preSaleStart;

    @Column(name = "pre_sale_end")
    @Comment("预售结束时间")
    private LocalDateTime preSaleEnd;

    @Column(name = "order_dispatch_date")
    @Comment("订单下发日期")
    private LocalDateTime orderDispatchDate;

    @Column(name = "periodic_dispatch_start_time")
    @Comment("定期下发开始时间")
    private LocalDateTime periodicDispatchStartTime;

    @Column(name = "expected_delivery_time")
    @Comment("预计发货时间")
    private LocalDateTime expectedDeliveryTime;

    @Column(name = "main_dimension", columnDefinition = "varchar(32)")
    @Comment("主维度")
    private String mainDimension;

    /**
     * Also a plain varchar(32), so the allowed status values are not enforced by this entity.
     */
    @Column(name = "activity_status", columnDefinition = "varchar(32)")
    @Comment("活动状态")
    private String activityStatus;

    @Column(name = "terminated_remark", columnDefinition = "varchar(500)")
    @Comment("终止备注")
    private String terminatedRemark;
}
