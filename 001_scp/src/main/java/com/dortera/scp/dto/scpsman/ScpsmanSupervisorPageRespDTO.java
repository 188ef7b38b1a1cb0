/*
 * Page row for a supervisor-type planner that combines planner data (number, type, company and
 * enable status) with the linked employee's code, login account, name and phone.
 */
package com.dortera.scp.dto.scpsman;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("督导类型计划员分页返回")
public class ScpsmanSupervisorPageRespDTO implements Serializable {

    @ApiModelProperty("计划员ID")
    private Long id;

    @ApiModelProperty("计划员编号")
    private String scpsmanNo;

    @ApiModelProperty("计划员类型")
    private String scpsmanType;

    /**
     * Type and status each have a raw value field plus a separate display-name field.
     */
    @ApiModelProperty("计划员类型名称")
    private String scpsmanTypeName;

    @ApiModelProperty("所属公司编码")
    private String ouCode;

    @ApiModelProperty("所属公司名称")
    private String ouName;

    @ApiModelProperty("启用状态")
    private Integer enableStatus;

    @ApiModelProperty("启用状态名称")
    private String enableStatusName;

    @ApiModelProperty("员工编码")
    private String code;

    @ApiModelProperty("登录账号")
    private String loginAccount;

    @ApiModelProperty("姓名")
    private String fullName;

    @ApiModelProperty("手机号")
    private String phone;

}
