/*
 * Maps the scp_template_set table as a JPA entity holding an order template's code, name, start
 * and end dates, detailed time text, enabled status, document type and type. The @Where clause
 * adds "delete_flag = 0 or delete_flag is null" to entity queries, so rows with any other
 * delete_flag value are hidden from reads through this entity. With @DynamicInsert and
 * @DynamicUpdate, Hibernate writes only non-null columns on insert and changed columns on update.
 * A null demandTemStatus on insert therefore leaves the column to its database default of 1.
 * Lombok's chained setters return this, and equality also compares the BaseModel fields.
 */
package com.dortera.scp.domain.entity.template;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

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
 * 订货模板数据对象 scp_template_set
 *
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_template_set")
@DynamicInsert
@DynamicUpdate
@org.hibernate.annotations.Table(appliesTo = "scp_template_set", comment = "订货模板")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "scp_template_set", description = "订货模板表")
public class ScpTemplateSetDO extends BaseModel {

    /**
     * Fixed so Java serialization does not compute a UID from the class shape, which would change
     * whenever fields are added.
     */
    private static final long serialVersionUID = -7234922868683108335L;
    /**
     * 订货模板编号
     */
    @ApiModelProperty(value = "订货模板编号")
    @Column(name = "demand_tem_code", columnDefinition = "varchar(30) comment '订货模板编号'")
    private String demandTemCode;

    /**
     * 订货模板名称
     */
    @ApiModelProperty(value = "订货模板名称")
    @Column(name = "demand_tem_name", columnDefinition = "varchar(100) comment '订货模板名称'")
    private String demandTemName;

    /**
     * 起始日期
     */
    @ApiModelProperty(value = "起始日期")
    @Column(name = "start_date", columnDefinition = "date comment '起始日期'")
    private java.util.Date startDate;

    /**
     * 截止日期
     */
    @ApiModelProperty(value = "截止日期")
    @Column(name = "end_date", columnDefinition = "date comment '截止日期'")
    private java.util.Date endDate;

    /**
     * 详细日期
     */
    @ApiModelProperty(value = "详细日期")
    @Column(name = "detailed_time", columnDefinition = "varchar(50) comment '详细日期'")
    private String detailedTime;

    /**
     * 状态，1:启用，0:禁用
     */
    @ApiModelProperty(value = "状态，1:启用，0:禁用")
    @Column(name = "demand_tem_status", columnDefinition = "tinyint(1) default 1 comment '状态，1:启用，0:禁用'")
    private Integer demandTemStatus;

    /**
     * 单据类型
     */
    @ApiModelProperty(value = "单据类型")
    @Column(name = "doc_type", columnDefinition = "varchar(30) comment '单据类型'")
    private String docType;

    /**
     * 类型
     */
    @ApiModelProperty(value = "类型")
    @Column
    @Comment("类型")
    private String type;

}
