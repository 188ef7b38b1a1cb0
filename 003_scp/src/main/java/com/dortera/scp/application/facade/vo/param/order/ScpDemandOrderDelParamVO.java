/*
 * Carries the IDs for a demand-order delete request: the order ID, which @NotNull rejects when
 * null once bean validation runs, and an optional detail-line ID.
 */
package com.dortera.scp.application.facade.vo.param.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * 订货单参数.
 *
 */
@Data
@ApiModel("订货单参数")
public class ScpDemandOrderDelParamVO implements Serializable {

    private static final long serialVersionUID = -6680588581407449377L;

    @ApiModelProperty("订货单ID")
    @NotNull(message = "订货单ID不能为空")
    private Long masId;

    @ApiModelProperty("订货单明细ID")
    private Long dId;


}
