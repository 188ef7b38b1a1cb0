/*
 * Batch enable or disable request for planner authority records, with one status applied to every
 * ID in the list.
 */
package com.dortera.scp.application.facade.vo.param.authority;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 计划员权限启用/禁用参数
 */
@ApiModel("计划员权限启用/禁用参数")
@Data
public class ScpManAuthorityStatusParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("计划员权限ID集合")
    private List<Long> ids;

    /**
     * Boolean wrapper, so a status left out of the request arrives as null rather than false.
     */
    @ApiModelProperty("启用状态")
    private Boolean status;
}
