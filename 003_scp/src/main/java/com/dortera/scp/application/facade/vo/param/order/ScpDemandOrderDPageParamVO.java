/*
 * Adds the demand-order ID to the query fields inherited from AbstractOrderQueryParam; because
 * callSuper is set, equals, hashCode and toString include those inherited fields.
 */
package com.dortera.scp.application.facade.vo.param.order;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 订货订单 查询参数.
 *
 */
@Data
@ApiModel("订货订单查询参数")
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ScpDemandOrderDPageParamVO extends AbstractOrderQueryParam {
  @ApiModelProperty("订货订单id")
  private Long masId;
}
