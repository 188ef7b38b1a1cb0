/*
 * Batch enable or disable request for demand sets, with one status for every listed ID.
 */
package com.dortera.scp.application.facade.vo.param.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 订货集启用/禁用参数
 */
@ApiModel("订货集启用/禁用参数")
@Data
public class ScpDemandSetStatusParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("订货集ID集合")
    private List<Long> ids;

    /**
     * Boolean wrapper, so an absent status is null, not false.
     */
    @ApiModelProperty("启用状态")
    private Boolean status;
}
