/*
 * Request payload for updating cart quantities. Store code and cart type must be non-blank when
 * validated. Items are grouped by SPU, and each SPU lists its specs with an item code, id and
 * quantity. Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * <p>Description: 购物车数量更新参数</p>
 **/
@Data
@ApiModel(description = "采购车数量更新参数")
public class CartCountParamVO implements Serializable {
    @ApiModelProperty("门店编码")
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;

    @ApiModelProperty("采购车类型")
    @NotBlank(message = "采购车类型不能为空")
    private String cartType;

    /**
     * This list has no constraint, so it may be null or empty, and none of its entries are
     * validated.
     */
    @ApiModelProperty("商品明细")
    private List<ItemSpecObjectVO> itemSpecObjectVOS;

    @Data
    public static class ItemSpecObjectVO {
        @ApiModelProperty("商品SPU编码")
        private String spuCode;

        private List<InnerItemSpecObjectVO> innerItemSpecObjectVOS;
    }

    @Data
    public static class InnerItemSpecObjectVO {
        @ApiModelProperty("商品规格编码")
        private String itemCode;

        @ApiModelProperty("商品ID")
        private Long itemId;

        @ApiModelProperty("数量")
        private BigDecimal qty;
    }
}
