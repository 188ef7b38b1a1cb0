/*
 * Maps one planner's authority over a company onto the scpsman_authority table as a JPA entity.
 * Each row stores the planner's id and code, the company's id, name and code, an enable flag,
 * tenant and organisation ids, and a remark. Lombok supplies getters, setters that return this for
 * chaining, and equality that also covers the BaseModel fields.
 */
package com.dortera.scp.domain.entity.authority;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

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
 * Hibernate adds delete_flag = 0 to entity queries, so rows with any other flag value are not
 * returned. Dynamic insert writes only non-null columns, and dynamic update writes only the
 * columns that changed.
 */
@Entity
@Table(name = "scpsman_authority")
@org.hibernate.annotations.Table(appliesTo = "scpsman_authority", comment = "计划员权限分配")
@DynamicInsert
@DynamicUpdate
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "计划员权限分配", description = "计划员权限分配")
@Where(clause = "delete_flag = 0")
public class ScpsmanAuthorityDO extends BaseModel implements Serializable {


    @ApiModelProperty(name = "计划员id")
    @Comment("计划员id")
    @Column
    private Long scpsmanId;

    @ApiModelProperty(name = "计划员编码")
    @Comment("计划员编码")
    @Column
    private String scpsmanNo;

    /**
     * The company name and code are stored next to ouId. Nothing in this class keeps them in step
     * with the company record.
     */
    @ApiModelProperty(name = "公司id")
    @Comment("公司id")
    @Column
    private Long ouId;

    @ApiModelProperty(name = "公司名称")
    @Comment("公司名称")
    @Column
    private String ouName;

    @ApiModelProperty(name = "公司编码")
    @Comment("公司编码")
    @Column
    private String ouCode;

    /**
     * This Boolean is boxed, so it may be null. With dynamic insert, a null value leaves the
     * column out of the INSERT, and any database default then applies.
     */
    @ApiModelProperty(name = "启用状态")
    @Comment("启用状态")
    @Column
    private Boolean enableStatus;

    @ApiModelProperty(name = "所属租户ID")
    @Comment("所属租户ID")
    @Column
    private Long tenantId;

    @ApiModelProperty(name = "所属组织ID")
    @Comment("所属组织ID")
    @Column
    private Long belongOrgId;

    @ApiModelProperty(name = "租户组织ID")
    @Comment("租户组织ID")
    @Column
    private Long tenantOrgId;

    @ApiModelProperty(name = "备注")
    @Comment("备注")
    @Column
    private  String remark;

    @ApiModelProperty(name = "公司所属组织id")
    @Comment("公司所属组织id")
    @Column
    private Long orgIdBelong;

}
