/*
 * Serializable query that selects one store's order calendar by store code together with year and
 * month strings; Lombok @Data generates the accessors and value equality.
 */
package com.dortera.scp.application.facade.vo.calendar;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 门店订货日历查询条件
 */
@ApiModel("门店订货日历查询条件")
@Data
public class ScpStoreDemandCalendarParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("年")
    private String year;

    @ApiModelProperty("月")
    private String month;
}
