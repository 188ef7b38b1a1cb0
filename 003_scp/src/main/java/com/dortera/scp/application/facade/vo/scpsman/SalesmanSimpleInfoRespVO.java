/*
 * A serializable response holding only a planner number, with Lombok-generated accessors, equals,
 * hashCode and toString.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("计划员查询返回参数")
@Data
public class SalesmanSimpleInfoRespVO implements Serializable {

    @ApiModelProperty(value = "计划员编号")
    private String scpsmanNo;
}
