/*
 * Holds a company id, a calculation id and a date-time for a stock sync request, with
 * Lombok-generated accessors, equality and toString.
 */
package com.dortera.scp.application.facade.vo.stock;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
public class ScpStStockSyncParamVO implements Serializable {

    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    @ApiModelProperty(value = "计算ID")
    private Long stId;

    private LocalDateTime dateTime;
}
