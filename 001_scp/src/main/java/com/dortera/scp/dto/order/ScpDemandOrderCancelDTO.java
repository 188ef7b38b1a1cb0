/*
 * Serializable payload that names a batch of order detail lines by ID and carries one pay status
 * string that applies to the whole batch; Lombok generates the accessors.
 */
package com.dortera.scp.dto.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 订货单明细取消/支付回调参数
 */
@Data
@ApiModel(value = "订货单明细取消/支付回调参数")
public class ScpDemandOrderCancelDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A null list and an empty list are distinct values here, and nothing in this class checks for
     * duplicate IDs.
     */
    @ApiModelProperty(value = "订货单明细ID")
    private List<Long> dIds;

    @ApiModelProperty(value = "支付状态")
    private String payStatus;
}
