/*
 * JPA entity for the scpsman_info table, holding a planner's identity, company, jurisdiction and
 * status columns on top of BaseModel's audit and tenant columns. Through @Where, Hibernate adds
 * delete_flag = 0 or delete_flag is null to entity queries and loads, so a row flagged 1 stays in
 * the table but is left out of them. DynamicInsert and DynamicUpdate limit the SQL to non-null
 * columns on insert and to changed columns on update, so column defaults fill any field left null.
 * Setters return this for chaining, and equals and hashCode also compare BaseModel's fields.
 */
package com.dortera.scp.domain.entity.scpsman;

import com.elitescloud.cloudt.common.base.BaseModel;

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
 * 计划员信息表(ScpsmanInfoDO)实体类
 */
@Entity
@Table(name = "scpsman_info")
@DynamicInsert
@DynamicUpdate
@org.hibernate.annotations.Table(appliesTo = "scpsman_info", comment = "计划员信息表")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(
        value = "scpsman_info",
        description = "计划员信息表"
)
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ScpsmanInfoDO extends BaseModel{

    /**
     * A fixed serialization ID means that adding or reordering fields does not change the value
     * Java serialization would otherwise compute from the class shape. Change it only when older
     * serialized instances must be rejected.
     */
    private static final long serialVersionUID = -7649324985994842998L;

    /**
     * 计划员编号
     */
    @ApiModelProperty("计划员编号")
    @Column(name = "scpsman_no", columnDefinition = "varchar(30) default 0 comment '计划员编号'")
    private String scpsmanNo;

    /**
     * 计划员类型
     */
    @ApiModelProperty("计划员类型")
    @Column(name ="scpsman_type ", columnDefinition = "varchar(20) default 0 comment '计划员类型'")
    private String scpsmanType;

    /**
     * 管辖区域
     */
    @ApiModelProperty("管辖区域")
    @Column(name = "jurisdiction", columnDefinition = "varchar(50) default 0 comment '管辖区域'")
    private String jurisdiction;

    /**
     * 登录账号
     */
    @ApiModelProperty("登录账号")
    @Column(name = "login_account", columnDefinition = "varchar(30) comment '关联用户id'")
    private String loginAccount;

    /**
     * 公司名称
     */
    @ApiModelProperty("公司名称")
    @Column(name = "ou_name", columnDefinition = "varchar(50) comment '公司名称'")
    private String ouName;


    /**
     * 公司编码
     */
    @ApiModelProperty("公司编码")
    @Column(name = "ou_code", columnDefinition = "varchar(30) comment '公司编码'")
    private String ouCode;

    /**
     * 公司id
     */
    @ApiModelProperty("公司id")
    @Column(name = "ou_id", columnDefinition = "bigint(30) comment '公司id'")
    private Long ouId;

    /**
     * 公司所属组织id
     */
    @ApiModelProperty("公司所属组织id")
    @Column(name = "org_id_belong", columnDefinition = "bigint(30) comment '公司所属组织id'")
    private Long orgIdBelong;

    /**
     * 头像文件编码
     */
    @ApiModelProperty("头像文件编码")
    @Column(name = "file_code", columnDefinition = "varchar(50) comment '头像文件编码'")
    private String fileCode;

    /**
     * 启用状态
     */
    @ApiModelProperty("启用状态")
    @Column(name = "enable_status", columnDefinition = "tinyint(3)")
    private Integer enableStatus;

    /**
     * 名称
     */
    @ApiModelProperty("名称")
    @Column(name = "name", columnDefinition = "varchar(100) comment '名称'")
    private String name;

    /**
     * 创建方式
     */
    @ApiModelProperty("创建方式")
    @Column(name = "source", columnDefinition = "varchar(100) comment 'ADD:新增计划员，EMP：绑定现有员工'")
    private String source;

    /**
     * 是否管辖全部区域
     */
    @ApiModelProperty("是否管辖全部区域")
    @Column(name = "jurisdiction_all", columnDefinition = "tinyint(1) comment '是否管辖全部区域'")
    private Boolean jurisdictionAll;
}
