/*
 * Request body naming the company (ID, code and name) that a survey is published to. Lombok @Data
 * supplies the setters that Jackson binds the JSON through.
 */
package com.dortera.scp.domain.vo.survey;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 *
 * 发布入参
 */
@Data
@ApiModel(description = "发布入参")
public class SurveyPublishSaveParam implements Serializable {

    private static final long serialVersionUID = 5771439104790143L;

    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    @ApiModelProperty(value = "公司编码")
    private String ouCode;

    @ApiModelProperty(value = "公司名称")
    private String ouName;
}
