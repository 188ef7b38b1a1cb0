/*
 * Carries the filter for looking up an order's stock-lock records. Bean validation requires the
 * order ID, while the detail IDs, warehouse, item, lot and lock source are documented as optional
 * filters. Paging and partition settings come from the inherited PartitionQueryParam.
 */
package com.dortera.scp.application.facade.vo.param.lock;

import com.dortera.scp.common.PartitionQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订货单锁库信息查询参数
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel("订货单锁库信息查询参数")
public class ScpOrderStockLockQueryParamVO extends PartitionQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "订货单ID", required = true)
    @NotNull(message = "订货单ID不能为空")
    private Long orderId;

    @ApiModelProperty("订货单明细行ID（可选，查询指定明细行的锁库信息）")
    private List<Long> orderDetailIds;

    @ApiModelProperty("仓库编码（可选，查询指定仓库的锁库信息）")
    private String whCode;

    @ApiModelProperty("商品编码（可选，查询指定商品的锁库信息）")
    private String itemCode;

    @ApiModelProperty("批次号（可选，查询指定批次的锁库信息）")
    private String lotNo;

    /**
     * Documented values are CART and ORDER, but this is a plain string, so this class does not
     * reject other values.
     */
    @ApiModelProperty("锁定来源（可选，CART-购物车，ORDER-订单）")
    private String lockSource;
}
