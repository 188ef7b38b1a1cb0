/*
 * Carries a batch cart save request: one store code and one cart type shared by a list of per-line
 * save objects. The setters return this, so a caller can build the request in one chained
 * expression.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 采购车批量保存参数
 */
@Data
@ApiModel(value = "购物车批量保存对象", description = "购物车")
public class StoreCartBatchSaveVO implements Serializable {

    /**
     * Fixed so serialized instances stay compatible as long as the value is kept unchanged.
     */
    private static final long serialVersionUID = 250368359843709323L;

    /**
     * 门店编码
     */
    @ApiModelProperty(value = "门店编码", required = true)
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;

    /**
     * 采购车类型
     */
    @ApiModelProperty(value = "采购车类型", required = true)
    @NotBlank(message = "采购车类型不能为空")
    private String cartType;

    /**
     * 购物车保存明细对象
     */
    @ApiModelProperty("购物车保存明细对象")
    private List<StoreCartSaveVO> cartSaveVOList;

    /**
     * Because a method with this name already exists, Lombok generates no setter for this field.
     * This hand-written version returns the instance for chaining.
     */
    public StoreCartBatchSaveVO setDemandWhStCode(String demandWhStCode) {
        this.demandWhStCode = demandWhStCode;
        return this;
    }

    public StoreCartBatchSaveVO setCartType(String cartType) {
        this.cartType = cartType;
        return this;
    }

    /**
     * The list is stored as passed. No constraint is declared on it, so a null or empty list
     * passes bean validation.
     */
    public StoreCartBatchSaveVO setCartSaveVOList(List<StoreCartSaveVO> cartSaveVOList) {
        this.cartSaveVOList = cartSaveVOList;
        return this;
    }
}
