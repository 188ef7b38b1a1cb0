/*
 * Request that names a store by code and a document type for a store-authority lookup.
 */
package com.dortera.scp.dto.authority;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("获取门店权限数据")
public class StoreAuthorityRpcDTO implements Serializable {
    @ApiModelProperty("门店编码")
    private String storeCode;
    @ApiModelProperty("单据类型")
    private String docType;
}
