/*
 * Page query parameters for minimum-order activity stores, adding an activity ID filter to the
 * inherited query fields.
 */
package com.dortera.scp.application.facade.vo.param.minOrder;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
@ApiModel("订货强配活动查询参数")
public class ScpMinOrderSettingStorePageParamVO extends AbstractOrderQueryParam {

    @ApiModelProperty("活动ID")
    private Long masId;
}
