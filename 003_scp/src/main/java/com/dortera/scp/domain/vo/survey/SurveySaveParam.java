/*
 * Request body for creating or editing a survey. It carries the same header fields as the response
 * object plus nested question save parameters, and Lombok @Data supplies the accessors.
 */
package com.dortera.scp.domain.vo.survey;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 问卷新增编辑入参VO
 */

@ApiModel(description = "问卷新增编辑入参")
@Data
public class SurveySaveParam  implements Serializable {

        private static final long serialVersionUID = 632396646377721743L;

        @ApiModelProperty(value = "ID")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long id;

        @ApiModelProperty(value = "问卷标题")
        private String surveyTitle;

        @ApiModelProperty(value = "问卷描述")
        private String surveyDesc;

        @ApiModelProperty(value = "开始时间")
        private LocalDateTime beginTime;

        @ApiModelProperty(value = "结束时间")
        private LocalDateTime endTime;

        @ApiModelProperty(value = "问卷状态")
        private String surveyStatus;

        @ApiModelProperty(value = "发布人")
        private Long publisherId;

        @ApiModelProperty(value = "发布人")
        private String publisherName;

        @ApiModelProperty(value = "填写数量")
        private Integer fillCount;

        @ApiModelProperty(value = "创建时间")
        private LocalDateTime createTime;

        @ApiModelProperty(value = "创建人")
        private String creator;

        @ApiModelProperty(value = "是否必填")
        private Boolean required;

        /**
         * Each element is a SurveyQuestionSaveParam, so questions are submitted together with the
         * survey in one request.
         */
        @ApiModelProperty(value = "问题列表")
        private List<SurveyQuestionSaveParam> questionList;

}
