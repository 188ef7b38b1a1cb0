/*
 * Returns one survey question to API callers with its type, title, display order and required
 * flag. Its options and the answers given to it are nested as lists of their own response objects,
 * so one object carries the whole question. Lombok @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.dortera.scp.domain.vo.survey;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;

/**
 *
 * 问卷
 */

@Data
@ApiModel(description = "问卷出参")
public class SurveyQuestionRespVO implements Serializable {

    private static final long serialVersionUID = 44067892996016803L;

    /**
     * Serialized as a JSON string so that 64-bit IDs keep full precision in JavaScript clients.
     */
    @ApiModelProperty(value = "ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @Column(name="suv_id")
    @ApiModelProperty(value = "问卷ID")
    private Long suvId;

    @ApiModelProperty(value = "问题类型")
    private String qusType;

    @ApiModelProperty(value = "问题标题")
    private String qusTitle;

    @ApiModelProperty(value = "序号")
    private Integer sortNo;

    @ApiModelProperty(value = "是否必填")
    private Boolean required;

    @ApiModelProperty(value = "选项列表")
    private List<SurveyOptionRespVO> optionList;

    @ApiModelProperty(value = "答案列表(分页)")
    private List<SurveyAnswerRespVO> answerList;

}
