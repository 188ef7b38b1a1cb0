/*
 * Page query parameters for one minimum-order activity's regions, adding a required activity ID to
 * the inherited query fields.
 */
package com.dortera.scp.application.facade.vo.param.minOrder;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
@ApiModel("订货强配活动查询参数")
public class ScpMinOrderSettingRegionPageParamVO extends AbstractOrderQueryParam {
    @NotNull(message = "活动ID不能为空")
    @ApiModelProperty("活动ID")
    private Long masId;
}
