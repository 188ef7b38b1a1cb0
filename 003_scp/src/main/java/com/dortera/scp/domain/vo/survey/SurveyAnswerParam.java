/*
 * Holds the query for survey answers: which survey, filters on who filled it in, and a list of
 * company codes; no field carries a validation constraint, so any may be null.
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

@ApiModel(description = "问卷管理查询入参")
@Data
@EqualsAndHashCode
@ToString
public class SurveyAnswerParam implements Serializable {

    private static final long serialVersionUID = -5469973862376913771L;

    /**
     * As in the analysis response, the id is written as a JSON string when this object is
     * serialized.
     */
    @ApiModelProperty("问卷ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long suvId;

    @ApiModelProperty("填写人")
    private String creator;

    @ApiModelProperty("填写人")
    private String username;

    @ApiModelProperty("公司")
    private List<String> ouCodeList;


}
