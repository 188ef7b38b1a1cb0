/*
 * Carries one order ID and the IDs of its detail lines as a serializable request for querying
 * stock locks over RPC, with Lombok generating accessors, equality and toString.
 */
package com.dortera.scp.dto.lock;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p>Title: ScpDemandLockQueryRpcDTO</p>
 * <p>Description: 订货单锁库查询（RPC）参数 </p>
 *
 */
@Data
@ApiModel(value = "ScpDemandLockQueryRpcDTO", description = "订货单锁库查询RPC参数")
public class ScpDemandLockQueryRpcDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "订货单ID", required = true)
    @NotNull(message = "订货单ID不能为空")
    private Long orderId;

    @ApiModelProperty(value = "订货单明细行ID", required = true)
    @NotNull(message = "订货单明细行ID不能为空")
    private List<Long> orderDetailIds;

}
