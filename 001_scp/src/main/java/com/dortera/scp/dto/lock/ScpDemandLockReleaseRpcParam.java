/*
 * Describes one stock-lock release for a single order detail line: the warehouse, item and lot it
 * applies to and how much to release. Bean Validation annotations mark the required fields, while
 * the order code and both unit fields may be left null.
 */
package com.dortera.scp.dto.lock;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * <p>Title: ScpDemandLockReleaseRpcParam</p>
 * <p>Description: 订货单锁库释放（RPC）参数 </p>
 *
 */
@Data
@ApiModel(value = "ScpDemandLockReleaseRpcParam", description = "订货单锁库释放RPC参数")
public class ScpDemandLockReleaseRpcParam implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "订货单ID", required = true)
    @NotNull(message = "订货单ID不能为空")
    private Long orderId;

    @ApiModelProperty(value = "订货单编码")
    private String orderCode;

    @ApiModelProperty(value = "订货单明细行ID", required = true)
    @NotNull(message = "订货单明细行ID不能为空")
    private Long orderDetailId;

    @ApiModelProperty(value = "仓库ID", required = true)
    @NotNull(message = "仓库ID不能为空")
    private Long whId;

    @ApiModelProperty(value = "商品ID", required = true)
    @NotNull(message = "商品ID不能为空")
    private Long itemId;

    @ApiModelProperty(value = "批次号", required = true)
    @NotNull(message = "批次号不能为空")
    private String lotNo;

    @ApiModelProperty(value = "释放数量", required = true)
    @NotNull(message = "释放数量不能为空")
    private BigDecimal releaseQty;

    @ApiModelProperty(value = "订货单位")
    private String uom;

    @ApiModelProperty(value = "订货单位名称")
    private String uomName;

}
