/*
 * Carries the fields posted when a user fills in a survey answer: which survey, question and
 * option it concerns, any fill-in text, and the answering user and company.
 */
package com.dortera.scp.domain.vo.survey;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(description = "填写问卷入参")
public class SurveyAnswerSaveParam implements Serializable {

    private static final long serialVersionUID = 44067892996016803L;

    /**
     * The annotation only affects writing: ids are output as JSON strings, and reading input is
     * unchanged.
     */
    @ApiModelProperty("ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("问卷ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long suvId;

    @ApiModelProperty("问题ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long qusId;

    @ApiModelProperty("选项ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long optId;

    /**
     * Holds free text for fill-in questions, kept apart from optId, which names a chosen option.
     */
    @ApiModelProperty("填空题")
    private String optContent;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("账号")
    private String username;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty("公司名称")
    private String ouName;
}
