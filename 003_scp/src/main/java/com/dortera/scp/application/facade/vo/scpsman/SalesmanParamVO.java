/*
 * Collects paged query conditions for planners on top of the fields inherited from
 * AbstractOrderQueryParam. It covers employee, company, organization, login account, phone,
 * planner type, code and customer criteria.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@ApiModel("计划员公共组件分页查询条件")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalesmanParamVO extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 5452700158000384704L;


    /**
     * A single text field holds either a name or a code and is documented as supporting fuzzy
     * matching.
     */
    @ApiModelProperty(value = "员工名称/编号，支持模糊查询")
    private String empCodeName;

    @ApiModelProperty(value = "所属公司名称/编号，支持模糊查询")
    private String ouCodeName;

    @ApiModelProperty(value = "状态")
    private Integer enableStatus;

    @ApiModelProperty(value = "ouId")
    private Long ouId;

    @ApiModelProperty(value = "公司编码")
    private String ouCode;

    @ApiModelProperty(value = "组织ID")
    private Long orgId;

    @ApiModelProperty(value = "组织code")
    private String orgCode;

    @ApiModelProperty(value = "登录账号")
    private String loginAccount;

    @ApiModelProperty(value = "手机号")
    private String phone;

    @ApiModelProperty(value = "计划员类型")
    private List<String> salesmanTypeList;

    private List<String> codes;

    @ApiModelProperty(value = "查看客户对应计划员")
    private String custCode;
}
