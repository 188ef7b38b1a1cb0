/*
 * Input for creating or editing a survey option, with the same four fields, names and types as the
 * option response object.
 */
package com.dortera.scp.domain.vo.survey;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 问卷新增编辑入参
 * </p>
 *
 */
@ApiModel(description = "问卷新增编辑入参")
@Data
public class SurveyOptionSaveParam implements Serializable {
    private static final long serialVersionUID = 632396646377721743L;
    /**
     * ToStringSerializer only changes how Jackson writes the id, emitting it as a string. It has
     * no effect on how incoming JSON is read.
     */
    @ApiModelProperty(value = "ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;
    @ApiModelProperty(value = "问题ID")
    private Long qusId;
    @ApiModelProperty(value = "序号")
    private Integer sortNo;
    @ApiModelProperty(value = "选项内容")
    private String opContent;
}
