/*
 * Carries the two inputs for looking up a project service config: a type and a region or store id.
 * Bean validation rejects a blank type or a null id before the request is used.
 */
package com.dortera.scp.application.facade.vo.serviceconfig;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("项目服务配置详情查询")
public class ScpServiceConfigBaseParamVO implements Serializable {

    @ApiModelProperty("类型")
    @NotBlank(message = "项目服务配置类型 为空")
    private String type;

    @ApiModelProperty("区域id/门店id")
    @NotNull(message = "区域id/门店id 为空")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long regionStoreId;

}
