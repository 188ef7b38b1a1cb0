/*
 * Serializable store summary for the calendar views, identifying one store by ID, code and name;
 * Lombok @Data generates accessors, equals and hashCode.
 */
package com.dortera.scp.application.facade.vo.calendar;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 门店日历门店信息
 */
@ApiModel("门店日历门店信息")
@Data
public class ScpCalendarStoreRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("门店ID")
    private Long storeId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店名称")
    private String storeName;
}
