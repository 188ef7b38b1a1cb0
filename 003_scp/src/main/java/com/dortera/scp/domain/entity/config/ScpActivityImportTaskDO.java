/*
 * Maps one row of scp_activity_import_task: one import of a named file for an activity, with a
 * status string, three row counts and a task-level error message. The counts are Integer wrappers,
 * so they stay null until set. The entity doesn't tie them together: a total of 10 with 8
 * successes and 2 failures adds up only because whoever writes them sets it so. With
 * @DynamicUpdate, an update that changes only status and counts writes just those columns.
 * Soft-deleted rows are hidden by @Where.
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
* @desc 活动明细导入任务表
*/
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_activity_import_task")
@org.hibernate.annotations.Table(appliesTo = "scp_activity_import_task", comment = "活动明细导入任务表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "活动明细导入任务表", description = "活动明细导入任务表")
@Where(clause = "delete_flag = 0")
public class ScpActivityImportTaskDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 活动ID
     */
    @ApiModelProperty(value = "活动ID")
    @Comment("活动ID")
    @Column
    private Long activityId;

    /**
     * 文件名
     */
    @ApiModelProperty(value = "文件名")
    @Comment("文件名")
    @Column
    private String fileName;

    /**
     * 任务状态
     */
    @ApiModelProperty(value = "任务状态")
    @Comment("任务状态")
    @Column
    private String status;

    /**
     * 总行数
     */
    @ApiModelProperty(value = "总行数")
    @Comment("总行数")
    @Column
    private Integer totalRows;

    /**
     * 成功行数
     */
    @ApiModelProperty(value = "成功行数")
    @Comment("成功行数")
    @Column
    private Integer successRows;

    /**
     * 失败行数
     */
    @ApiModelProperty(value = "失败行数")
    @Comment("失败行数")
    @Column
    private Integer failRows;

    /**
     * 错误信息
     */
    @ApiModelProperty(value = "错误信息")
    @Comment("错误信息")
    @Column
    private String errorMsg;
}
