/*
 * Holds a presale activity's order dispatch mode and periodic dispatch start time, serializable
 * and with Lombok-generated accessors, equality and toString.
 */
package com.dortera.scp.dto.presale;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.time.LocalDateTime;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@ApiModel(description = "预售活动下发时间")
public class ScpPresaleActivityDispatchTimeRpcDTO implements Serializable {

    /**
     * ToStringSerializer makes Jackson write the ID as a JSON string, so JavaScript clients do not
     * round long values whose magnitude exceeds 2^53.
     */
    @ApiModelProperty("活动ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long activityId;


    /**
     * 订单下发方式
     */
    @ApiModelProperty("订单下发方式")
    private String orderDispatchMode;

    /**
     * 定期下发开始时间
     */
    @ApiModelProperty("定期下发开始时间")
    private LocalDateTime periodicDispatchStartTime;


}
