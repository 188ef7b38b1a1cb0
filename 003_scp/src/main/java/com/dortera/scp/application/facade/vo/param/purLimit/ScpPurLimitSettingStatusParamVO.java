/*
 * Enable or disable request for purchase limit activities. It declares no fields beyond
 * serialVersionUID, so it carries no data.
 */
package com.dortera.scp.application.facade.vo.param.purLimit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 订货限购活动启用/禁用参数
 */
@ApiModel("订货限购活动启用/禁用参数")
@Data
public class ScpPurLimitSettingStatusParamVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
