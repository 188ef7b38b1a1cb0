/*
 * Holds the filters for a paged list of limited-purchase activities and extends
 * `AbstractOrderQueryParam`. Because of `callSuper = true`, the Lombok `toString`, `equals` and
 * `hashCode` include the inherited fields as well as the filters declared here.
 */
package com.dortera.scp.application.facade.vo.param.activity;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDate;

/**
 * 限购活动分页查询参数.
 */
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@ApiModel("限购活动分页查询参数")
public class ScpLimitActivityPageParamVO extends AbstractOrderQueryParam {

    @ApiModelProperty("活动名称")
    private String activityName;

    @ApiModelProperty("物料编码")
    private String itemCode;

    @ApiModelProperty("活动状态")
    private String activityStatus;

    /**
     * Kept as a plain string, so a value outside the four listed dimensions is not rejected by
     * this class.
     */
    @ApiModelProperty("活动维度，NATIONAL/WAREHOUSE/CITY/STORE")
    private String activityDimension;

    /**
     * Holds only a calendar date with no time of day, like `validTo` below.
     */
    @ApiModelProperty("活动开始日期")
    private LocalDate validFrom;

    @ApiModelProperty("活动结束日期")
    private LocalDate validTo;

    @ApiModelProperty("创建人")
    private String creator;

    /**
     * Only a code is taken here; the store name filter is a separate field.
     */
    @ApiModelProperty("门店编码（支持门店维度筛选）")
    private String storeCode;

    @ApiModelProperty("门店名称（模糊匹配）")
    private String storeName;
}
