/*
 * Response object for the detail view of one store order-calendar configuration. It has the same
 * code, name, description, year and status fields as the paged row. Lombok generates the
 * accessors, and equals and hashCode also compare BaseViewModel's fields.
 */
package com.dortera.scp.application.facade.vo.resp.calendar;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("单据类型配置详情返回")
public class ScpStoreCalendarSetRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = -7129845441661010333L;

    @ApiModelProperty(value = "配置编码")
    private String setCode;

    @ApiModelProperty(value = "配置名称")
    private String setName;

    @ApiModelProperty(value = "配置描述")
    private String setDescription;


    @ApiModelProperty(value = "起始年份")
    private Integer startYear;

    /**
     * With startYear, bounds the configuration's years. Both are Integer, so either may be null.
     */
    @ApiModelProperty(value = "结束年份")
    private Integer endYear;

    @ApiModelProperty(value = "单据状态【yst-suplan:CALENDAR_SET_STATUS】")
    @SysCode(sys = "yst-suplan", mod = "CALENDAR_SET_STATUS")
    private String docStatus;
    private String docStatusName;


}
