/*
 * Query for the lines of one order template, narrowed to a single store or warehouse code.
 */
package com.dortera.scp.application.facade.vo.template;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 订货单明细查询参数
 */
@ApiModel("订货单明细查询参数")
@Data
public class DemandOrderDetailQueryVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("订货模板ID")
    private Long id;

    @ApiModelProperty("门店/仓库编码")
    private String demandWhStCode;

    /**
     * The type is a string code, where "0" is a store and "1" is a warehouse.
     */
    @ApiModelProperty("类型，0:门店，1:仓库")
    private String type;
}
