/*
 * Carries one item line of an allocation setting for saving. It holds the item identity, a minimum
 * quantity with its unit and a category code, and is tied to the parent through masId.
 */
package com.dortera.scp.application.facade.vo.save.alloc;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订货强配商品保存参数
 */
@ApiModel("订货强配商品保存参数")
@Data
public class ScpAllocSettingItemSaveVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Serialized as a JSON string to keep large IDs exact in JavaScript clients.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("活动ID")
    private Long masId;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    /**
     * BigDecimal, so fractional minimums in uom are possible. No range is enforced here, so zero,
     * negative or null values pass through.
     */
    @ApiModelProperty("最小数量")
    private BigDecimal minNum;

    @ApiModelProperty("单位")
    private String uom;

    /**
     * Category code, stored as given.
     */
    @ApiModelProperty("商品分类")
    private String itemType2;
}
