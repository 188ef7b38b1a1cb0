/*
 * Carries one survey publication back to API callers: the survey it belongs to, the company it was
 * published to, the survey title and that company's fill status. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.dortera.scp.domain.vo.survey;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 *
 * 问卷发布信息
 */

@Data
@ApiModel(description = "问卷发布信息出参")
public class SurveyPublishRespVO implements Serializable {

    private static final long serialVersionUID = 44067892996016803L;

    /**
     * Written to JSON as a string so that JavaScript clients keep every digit of 64-bit IDs above
     * 2^53.
     */
    @ApiModelProperty(value = "ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "问卷ID")
    private Long suvId;

    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    @ApiModelProperty(value = "公司编码")
    private String ouCode;

    @ApiModelProperty(value = "公司名称")
    private String ouName;

    @ApiModelProperty(value = "问卷标题")
    private String surveyTitle;

    @ApiModelProperty(value = "问卷填写状态")
    private String fillStatus;

}
