/*
 * Result of the order check: a count, quantity and amount summary, plus cart items split into
 * those that succeeded and those that failed.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "下单校验结果")
@Data
public class OrderCheckRespVO implements Serializable {


    @ApiModelProperty(value = "商品种类数")
    private Integer itemTypeNum;

    @ApiModelProperty(value = "数量")
    private BigDecimal qtyTotal;

    @ApiModelProperty(value = "含税合计")
    private BigDecimal amtTotal;

    /**
     * Reference fields, lists included, stay null until set, so a reader cannot assume an empty
     * list.
     */
    @ApiModelProperty(value = "成功的数据")
    private List<CartToOrderSuccessRespVO> success;

    @ApiModelProperty(value = "失败的数据")
    private List<CartToOrderFailRespVO> fail;

    /**
     * Primitive boolean, so it defaults to false; Lombok names its getter isAllFailed.
     */
    @ApiModelProperty(value = "采购车全部商品匹配失败")
    private boolean allFailed;

    @ApiModelProperty(value = "商品金额")
    private BigDecimal goodAmt;

    @ApiModelProperty(value = "运费")
    private BigDecimal freightAmt;
}
