/*
 * Request payload naming the items to remove from one cart, which is selected by a store code and
 * cart type that must be non-blank when validated.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * <p>Description: 删除商品入参</p>
 **/
@Data
@ApiModel(description = "采购车删除商品")
public class CartDeleteItemParamVO implements Serializable {
    @ApiModelProperty("门店编码")
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;

    @ApiModelProperty("采购车类型")
    @NotBlank(message = "采购车类型不能为空")
    private String cartType;

    /**
     * This list is unconstrained, so it may be null or empty. Each entry pairs an SPU code with a
     * list of spec codes and a list of spec ids.
     */
    private List<ItemSpecObjectVO> itemSpecObjectVOS;

    @Data
    public static class ItemSpecObjectVO {
        @ApiModelProperty("商品SPU编码")
        private String spuCode;

        @ApiModelProperty("商品规格编码列表")
        private List<String> itemCodes;

        @ApiModelProperty("商品规格ID列表")
        private List<Long> itemIds;
    }
}
