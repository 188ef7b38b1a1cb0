/*
 * Paged query filter for app items by store, item code, item name, or lists of item codes or item
 * IDs. It extends AbstractOrderQueryParam, and the callSuper equality also compares the inherited
 * query fields.
 */
package com.dortera.scp.application.facade.vo.param.app;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * APP商品分页查询参数
 */
@ApiModel("APP商品分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class AppItemPageParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    /**
     * A list of codes next to the single itemCode above; this class does not decide how the two
     * combine.
     */
    @ApiModelProperty("商品编码集合")
    private List<String> itemCodes;

    @ApiModelProperty("商品ID集合")
    private List<Long> itemIds;
}
