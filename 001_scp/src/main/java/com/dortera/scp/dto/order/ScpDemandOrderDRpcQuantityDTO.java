/*
 * Serializable pair that links one order detail line ID to a BigDecimal quantity; Lombok @Data
 * supplies the accessors and field-based equals and hashCode.
 */
package com.dortera.scp.dto.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订货单明细数量
 */
@Data
@ApiModel(value = "订货单明细数量")
public class ScpDemandOrderDRpcQuantityDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "订货单明细ID")
    private Long id;

    @ApiModelProperty(value = "数量")
    private BigDecimal quantity;
}
