/*
 * Hibernate entity for the scp_business_op_log table, where each row records one operation on a
 * business record: what was acted on, the action, the status change, who did it and when. Lombok
 * generates getters, setters that return the object so calls can be chained, and equals/hashCode
 * that also compare the BaseModel fields. Dynamic insert and update put only non-null columns into
 * inserts and only changed columns into updates. The @Where clause hides from entity queries every
 * row whose delete_flag is not 0, including rows where the flag is null.
 */
package com.dortera.scp.domain.entity.config;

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
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * (ScpBusinessOpLogDO)表实体类
 */
@Entity
@Table(name = "scp_business_op_log")
@org.hibernate.annotations.Table(appliesTo = "scp_business_op_log", comment = "业务操作日志")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "业务操作日志", description = "业务操作日志")
@Where(clause = "delete_flag = 0")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
public class ScpBusinessOpLogDO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "业务ID")
    @Comment("业务ID")
    @Column(name = "business_id")
    private Long businessId;

    @ApiModelProperty(value = "业务类型")
    @Comment("业务类型")
    @Column(name = "business_type")
    private String businessType;

    @ApiModelProperty(value = "明细门店编码")
    @Comment("明细门店编码")
    @Column(name = "detail_store_code")
    private String detailStoreCode;
    
    @ApiModelProperty(value = "明细商品编码")
    @Comment("明细商品编码")
    @Column(name = "detail_item_code")
    private String detailItemCode;

    /**
     * The action, fromStatus, toStatus, operator, remark and opTime columns are declared without a
     * name, so their column names come from whatever naming strategy is configured.
     */
    @ApiModelProperty(value = "操作类型")
    @Comment("操作类型")
    @Column
    private String action;

    @ApiModelProperty(value = "原状态")
    @Comment("原状态")
    @Column
    private String fromStatus;

    @ApiModelProperty(value = "新状态")
    @Comment("新状态")
    @Column
    private String toStatus;

    @ApiModelProperty(value = "操作人")
    @Comment("操作人")
    @Column
    private String operator;

    @ApiModelProperty(value = "备注")
    @Comment("备注")
    @Column
    private String remark;

    @ApiModelProperty(value = "操作时间")
    @Comment("操作时间")
    @Column
    private LocalDateTime opTime;
}
