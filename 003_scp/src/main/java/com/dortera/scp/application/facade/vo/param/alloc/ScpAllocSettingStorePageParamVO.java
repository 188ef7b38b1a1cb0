/*
 * Paged, ordered query keyed by an activity ID, with the same fields as the region query.
 */
package com.dortera.scp.application.facade.vo.param.alloc;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel("订货强配活动查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ScpAllocSettingStorePageParamVO extends AbstractOrderQueryParam {

    @ApiModelProperty(value = "活动ID")
    private Long masId;

}
