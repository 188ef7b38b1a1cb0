package com.dortera.scp.application.facade.vo.template;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 订货模板启用/禁用参数
 */
@Data
@ApiModel(description = "启用/禁用")
public class DemandOrderStatusChangeParamVO implements Serializable {

    /**
     * ids
     */
    @ApiModelProperty(value = "ids")
    @NotEmpty(message = "ids不允许为空")
    private List<Long> ids;

    /**
     * 状态，1:启用，0:禁用
     */
    @ApiModelProperty(value = "状态，1:启用，0:禁用")
    @NotNull(message = "demandTemStatus不允许为空")
    private Integer demandTemStatus;

}
