package com.dortera.scp.application.facade.vo.resp.calendar;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 门店订货日历
 */
@ApiModel("门店订货日历")
@Data
public class ScpStoreDemandCalendarRespVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
