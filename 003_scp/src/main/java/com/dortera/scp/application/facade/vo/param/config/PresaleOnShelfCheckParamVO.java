/*
 * Carries one presale on-shelf check request for a single activity, store and item at a given
 * moment, as a Lombok @Data serializable bean.
 */
package com.dortera.scp.application.facade.vo.param.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel("预售上架校验参数")
@Data
public class PresaleOnShelfCheckParamVO implements Serializable {

    private static final long serialVersionUID = 9162764558359890631L;
    
    @ApiModelProperty(value = "活动ID")
    private Long activityId;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    @ApiModelProperty(value = "物料编码")
    private String itemCode;

    /**
     * LocalDateTime holds no time zone, so sender and receiver must agree on which zone this check
     * time means.
     */
    @ApiModelProperty(value = "校验时间")
    private LocalDateTime checkTime;
    
}
