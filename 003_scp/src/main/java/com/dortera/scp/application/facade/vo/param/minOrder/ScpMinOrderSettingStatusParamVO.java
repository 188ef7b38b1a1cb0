/*
 * Enable or disable request for minimum-order activities. It declares no fields beyond
 * serialVersionUID, so it carries no data.
 */
package com.dortera.scp.application.facade.vo.param.minOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 订货起订活动启用/禁用参数
 */
@ApiModel("订货起订活动启用/禁用参数")
@Data
public class ScpMinOrderSettingStatusParamVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
