/*
 * Response row for one superior planner. It carries the record id, serialized as a string, plus
 * the planner number and type.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 计划员上级
 */
@ApiModel("计划员上级")
@Data
public class SalesmanSuperiorRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The string form keeps long ids exact in JavaScript clients.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("计划员编号")
    private String scpsmanNo;

    @ApiModelProperty("计划员类型")
    private String type;
}
