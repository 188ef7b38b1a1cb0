/*
 * Data holder for one row of a paged list of presale activities, with Lombok generating its
 * accessors. Beside the activity's identity, status, main dimension and presale window, it carries
 * audit fields and counts: how many items and blacklisted stores the activity has and how much has
 * been sold.
 */
package com.dortera.scp.application.facade.vo.resp.config;

import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 预售活动分页响应
 */
@Data
@ApiModel("预售活动分页响应")
public class PresaleActivityPageRespVO implements Serializable {

    private static final long serialVersionUID = 4427176611338038861L;

    @ApiModelProperty("活动ID")
    private Long id;

    @ApiModelProperty("活动编码")
    private String activityCode;

    @ApiModelProperty("活动名称")
    private String activityName;

    /**
     * Holds the raw status code. SysCode ties it to the PRE_ACTIVITY_STATUS code set of
     * "yst-suplan", and the readable label is kept separately in activityStatusName.
     */
    @ApiModelProperty("活动状态")
    @SysCode(sys = "yst-suplan", mod = "PRE_ACTIVITY_STATUS")
    private String activityStatus;

    @ApiModelProperty("活动状态名称")
    private String activityStatusName;

    /**
     * Raw code from the ACTIVITY_MAIN_DIMENSION code set; its label goes in mainDimensionName.
     */
    @ApiModelProperty("主维度")
    @SysCode(sys = "yst-suplan", mod = "ACTIVITY_MAIN_DIMENSION")
    private String mainDimension;

    @ApiModelProperty("主维度名称")
    private String mainDimensionName;

    @ApiModelProperty("范围摘要")
    private String scopeSummary;

    @ApiModelProperty("预售开始时间")
    private LocalDateTime preSaleStart;

    @ApiModelProperty("预售结束时间")
    private LocalDateTime preSaleEnd;

    @ApiModelProperty("创建人")
    private String createdBy;

    @ApiModelProperty("创建时间")
    private LocalDateTime createdTime;

    @ApiModelProperty("更新人")
    private String updater;

    @ApiModelProperty("更新时间")
    private LocalDateTime updateTime;

    /**
     * Item and blacklist totals are whole-number Integer counts, while soldQty below is a
     * BigDecimal so that fractional quantities keep full precision.
     */
    @ApiModelProperty("物料数量")
    private Integer itemCount;

    @ApiModelProperty("黑名单门店数量")
    private Integer blacklistCount;

    @ApiModelProperty("已售数量")
    private BigDecimal soldQty;
}
