/*
 * Serializable query parameter that carries a store code, a region code and a configuration level
 * as plain strings; Lombok @Data generates the accessors, equals, hashCode and toString over these
 * three fields.
 */
package com.dortera.scp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 门店服务配置查询参数
 */
@Data
@ApiModel(value = "门店服务配置查询参数")
public class ScpServiceConfigParamRpcParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    @ApiModelProperty(value = "区域编码")
    private String regionCode;

    @ApiModelProperty(value = "配置层级")
    private String level;
}
