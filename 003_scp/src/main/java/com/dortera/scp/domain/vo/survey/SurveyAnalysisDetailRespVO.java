/*
 * Holds one row of a survey chart: an option's text, how many people chose it, and its share as a
 * percentage; lists of these sit under each question in the chart response.
 */
package com.dortera.scp.domain.vo.survey;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(description = "图表明细")
@Data
@EqualsAndHashCode
@ToString
public class SurveyAnalysisDetailRespVO implements Serializable {

    private static final long serialVersionUID = 44067892996016803L;

    @ApiModelProperty("选项内容")
    private String opContent;

    @ApiModelProperty("人数")
    private Long count;

    @ApiModelProperty("选择百分比")
    private BigDecimal percentage;
}
