/*
 * Filter criteria for a paged survey query, inheriting the base fields of AbstractOrderQueryParam.
 * Because callSuper is true, those inherited fields also count in equals and hashCode. Several
 * filters come in pairs: single value and list, kept and excluded, and the start and end of a
 * creation time range.
 */
package com.dortera.scp.domain.vo.survey;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * 问卷管理查询入参
 * </p>
 *
 */
@ApiModel(description = "问卷管理查询入参")
@Data
@EqualsAndHashCode(callSuper = true)
public class SurveyPagingParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = -5469973862376913771L;
    /**
     * Only this id is written as a string. The list and excluded-id fields keep default numeric
     * output unless annotated themselves.
     */
    @ApiModelProperty(value = "问卷ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long suvId;
    private List<Long> suvIdList;
    @ApiModelProperty(value = "不要的问卷ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long notSuvId;
    @ApiModelProperty(value = "问卷标题")
    private String surveyTitle;
    @ApiModelProperty(value = "问卷状态")
    private String surveyStatus;
    private String notSurveyStatus;
    @ApiModelProperty(value = "发布人")
    private String publisherName;
    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTimeFrom;
    private LocalDateTime createTimeTo;
    /**
     * Both "need filter" flags are Strings, and their descriptions name "Y" as the value.
     */
    @ApiModelProperty(value = "是否需要过滤有效期Y")
    private String needFilterValidTime;
    @ApiModelProperty(value = "公司编码")
    private String ouCode;
    private List<String>  ouCodeList;
    @ApiModelProperty(value = "填写状态")
    private String fillStatus;
    @ApiModelProperty(value = "填写人")
    private String username;
    /**
     * As a Boolean wrapper, this can be null as well as true or false.
     */
    @ApiModelProperty(value = "是否必填")
    private Boolean required;
    @ApiModelProperty(value = "是否需要过滤已失效Y")
    private String needFilterInvalidTime;

}
