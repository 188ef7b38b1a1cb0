/*
 * Holds the filters for querying document-type settings: document type, one or several item
 * categories, an enabled flag and a transfer-order type. These are added to the fields inherited
 * from the order-query base class.
 */
package com.dortera.scp.param;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * equals and hashCode also compare the inherited query fields.
 */
@Setter
@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@ApiModel("单据类型查询参数")
public class ScpOrderSettingRpcParamVO extends AbstractOrderQueryParam {
    @ApiModelProperty("单据类型")
    private String docType;

    @ApiModelProperty("商品分类")
    private String itemCate;

    /**
     * Lets a caller filter by several categories at once, while itemCate above holds only one.
     */
    @ApiModelProperty("商品分类")
    private List<String> itemCates;

    @ApiModelProperty("是否启用")
    private Boolean status;

    @ApiModelProperty("调拨订单单据类型")
    private String trnType;
}
