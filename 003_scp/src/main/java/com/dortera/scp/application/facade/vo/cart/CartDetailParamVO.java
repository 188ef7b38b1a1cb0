/*
 * Request payload identifying one cart for its detail view by store code and cart type. Bean
 * Validation rejects either value when it is null, empty or whitespace-only.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel(description = "采购车详情")
public class CartDetailParamVO implements Serializable {
    @ApiModelProperty("门店编码")
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;
    @ApiModelProperty("采购车类型")
    @NotBlank(message = "采购车类型不能为空")
    private String cartType;

}
