/*
 * One jurisdiction region assigned to a planner. It links the planner id with the region's id,
 * code and name, and its own id is sent to clients as a JSON string.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 计划员管辖区域
 */
@ApiModel("计划员管辖区域")
@Data
public class SalesmanRegionVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * Holds the planner's id, as its API description gives it.
     */
    @ApiModelProperty("计划员ID")
    private Long masId;

    @ApiModelProperty("区域ID")
    private Long regionId;

    @ApiModelProperty("区域编码")
    private String regionCode;

    @ApiModelProperty("区域名称")
    private String regionName;
}
