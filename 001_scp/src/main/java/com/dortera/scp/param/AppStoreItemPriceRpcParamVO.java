/*
 * Serializable query parameter that asks for settlement prices of several item codes at a single
 * store; Lombok @Data generates the accessors, equals and hashCode.
 */
package com.dortera.scp.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 门店商品结算价查询参数
 */
@Data
@ApiModel(value = "门店商品结算价查询参数")
public class AppStoreItemPriceRpcParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    /**
     * A list, so one call can cover many items; null and empty are distinct values here.
     */
    @ApiModelProperty(value = "商品编码")
    private List<String> itemCodes;
}
