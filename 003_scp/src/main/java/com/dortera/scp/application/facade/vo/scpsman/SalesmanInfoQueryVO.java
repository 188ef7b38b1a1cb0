/*
 * Holds the filter criteria for searching planners. Ordering comes from AbstractOrderQueryParam,
 * and @EqualsAndHashCode(callSuper = true) makes equality include those inherited fields as well
 * as the filters declared here.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import com.elitescloud.cloudt.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * <p>
 * 计划员信息实体VO
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("计划员信息查询参数")
public class SalesmanInfoQueryVO extends AbstractOrderQueryParam {

    /**
     * A fixed serialVersionUID keeps serialized forms compatible when fields are added, instead of
     * relying on a computed one that changes with the class.
     */
    private static final long serialVersionUID = 6698872187328873039L;

    @ApiModelProperty(value = "计划员")
    private String scpsman;

    @ApiModelProperty(value = "组织")
    private String buCode;

    @ApiModelProperty(value = "组织id")
    private String orgId;

    @ApiModelProperty(value = "所属公司")
    private String ouCode;

    @ApiModelProperty(value = "计划员类型")
    private String scpsmanType;

    @ApiModelProperty(value = "启用状态")
    private Integer enableStatus;

    @ApiModelProperty(value = "登录账号")
    private String loginAccount;

    @ApiModelProperty(value = "手机号")
    private String phone;

    @ApiModelProperty(value = "是否无条件查询 1-是 0-否")
    private Integer noQueryParam;

    /**
     * Lets one query filter on several planner numbers at once, unlike the single-valued fields
     * above.
     */
    @ApiModelProperty(value = "计划员编号集合")
    private List<String> codes;
}
