/*
 * Serializable query for an item's activity price at one store. The item can be given by ID or by
 * code, with a unit and a price type as strings; this class enforces neither identifier being
 * present.
 */
package com.dortera.scp.application.facade.vo.param.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 商品活动价查询参数
 */
@ApiModel("商品活动价查询参数")
@Data
public class AppItemActivityItemPriceParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("价格类型")
    private String type;
}
