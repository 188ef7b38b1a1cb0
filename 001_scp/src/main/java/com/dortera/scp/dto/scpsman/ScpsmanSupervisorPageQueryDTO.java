/*
 * Paged, sortable query for supervisor-type planners that takes its page and order settings from
 * AbstractOrderQueryParam and adds two filters.
 */
package com.dortera.scp.dto.scpsman;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("督导类型计划员分页查询参数")
public class ScpsmanSupervisorPageQueryDTO extends AbstractOrderQueryParam {

    @ApiModelProperty("计划员编号或姓名，支持模糊查询")
    private String scpsmanNo;

    @ApiModelProperty("登录账号")
    private String loginAccount;

}
