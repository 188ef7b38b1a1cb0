/*
 * Response object for one row of a paged list of store order-calendar configurations. It holds the
 * configuration's code, name, description, status and year span. Lombok supplies the accessors,
 * and equals and hashCode include BaseViewModel's fields.
 */
package com.dortera.scp.application.facade.vo.resp.calendar;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * <p>
 * 门店订货日历配置分页返回
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("门店订货日历配置分页返回")
public class ScpStoreCalendarSetPageRespVO extends BaseViewModel implements
    Serializable {

    private static final long serialVersionUID = -3138925240131174177L;

    @ApiModelProperty(value = "配置编码")
    private String setCode;
    @ApiModelProperty(value = "配置名称")
    private String setName;
    @ApiModelProperty(value = "配置描述")
    private String setDescription;
    @ApiModelProperty(value = "单据状态[yst-suplan:CALENDAR_SET_STATUS]")
    @SysCode(sys = "yst-suplan", mod = "CALENDAR_SET_STATUS")
    private String docStatus;
    /**
     * docStatusName carries no annotation, so Swagger shows no description for it.
     */
    private String docStatusName;
    @ApiModelProperty(value = "起始年份")
    private Integer startYear;
    @ApiModelProperty(value = "结束年份")
    private Integer endYear;
}
