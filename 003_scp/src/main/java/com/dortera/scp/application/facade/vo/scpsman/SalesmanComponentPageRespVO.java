/*
 * Returns one row of a planner-picker page: planner id, planner number, name, type, login account,
 * company and enable status.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;

/**
 * 计划员组件分页
 */
@ApiModel("计划员组件分页")
@Data
public class SalesmanComponentPageRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Written to JSON as a string so that large IDs stay exact in JavaScript clients.
     */
    @ApiModelProperty("计划员ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("计划员编号(员工编号)")
    private String scpsmanNo;

    @ApiModelProperty("姓名")
    private String name;

    /**
     * A type code kept as plain text.
     */
    @ApiModelProperty("计划员类型")
    private String scpsmanType;

    @ApiModelProperty("登录账号")
    private String loginAccount;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty("公司名称")
    private String ouName;

    /**
     * An Integer status whose allowed values are not defined here.
     */
    @ApiModelProperty("启用状态")
    private Integer enableStatus;
}
