/*
 * Carries one row of a paged activity-configuration query back to the caller: codes, names,
 * validity window, dimension and quantity figures. Lombok @Data generates the accessors, and
 * equality includes the BaseViewModel fields because callSuper is true. The two coded fields, type
 * and status, carry @SysCode with a module and system key, and each is paired with a separate name
 * field.
 */
package com.dortera.scp.application.facade.vo.resp.config;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * @description 活动主
 */
@ApiModel(value = "配置活动分页返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpActivityPageRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = -4138858776205599074L;

    @ApiModelProperty(value = "活动编码")
    private String activityCode;

    @ApiModelProperty(value = "活动名称")
    private String activityName;

    @ApiModelProperty(value = "活动类型")
    @SysCode(mod = "ACTIVITY_TYPE", sys = "yst-suplan")
    private String activityType;

    private String activityTypeName;

    @ApiModelProperty(value = "活动状态")
    @SysCode(mod = "ACTIVITY_STATUS", sys = "yst-suplan")
    private String activityStatus;

    private String activityStatusName;

    @ApiModelProperty(value = "生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty(value = "失效日期")
    private LocalDateTime validTo;

    @ApiModelProperty(value = "新品上新日期")
    private LocalDate newItemLaunchDate;

    @ApiModelProperty(value = "活动维度，NATIONAL/WAREHOUSE/CITY/STORE")
    private String activityDimension;

    @ApiModelProperty(value = "活动维度名称")
    private String activityDimensionName;

    @ApiModelProperty(value = "已订购数量（仅限购类型=活动期内总限购且活动范围=门店时有值）")
    private BigDecimal orderedQty;

    @ApiModelProperty(value = "剩余可订购数量（仅限购类型=活动期内总限购且活动范围=门店时有值）")
    private BigDecimal availableQty;

    /**
     * A single docType code sits beside a list of names, so one row can show several document type
     * names for one stored value.
     */
    @ApiModelProperty("单据类型")
    private String docType;

    @ApiModelProperty("单据类型名称")
    private List<String> docTypeNames;
}
