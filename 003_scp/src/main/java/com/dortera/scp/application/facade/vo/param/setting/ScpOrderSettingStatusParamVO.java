/*
 * Batch enable or disable request for document settings, with one status for every listed ID.
 */
package com.dortera.scp.application.facade.vo.param.setting;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 单据类型配置启用/禁用参数
 */
@ApiModel("单据类型配置启用/禁用参数")
@Data
public class ScpOrderSettingStatusParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "单据设置ID集合")
    private List<Long> ids;

    /**
     * Boolean wrapper, so a missing value arrives as null rather than false.
     */
    @ApiModelProperty(value = "状态(是否启用)")
    private Boolean status;
}
