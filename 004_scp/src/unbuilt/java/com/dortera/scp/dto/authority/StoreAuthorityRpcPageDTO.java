/*
 * Paged query for store authority, adding a store code, an item code-or-name text and item
 * categories to the inherited export query parameters.
 */
package com.dortera.scp.dto.authority;

import com.elitescloud.boot.excel.common.param.AbstractExportQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("获取门店权限数据-分页")
public class StoreAuthorityRpcPageDTO extends AbstractExportQueryParam {

    @ApiModelProperty("门店编码")
    private String storeCode;
    @ApiModelProperty("商品编码/名称 ")
    private String itemCodeName;
    @ApiModelProperty("商品分类")
    private List<String> itemType2s;


}
