/*
 * Serializable item reference that pairs a numeric item ID with its code and name; Lombok @Data
 * generates accessors and value-based equals and hashCode over all three fields.
 */
package com.dortera.scp.dto.item;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 店品
 */
@Data
@ApiModel(value = "店品")
public class ScpCateItemDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "商品ID")
    private Long itemId;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;
}
