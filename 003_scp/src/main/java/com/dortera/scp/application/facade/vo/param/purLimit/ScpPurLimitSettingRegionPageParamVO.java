package com.dortera.scp.application.facade.vo.param.purLimit;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import javax.validation.constraints.NotNull;

/**
 * Paging and ordering parameters for listing the region rows of one activity; validation rejects
 * the request when the activity id is missing.
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "订货强配活动查询参数")
public class ScpPurLimitSettingRegionPageParamVO extends AbstractOrderQueryParam {

    @ApiModelProperty(value = "活动ID")
    @NotNull(message = "活动ID不能为空")
    private Long masId;

}
