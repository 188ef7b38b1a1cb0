/*
 * Carries the store and date for a query about orders not yet received. Lombok generates
 * accessors, equals, hashCode and toString, and bean validation rejects either field when it is
 * null.
 */
package com.dortera.scp.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.validation.constraints.NotNull;

/**
 * <p>Title: ScpOrderUnRecvParamVO</p>
 * <p>Description: 订单未收货入参</p>
 */
@Data
@ApiModel("订单未收货入参")
public class ScpOrderUnRecvParamVO  implements Serializable {


    private static final long serialVersionUID = -3973068104239068632L;

    @ApiModelProperty("门店ID")
    @NotNull(message = "门店ID不能为空")
    private Long storeId;

    /**
     * Holds a date with a time of day, with no zone or offset.
     */
    @ApiModelProperty("日期")
    @NotNull(message = "日期不能为空")
    private LocalDateTime dateTime;
}
