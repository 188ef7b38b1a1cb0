/*
 * Serializable DTO describing one supervisor-type planner row in a paged RPC response, covering
 * the planner's type and company plus the linked employee's code, login account, name and phone.
 * Lombok generates the accessors, equals, hashCode, toString and the no-argument constructor that
 * deserializers use to create and fill it.
 */
package com.dortera.scp.dto.scpsman;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 督导类型计划员RPC分页返回DTO
 *
 */
@NoArgsConstructor
@Data
@ApiModel("督导类型计划员RPC分页返回")
public class ScpsmanSupervisorRpcPageRespDTO implements Serializable {

    @ApiModelProperty("计划员ID")
    private Long id;

    @ApiModelProperty("计划员编号")
    private String scpsmanNo;

    @ApiModelProperty("计划员类型")
    private String scpsmanType;

    @ApiModelProperty("所属公司编码")
    private String ouCode;

    @ApiModelProperty("所属公司名称")
    private String ouName;

    /**
     * Boxed Integer, so the status can be null when it is not set.
     */
    @ApiModelProperty("启用状态")
    private Integer enableStatus;

    @ApiModelProperty("员工编码")
    private String code;

    @ApiModelProperty("登录账号")
    private String loginAccount;

    @ApiModelProperty("姓名")
    private String fullName;

    @ApiModelProperty("手机号")
    private String phone;

}
