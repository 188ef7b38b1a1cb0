/*
 * Survey response object returned to API clients. It holds the survey's header fields, its status
 * code and status name, publisher and fill count, and the nested question and answer lists. Lombok
 * @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.dortera.scp.domain.vo.survey;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
* 问卷出参VO
*/

@ApiModel(description = "问卷出参")
@Data
public class SurveyRespVO implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 44067892996016803L;
    /**
     * ToStringSerializer writes the Long as a JSON string, so clients receive all 64 bits without
     * numeric precision loss.
     */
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
    @SysCode(sys = "yst-suplan", mod = "SURVEY_STATUS")
    private String surveyStatus;

    /**
     * Has no Swagger annotation, so it is absent from the API model description even though it is
     * serialized.
     */
    private String surveyStatusName;

    @ApiModelProperty(value = "发布人")
    private Long publisherId;

    @ApiModelProperty(value = "发布人")
    private String publisherName;

    @ApiModelProperty(value = "发布公司名称")
    private String publishOuName;

    @ApiModelProperty(value = "填写数量")
    private Integer fillCount;

    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "创建人")
    private String creator;

    @ApiModelProperty(value = "是否必填")
    private Boolean required;

    @ApiModelProperty(value = "发布时间")
    private LocalDateTime  publishTime;

    @ApiModelProperty(value = "问题列表")
    private List<SurveyQuestionRespVO> questionList;

    /**
     * Per its label, holds only the current page of answers, not every answer to the survey.
     */
    @ApiModelProperty(value = "答案列表(分页)")
    private List<SurveyAnswerRespVO> answerList;
}
