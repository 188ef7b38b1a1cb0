/*
 * Holds the result of placing an order: a single id and document number, lists of each, and a
 * total amount kept as BigDecimal so decimal values stay exact.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
@ApiModel("AI下单结果")
public class AiOrderRespVO implements Serializable {

    @ApiModelProperty("订货单id")
    private Long orderId;

    @ApiModelProperty("订货单id集合")
    private List<Long> orderIds;

    @ApiModelProperty("总金额")
    private BigDecimal totalAmt;

    @ApiModelProperty("订货单单号")
    private String docNo;

    @ApiModelProperty("订货单单号集合")
    private List<String> docNos;
}
