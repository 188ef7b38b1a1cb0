package com.dortera.scp.application.facade.vo.param.purLimit;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Paging parameters for listing an activity's stores; unlike the region query, masId has no
 * NotNull check here, so it may be null.
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "订货强配活动查询参数")
public class ScpPurLimitSettingStorePageParamVO extends AbstractOrderQueryParam {

    @ApiModelProperty(value = "活动ID")
    private Long masId;

}
