/*
 * Response carrying a cart's item-type count, total quantity and tax-inclusive total. The chained
 * setters return this, so all fields can be filled in one expression.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

@Data
@Accessors(chain = true)
@ApiModel(description = "采购车汇总信息")
public class CartDataSummaryRespVO {

    @ApiModelProperty("商品种类数")
    private Integer itemTypeNum;

    @ApiModelProperty("数量")
    private BigDecimal qtyTotal;

    @ApiModelProperty("含税合计")
    private BigDecimal amtTotal;
}
