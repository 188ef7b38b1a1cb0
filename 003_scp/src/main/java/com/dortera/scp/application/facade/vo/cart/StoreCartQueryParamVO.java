/*
 * Holds the single parameter of a cart query, the store code. Bean validation rejects the query
 * when that code is null, empty or only whitespace.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 购物车查询参数
 */
@Data
@ApiModel(value = "购物车查询参数", description = "购物车查询参数")
public class StoreCartQueryParamVO implements Serializable {

    private static final long serialVersionUID = -6792972913930812524L;

    /**
     * 门店编码
     */
    @ApiModelProperty("门店编码")
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;
}
