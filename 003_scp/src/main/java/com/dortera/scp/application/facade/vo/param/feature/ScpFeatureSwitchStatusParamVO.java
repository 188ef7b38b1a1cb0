/*
 * Serializable request body that sets one switch status on a set of configuration IDs.
 */
package com.dortera.scp.application.facade.vo.param.feature;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel("功能开关状态修改参数")
public class ScpFeatureSwitchStatusParamVO implements Serializable {

    /**
     * Keep this value fixed when fields change, or previously serialized instances will fail to
     * deserialize.
     */
    private static final long serialVersionUID = -5638338537795568735L;

    @ApiModelProperty("配置ID集合")
    private List<Long> ids;

    @ApiModelProperty("开关状态:ENABLE/DISABLE")
    @NotBlank(message = "开关状态不能为空")
    private String switchStatus;
}
