/*
 * Serializable view model for an activity's settings: code, name, type, status, document type,
 * validity window and new-item launch date. Equality also covers the BaseViewModel fields.
 */
package com.dortera.scp.infr.dto.config;

import com.elitescloud.boot.common.param.BaseViewModel;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * 活动
 */
@ApiModel("活动信息")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpActivityDTO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("活动编码")
    private String activityCode;

    @ApiModelProperty("活动名称")
    private String activityName;

    @ApiModelProperty("活动类型")
    private String activityType;

    @ApiModelProperty("活动状态")
    private String activityStatus;

    @ApiModelProperty("单据类型")
    private String docType;

    /**
     * The validity bounds are LocalDateTime values, while newItemLaunchDate below is a LocalDate
     * with no time part.
     */
    @ApiModelProperty("生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效日期")
    private LocalDateTime validTo;

    @ApiModelProperty("新品上新日期")
    private LocalDate newItemLaunchDate;
}
