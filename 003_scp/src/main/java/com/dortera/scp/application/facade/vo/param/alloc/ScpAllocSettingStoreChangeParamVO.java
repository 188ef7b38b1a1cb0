/*
 * Request body for changing one store in a forced-allocation activity; every field carries
 * @NotNull, so bean validation rejects a request that lacks any of them.
 */
package com.dortera.scp.application.facade.vo.param.alloc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * 门店强配活动修改门店
 **/
@ApiModel("订货强配活动门店刷新")
@Data
public class ScpAllocSettingStoreChangeParamVO implements Serializable {


    @ApiModelProperty("活动ID")
    @NotNull
    private Long masId;

    @ApiModelProperty("门店编码")
    @NotNull
    private String storeCode;

    @ApiModelProperty("最大强配次数")
    @NotNull
    private BigDecimal maxAllocNum;
}
