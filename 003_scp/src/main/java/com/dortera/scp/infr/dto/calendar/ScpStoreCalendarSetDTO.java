/*
 * Carries one store ordering calendar configuration for paged responses: a code, a name, a
 * description and a start and end year. Lombok generates the accessors, and its equality check
 * also covers the BaseViewModel fields.
 */
package com.dortera.scp.infr.dto.calendar;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("门店订货日历配置分页返回")
public class ScpStoreCalendarSetDTO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = -3038925240131174177L;

    @ApiModelProperty(value = "配置编码")
    private String setCode;

    @ApiModelProperty(value = "配置名称")
    private String setName;

    @ApiModelProperty(value = "配置描述")
    private String setDescription;

    /**
     * Both years are boxed Integers, so either may be null, and nothing here checks that startYear
     * is not after endYear.
     */
    @ApiModelProperty(value = "起始年份")
    private Integer startYear;

    @ApiModelProperty(value = "结束年份")
    private Integer endYear;
}
