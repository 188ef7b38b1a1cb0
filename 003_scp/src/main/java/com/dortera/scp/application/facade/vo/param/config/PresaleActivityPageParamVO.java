/*
 * Filter for paging presale activities by name, item code, status, main dimension and scope
 * keyword, plus from/to bounds on presale start, presale end and creation time. Lombok generates
 * accessors and includes inherited fields in equals, hashCode and toString. Jackson aliases let
 * clients send the creator and creation-time filters under older JSON names.
 */
package com.dortera.scp.application.facade.vo.param.config;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import com.fasterxml.jackson.annotation.JsonAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.time.LocalDateTime;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@ApiModel("预售活动分页查询参数")
public class PresaleActivityPageParamVO extends AbstractOrderQueryParam {

    @ApiModelProperty(value = "活动名称")
    private String activityName;

    @ApiModelProperty(value = "物料编码")
    private String itemCode;

    @ApiModelProperty(value = "活动状态")
    private String activityStatus;

    @ApiModelProperty(value = "主维度")
    private String mainDimension;

    @ApiModelProperty(value = "范围关键字")
    private String scopeKeyword;

    /**
     * Each time filter is a From/To pair, so start, end and creation time can each take a lower
     * and an upper bound.
     */
    @ApiModelProperty(value = "预售开始时间-起")
    private LocalDateTime preSaleStartFrom;

    @ApiModelProperty(value = "预售开始时间-止")
    private LocalDateTime preSaleStartTo;

    @ApiModelProperty(value = "预售结束时间-起")
    private LocalDateTime preSaleEndFrom;

    @ApiModelProperty(value = "预售结束时间-止")
    private LocalDateTime preSaleEndTo;

    @ApiModelProperty(value = "创建人")
    @JsonAlias("creator")
    private String createdBy;

    /**
     * Accepts "createTimeFrom" in incoming JSON as well as "createdTimeFrom".
     */
    @ApiModelProperty(value = "创建时间-起")
    @JsonAlias("createTimeFrom")
    private LocalDateTime createdTimeFrom;

    @ApiModelProperty(value = "创建时间-止")
    @JsonAlias("createTimeTo")
    private LocalDateTime createdTimeTo;
}
