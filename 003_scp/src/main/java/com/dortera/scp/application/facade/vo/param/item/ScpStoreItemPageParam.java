/*
 * Holds filters for paging store items on top of the fields inherited from the ordered query base
 * class; callSuper makes equality include those inherited fields.
 */
package com.dortera.scp.application.facade.vo.param.item;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>Title: ScpStoreItemPageParam</p>
 * <p>Description: 店品分页查询入参</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("店品分页查询入参")
public class ScpStoreItemPageParam extends AbstractOrderQueryParam {

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("商品编码")
    private String itemCode;

    /**
     * Boolean wrappers let each status filter be null as well as true or false.
     */
    @ApiModelProperty("可售状态")
    private Boolean saleStatus;

    @ApiModelProperty("不可见状态")
    private Boolean hiddenStatus;
}
