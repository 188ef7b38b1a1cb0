/*
 * Request body for cancelling MRP purchase plans: names one MRP plan and the purchase order detail
 * lines to cancel under it.
 */
package com.dortera.scp.dto.mrp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("MRP计划采购计划取消入参")
public class ScpMrpDPlanCancelDTO implements Serializable {

    private static final long serialVersionUID = -2210593851713685340L;

    @ApiModelProperty("MRP计划Id")
    private Long mrpId;

    @ApiModelProperty("采购订单明细ID")
    private List<Long> podIds;
}
