/*
 * Serializable failure record for a cart-to-order conversion, naming the item by code and name
 * along with a message that explains why it failed.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 购物车下单失败商品
 */
@ApiModel("购物车下单失败商品")
@Data
public class CartToOrderFailRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("失败原因")
    private String msg;
}
