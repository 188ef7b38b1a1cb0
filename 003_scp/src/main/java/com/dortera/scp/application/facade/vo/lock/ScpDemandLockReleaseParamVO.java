/*
 * Serializable request that releases a quantity of locked stock for one order detail line, pinned
 * to an item, a warehouse and a lot number; every field is a nullable wrapper, and this class
 * enforces no value rules.
 */
package com.dortera.scp.application.facade.vo.lock;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订货单锁库释放参数
 */
@ApiModel("订货单锁库释放参数")
@Data
public class ScpDemandLockReleaseParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("订单ID")
    private Long orderId;

    @ApiModelProperty("订单明细ID")
    private Long orderDetailId;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("批次号")
    private String lotNo;

    /**
     * Kept as BigDecimal, so fractional release amounts keep their exact scale.
     */
    @ApiModelProperty("释放数量")
    private BigDecimal releaseQty;
}
