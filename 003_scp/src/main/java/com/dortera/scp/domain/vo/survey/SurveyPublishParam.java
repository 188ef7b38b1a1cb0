/*
 * Input for publishing a survey: the survey id and a list of SurveyPublishSaveParam entries as the
 * publish scope.
 */
package com.dortera.scp.domain.vo.survey;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 问卷发布入参
 */
@ApiModel("问卷发布入参")
@Data
public class SurveyPublishParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("问卷ID")
    private Long id;

    @ApiModelProperty("发布范围")
    private List<SurveyPublishSaveParam> publishList;
}
