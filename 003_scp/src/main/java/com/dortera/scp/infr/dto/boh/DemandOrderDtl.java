/*
 * Serializable demand order line that carries an item's receiving settlement price, with Lombok
 * accessors and equality over its own four fields.
 */
package com.dortera.scp.infr.dto.boh;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订货单明细(收货结算价)
 */
@ApiModel("订货单明细(收货结算价)")
@Data
public class DemandOrderDtl implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id is serialized to JSON as a string, so 64-bit ids above 2^53 keep every digit in
     * JavaScript clients; itemId is still written as a number.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("结算单价")
    private BigDecimal price;

    @ApiModelProperty("图片地址")
    private String imgUrl;
}
