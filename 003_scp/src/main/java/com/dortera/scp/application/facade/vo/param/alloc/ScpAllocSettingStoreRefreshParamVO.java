/*
 * Request body listing the store codes whose forced-allocation activity settings are refreshed;
 * the list has no constraint, so it may arrive null or empty.
 */
package com.dortera.scp.application.facade.vo.param.alloc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel("订货强配活动门店刷新")
@Data
public class ScpAllocSettingStoreRefreshParamVO implements Serializable {

    @ApiModelProperty("门店编码列表")
    private List<String> storeCodes;
}
