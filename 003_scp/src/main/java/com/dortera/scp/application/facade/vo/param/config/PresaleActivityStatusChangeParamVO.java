/*
 * Request to change the status of several presale activities at once, with one action and an
 * optional remark.
 */
package com.dortera.scp.application.facade.vo.param.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 预售活动状态变更参数
 */
@ApiModel("预售活动状态变更参数")
@Data
public class PresaleActivityStatusChangeParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Free-form action string; this class sets no allowed values.
     */
    @ApiModelProperty("操作(提交/终止等)")
    private String action;

    @ApiModelProperty("活动ID集合")
    private List<Long> ids;

    @ApiModelProperty("备注")
    private String remark;
}
