/*
 * Maps one row of scp_activity_import_error: one rejected line from an activity detail import,
 * keyed by taskId and the line's rowNo, with the line's raw text in rawData and the reason in
 * errorMsg. Both text fields use a plain @Column, so if Hibernate generates the table they get the
 * JPA default length of 255. Soft-deleted rows are hidden by @Where, and the dynamic insert and
 * update annotations write only non-null or changed columns.
 */
package com.dortera.scp.domain.entity.config;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
* @desc 活动明细导入错误表
*/
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_activity_import_error")
@org.hibernate.annotations.Table(appliesTo = "scp_activity_import_error", comment = "活动明细导入错误表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "活动明细导入错误表", description = "活动明细导入错误表")
@Where(clause = "delete_flag = 0")
public class ScpActivityImportErrorDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 任务ID
     */
    @ApiModelProperty(value = "任务ID")
    @Comment("任务ID")
    @Column
    private Long taskId;

    /**
     * 行号
     */
    @ApiModelProperty(value = "行号")
    @Comment("行号")
    @Column
    private Integer rowNo;

    /**
     * 原始数据
     */
    @ApiModelProperty(value = "原始数据")
    @Comment("原始数据")
    @Column
    private String rawData;

    /**
     * 错误信息
     */
    @ApiModelProperty(value = "错误信息")
    @Comment("错误信息")
    @Column
    private String errorMsg;
}
