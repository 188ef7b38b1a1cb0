/*
 * Describes one question's chart in survey analysis results: the survey and question ids, the
 * question's type and title, and per-option rows with counts and percentages.
 */
package com.dortera.scp.domain.vo.survey;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "图表")
@Data
@EqualsAndHashCode
@ToString
public class SurveyAnalysisRespVO implements Serializable {

    private static final long serialVersionUID = 44067892996016803L;

    /**
     * ToStringSerializer writes the Long as a JSON string, so ids above 2^53 keep every digit in
     * JavaScript clients that read numbers as doubles; qusId is handled the same way.
     */
    @ApiModelProperty("问卷ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long suvId;

    @ApiModelProperty("问题ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long qusId;

    @ApiModelProperty("问题类型")
    private String qusType;

    @ApiModelProperty("问题标题")
    private String qusTitle;

    @ApiModelProperty("明细")
    private List<SurveyAnalysisDetailRespVO> optionList;
}
