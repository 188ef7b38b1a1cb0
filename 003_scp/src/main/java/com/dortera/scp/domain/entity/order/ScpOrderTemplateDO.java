/*
 * Maps a row of scp_order_template to an order-set template entity on top of the shared BaseModel
 * columns. The entity holds the template type, document type, target store and region, an order
 * deadline time, and a start-to-end date window. The @Where clause makes Hibernate load only rows
 * with delete_flag 0. The dynamic insert and update annotations make the SQL list only non-null
 * columns on insert and only changed columns on update.
 */
package com.dortera.scp.domain.entity.order;

import com.el.coordinator.core.common.jpa.entiry.Comment;
import com.elitescloud.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalTime;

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
 * 订货集模板
 */
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_order_template")
@org.hibernate.annotations.Table(appliesTo = "scp_order_template", comment = "订货集模板")
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@ApiModel(value = "订货集模板", description = "订货集模板")
@Where(clause = "delete_flag = 0")
public class ScpOrderTemplateDO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "模板类型")
    @Comment("模板类型")
    @Column(name = "type", columnDefinition = "VARCHAR(50) comment '模板类型'")
    private String type;

    @ApiModelProperty(value = "单据类型")
    @Comment("单据类型")
    @Column(name = "doc_type", columnDefinition = "VARCHAR(50) comment '单据类型'")
    private String docType;

    /**
     * Hibernate uses the columnDefinition text, including its length and comment, only when it
     * generates the schema.
     */
    @ApiModelProperty(value = "应用门店代码")
    @Comment("应用门店代码")
    @Column(name = "store_code", columnDefinition = "VARCHAR(50) comment '应用门店代码'")
    private String storeCode;

    @ApiModelProperty(value = "应用门店名称")
    @Comment("应用门店名称")
    @Column(name = "store_name", columnDefinition = "VARCHAR(100) comment '应用门店名称'")
    private String storeName;

    @ApiModelProperty(value = "所属区域")
    @Comment("所属区域")
    @Column(name = "region_code", columnDefinition = "VARCHAR(50) comment '所属区域'")
    private String regionCode;

    /**
     * The column name deadline_time_point differs from the property name. JPQL and Querydsl
     * therefore use deadlineTime, while native SQL must use the column name.
     */
    @ApiModelProperty(value = "订单截至时间点")
    @Comment("订单截至时间点")
    @Column(name = "deadline_time_point", columnDefinition = "TIME comment '订单截至时间点'")
    private LocalTime deadlineTime;

    @ApiModelProperty(value = "开始日期")
    @Comment("开始日期")
    @Column(name = "start_date", columnDefinition = "DATE comment '开始日期'")
    private LocalDate startDate;

    @ApiModelProperty(value = "结束日期")
    @Comment("结束日期")
    @Column(name = "end_date", columnDefinition = "DATE comment '结束日期'")
    private LocalDate endDate;

    @ApiModelProperty(value = "是否启用")
    @Comment("是否启用")
    @Column(name = "is_active", columnDefinition = "tinyint comment '是否启用'")
    private Integer isActive;

}
