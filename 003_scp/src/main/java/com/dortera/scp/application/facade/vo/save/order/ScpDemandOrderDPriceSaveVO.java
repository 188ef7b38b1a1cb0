/*
 * Pairs one settlement unit price with a store code for saving demand orders. When validated, the
 * price must be non-null and the store code must be non-blank.
 */
package com.dortera.scp.application.facade.vo.save.order;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class ScpDemandOrderDPriceSaveVO implements Serializable {

    @ApiModelProperty(value = "结算单价")
    @NotNull
    private BigDecimal settlementPrice;

    @ApiModelProperty(value = "门店编码")
    @NotBlank
    private String storeCode;

}
