/*
 * Carries a request that sets the selected flag of SKUs in one purchase cart, found by store code
 * and cart type, both rejected by Bean Validation when blank. Items are grouped as an SPU code,
 * then the SKUs under it, each with its own status.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel(description = "采购车修改选中状态")
public class CartChangeSelectedStatusParamVO implements Serializable {

    @ApiModelProperty("门店编码")
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;

    @ApiModelProperty("采购车类型")
    @NotBlank(message = "采购车类型不能为空")
    private String cartType;

    private List<ItemSpecObjectVO> itemSpecObjectVOS;

    @Data
    public static class ItemSpecObjectVO{
        @ApiModelProperty("商品SPU编码")
        private String spuCode;
        private List<InnerItemSpecObjectVO> innerItemSpecObjectVOS;
    }

    @Data
    public static class InnerItemSpecObjectVO{
        @ApiModelProperty("SKU商品编码")
        private String itemCode;
        @ApiModelProperty("SKU商品ID")
        private Long itemId;
        /**
         * Only 0 and 1 are documented; the nullable Integer has no range constraint of its own.
         */
        @ApiModelProperty("选中状态 0-未选中 1-选中")
        private Integer status;
    }
}
