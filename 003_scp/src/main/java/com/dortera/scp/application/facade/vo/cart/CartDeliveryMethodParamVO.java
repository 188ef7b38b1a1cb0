/*
 * Requests a delivery-method update for one store's purchase cart of a given type. Store code and
 * cart type must be non-blank when validated, while deliveryMethod has no constraint and may be
 * null.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@ApiModel(description = "采购车数量更新配送方式")
@Data
public class CartDeliveryMethodParamVO implements Serializable {

    @ApiModelProperty("门店编码")
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;

    @ApiModelProperty("采购车类型")
    @NotBlank(message = "采购车类型不能为空")
    private String cartType;

    @ApiModelProperty("配送方式")
    private String deliveryMethod;
}
