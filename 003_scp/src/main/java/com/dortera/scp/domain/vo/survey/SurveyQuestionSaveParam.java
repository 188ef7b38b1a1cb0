/*
 * Request body for creating or editing one survey question: the owning survey, type, title, order
 * and required flag. Its options come nested as save objects, so one request can carry a question
 * together with its choices.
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
 * 问卷新增编辑入参
 */
@Data
@ApiModel(description = "问卷新增编辑入参")
public class SurveyQuestionSaveParam implements Serializable {

    private static final long serialVersionUID = 632396646377721743L;

    /**
     * The serializer applies only when this object is written out as JSON. Reading a request still
     * binds id as a Long.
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

    @Column(name="required")
    @ApiModelProperty(value = "是否必填")
    private Boolean required;

    @ApiModelProperty(value = "选项列表")
    private List<SurveyOptionSaveParam> optionList;

}
