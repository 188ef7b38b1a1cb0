/*
 * Carries the activity ID, store code and item code that pick one activity detail order. Bean
 * Validation annotations require all three.
 */
package com.dortera.scp.application.facade.vo.param.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel("配置活动明细订货单查询参数")
@Data
public class ScpActivityDetailOrderQueryParamVO implements Serializable {

    private static final long serialVersionUID = 6496857601184096794L;

    @ApiModelProperty(value = "活动ID")
    @NotNull(message = "活动ID不能为空")
    private Long activityId;

    @ApiModelProperty(value = "门店编码")
    @NotBlank(message = "门店编码不能为空")
    private String storeCode;

    @ApiModelProperty(value = "商品编码")
    @NotBlank(message = "商品编码不能为空")
    private String itemCode;
}
