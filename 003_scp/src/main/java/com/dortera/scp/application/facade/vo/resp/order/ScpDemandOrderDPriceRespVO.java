/*
 * Carries three unit prices as BigDecimal values; Lombok generates the accessors, and its equals
 * and hashCode also compare the fields inherited from BaseViewModel.
 */
package com.dortera.scp.application.facade.vo.resp.order;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class ScpDemandOrderDPriceRespVO extends BaseViewModel implements Serializable {

    @ApiModelProperty("销售单价（不含服务费）")
    private BigDecimal salePrice;
    @ApiModelProperty("结算单价")
    private BigDecimal settlementPrice;
    @ApiModelProperty("结算货款单价")
    private BigDecimal settlementSalePrice;
}
