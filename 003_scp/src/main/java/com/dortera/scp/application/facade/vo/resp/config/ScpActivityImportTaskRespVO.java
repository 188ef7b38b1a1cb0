/*
 * Progress and outcome of an activity detail import task: its ID, status, row counts and an error
 * message.
 */
package com.dortera.scp.application.facade.vo.resp.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 活动明细导入任务
 */
@ApiModel("活动明细导入任务")
@Data
public class ScpActivityImportTaskRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("任务ID")
    private Long taskId;

    @ApiModelProperty("任务状态")
    private String status;

    /**
     * Integer wrappers, so the counts may be null until they are filled in.
     */
    @ApiModelProperty("总行数")
    private Integer totalRows;

    @ApiModelProperty("成功行数")
    private Integer successRows;

    @ApiModelProperty("失败行数")
    private Integer failRows;

    @ApiModelProperty("错误信息")
    private String errorMsg;
}
