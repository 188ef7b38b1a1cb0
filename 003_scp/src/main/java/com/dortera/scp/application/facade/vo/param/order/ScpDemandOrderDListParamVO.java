/*
 * Query filters for demand order lines, adding master-order, payment-status and item filters to
 * the fields inherited from AbstractOrderQueryParam.
 */
package com.dortera.scp.application.facade.vo.param.order;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@ApiModel("订货订单查询参数")
public class ScpDemandOrderDListParamVO extends AbstractOrderQueryParam {
    @ApiModelProperty(value = "订货订单id")
    private Long masId;
    /**
     * List form of masId beside the single-value field; payStatusIn pairs with payStatus the same
     * way.
     */
    @ApiModelProperty(value = "订货订单id")
    private List<Long> masIds;

    @ApiModelProperty(value = "付款状态")
    private String payStatus;

    @ApiModelProperty(value = "付款状态")
    private List<String> payStatusIn;

    @ApiModelProperty(value = "物料编码")
    private String itemCodeNe;

    @ApiModelProperty(value = "物料编码")
    private String itemCode;
}
