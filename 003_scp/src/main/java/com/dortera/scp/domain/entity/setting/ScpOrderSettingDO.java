/*
 * JPA entity for one order setting row in scp_order_setting. It combines document type, item
 * category and purchase scene with two priority strings, two freight-calculation flags and an
 * enabled flag, while audit, tenant and deletion columns come from BaseModel. The Where clause
 * hides rows whose delete_flag is not 0 from entity queries. The dynamic insert and update
 * annotations make Hibernate write only non-null columns on insert and only changed columns on
 * update.
 */
package com.dortera.scp.domain.entity.setting;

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
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * <p>Title: ScpOrderSettingDO</p>
 * <p>Description: 单据类型配置表</p>
 */
@Entity
@Table(name = "scp_order_setting")
@org.hibernate.annotations.Table(appliesTo = "scp_order_setting", comment = "单据类型配置表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "单据类型配置表", description = "单据类型配置表")
@EqualsAndHashCode(callSuper = true)
@Data
@ToString
@Accessors(chain = true)
@Where(clause = "delete_flag = 0")
public class ScpOrderSettingDO extends BaseModel implements Serializable {

    /**
     * Lombok chained setters return this, so new ScpOrderSettingDO().setDocType(x).setStatus(true)
     * builds a row in one expression.
     */
    @ApiModelProperty(value = "单据类型")
    @Comment("单据类型")
    @Column
    private String docType;

    @ApiModelProperty(value = "商品分类")
    @Comment("商品分类")
    @Column
    private String itemCate;

    @ApiModelProperty(value = "采购场景")
    @Comment("采购场景")
    @Column
    private String purScene;

    @ApiModelProperty(value = "采购场景名称")
    @Comment("采购场景名称")
    @Column
    private String purSceneName;

    @ApiModelProperty(value = "调拨订单单据类型")
    @Comment("调拨订单单据类型")
    @Column
    private String trnType;

    @ApiModelProperty(value = "第一优先级")
    @Comment("第一优先级")
    @Column
    private String firstPriority;

    @ApiModelProperty(value = "第二优先级")
    @Comment("第二优先级")
    @Column
    private String secPriority;

    /**
     * These Boolean wrappers may be null, and with dynamic insert a null flag is left out of the
     * INSERT, so the column default applies.
     */
    @ApiModelProperty(value = "仓网供应关系是否计算运费")
    @Comment("仓网供应关系是否计算运费")
    @Column
    private Boolean whnetFreightFlag;

    @ApiModelProperty(value = "供应商份额分配是否计算运费")
    @Comment("供应商份额分配是否计算运费")
    @Column
    private Boolean suppFreightFlag;

    /**
     * Stored as a Boolean, where true means enabled according to the 0/1 description.
     */
    @ApiModelProperty(value = "是否启用,0:禁用,1:启用")
    @Comment("是否启用,0:禁用,1:启用")
    @Column
    private Boolean status;

    @ApiModelProperty(value = "要货类型")
    @Comment("要货类型")
    @Column
    private String type;
}
