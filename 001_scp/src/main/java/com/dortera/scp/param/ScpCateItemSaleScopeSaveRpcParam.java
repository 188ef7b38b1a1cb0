/*
 * Request body for an RPC save that moves a store's category and item sale scope from an old city
 * code to a new one.
 */
package com.dortera.scp.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 品类与城市保存RPCParam
 *
 */

@Data
public class ScpCateItemSaleScopeSaveRpcParam {

    @ApiModelProperty("门店")
    private String storeCode;
    @ApiModelProperty("旧城市编码")
    private String oldCityCode;
    @ApiModelProperty("新城市编码")
    private String newCityCode;

}
