/*
 * Holds one detail row of a planner authority assignment, linking the master record given by masId
 * to one store or warehouse by id, code and name.
 */
package com.dortera.scp.application.facade.vo.param.authority;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "计划员权限分配", description = "计划员权限分配")
public class ScpManAuthorityDParam {

    /**
     * ToStringSerializer writes the id as a JSON string, so large Long values keep full precision
     * in JavaScript clients.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    @ApiModelProperty(name = "主表id")
    private Long masId;

    @ApiModelProperty(name = "类型")
    private int type;

    @ApiModelProperty(name = "门店id/仓库id")
    private Long stWhId;

    @ApiModelProperty(name = "门店编码/仓库编码")
    private String stWhCode;

    @ApiModelProperty(name = "门店名称/仓库名称")
    private String stWhName;
}
