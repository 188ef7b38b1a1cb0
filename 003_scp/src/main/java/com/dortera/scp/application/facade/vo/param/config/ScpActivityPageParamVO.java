/*
 * Carries the filter values for a paged query of configured activities, adding activity, store,
 * region, item, date-range, status and creator criteria to the paging and ordering fields
 * inherited from AbstractOrderQueryParam. Lombok generates the accessors, and the Swagger
 * annotations describe each field for API documentation.
 */
package com.dortera.scp.application.facade.vo.param.config;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.time.LocalDate;
import java.util.List;

/**
 * Because callSuper is true, the generated equals, hashCode and toString also include the
 * inherited query fields, so two instances with the same filters but different inherited values
 * are not equal.
 */
@Data
@ApiModel("配置活动查询参数")
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ScpActivityPageParamVO extends AbstractOrderQueryParam {
    @ApiModelProperty("适用类型")
    private String docType;

    @ApiModelProperty("活动类型或编码")
    private String activityCodeName;

    @ApiModelProperty("活动名称")
    private String activityName;

    @ApiModelProperty("活动类型")
    private String activityType;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("区域编码")
    private String regionCode;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品ID")
    private Long itemId;
    /**
     * validFrom and validTo are separate LocalDate bounds with no time part, and nothing in this
     * class checks that validFrom is not after validTo.
     */
    @ApiModelProperty("生效开始日期")
    private LocalDate validFrom;

    @ApiModelProperty("生效结束日期")
    private LocalDate validTo;

    @ApiModelProperty("新品上新开始日期")
    private LocalDate newItemLaunchDateFrom;

    @ApiModelProperty("新品上新结束日期")
    private LocalDate newItemLaunchDateTo;

    @ApiModelProperty("活动状态")
    private String activityStatus;

    /**
     * This is a plain string, so the NATIONAL/WAREHOUSE/CITY/STORE values named in the annotation
     * are documentation only and are not checked here.
     */
    @ApiModelProperty("活动维度，NATIONAL/WAREHOUSE/CITY/STORE")
    private String activityDimension;

    @ApiModelProperty("创建人")
    private String creator;

    /**
     * This field is a list of keys, not a single ID, despite its single-ID label.
     */
    @ApiModelProperty("主键ID")
    private List<Long> ids;
}
