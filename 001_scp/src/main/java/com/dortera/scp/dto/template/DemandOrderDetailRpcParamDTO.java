/*
 * Serializable query parameter that selects an order template by ID for one store or warehouse
 * code.
 */
package com.dortera.scp.dto.template;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 订货模板详情查询参数
 */
@Data
public class DemandOrderDetailRpcParamDTO implements Serializable {

    @ApiModelProperty(value = "订货模板ID")
    private Long id;

    @ApiModelProperty(value = "门店/仓库编码")
    private String demandWhStCode;

    /**
     * A string rather than a number: "0" means store and "1" means warehouse.
     */
    @ApiModelProperty(value = "类型，0:门店，1:仓库")
    private String type;
}
