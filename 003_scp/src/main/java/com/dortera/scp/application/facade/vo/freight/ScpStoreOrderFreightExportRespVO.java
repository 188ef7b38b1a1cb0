/*
 * One row of store order freight settings for export: order type, charging method, supplying
 * warehouse, demanding store, item, and the charge as a rate or as an amount per quantity, all
 * held as text.
 */
package com.dortera.scp.application.facade.vo.freight;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
@ApiModel(value = "ScpStoreOrderFreightExportRespVO",description = "门店订单运费导出")
public class ScpStoreOrderFreightExportRespVO implements Serializable{

    @ApiModelProperty(value = "订货类型")
    private String orderTypeName;

    @ApiModelProperty(value = "运费收取方式")
    private String freightMethodName;

    @ApiModelProperty(value = "供应仓库编码")
    private String whCode;

    @ApiModelProperty(value = "供应仓库名称")
    private String whName;

    @ApiModelProperty(value = "需求门店编码")
    private String storeCode;

    @ApiModelProperty(value = "需求门店名称")
    private String storeName;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String  itemName;

    /**
     * Held as text, so the row applies no numeric format or range check.
     */
    @ApiModelProperty(value = "运费收取比例")
    private String freightRate;

    @ApiModelProperty(value = "按数量收取金额")
    private String amountPerQuantity;
}
