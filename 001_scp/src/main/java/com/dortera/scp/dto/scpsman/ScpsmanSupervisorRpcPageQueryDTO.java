/*
 * Exportable paged query for supervisor-type planners over RPC that adds filters for planner
 * number or name, account, phone and mobile binding.
 */
package com.dortera.scp.dto.scpsman;

import com.elitescloud.boot.excel.common.param.AbstractExportQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("督导类型计划员RPC分页查询参数")
public class ScpsmanSupervisorRpcPageQueryDTO extends AbstractExportQueryParam {

    /**
     * Named scpsman here rather than scpsmanNo, so copying fields by name between the two queries
     * skips it.
     */
    @ApiModelProperty("计划员编号或姓名，支持模糊查询")
    private String scpsman;

    @ApiModelProperty("登录账号")
    private String loginAccount;

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("是否绑定手机号")
    private Boolean boundMobile;

}
