/*
 * Carries one planner's authority assignment as a serializable object: the planner's id, name and
 * code, the company's id, name and code, an enable flag, tenant and organisation ids, a remark,
 * and a list of detail records. Lombok @Data generates the accessors, equals, hashCode and
 * toString, and the Swagger annotations label each field for API documentation.
 */
package com.dortera.scp.dto.authority;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "计划员权限分配", description = "计划员权限分配")
@Data
public class ScpManAuthorityRpcSaveVO implements Serializable {

    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "计划员id")
    private Long scpsmanId;
    @ApiModelProperty(name = "计划员名称")
    private String scpsmanName;
    @ApiModelProperty(name = "计划员编码")
    private String scpsmanNo;

    @ApiModelProperty(name = "公司id")
    private Long ouId;
    @ApiModelProperty(name = "公司名称")
    private String ouName;
    @ApiModelProperty(name = "公司编码")
    private String ouCode;

    /**
     * Boxed Boolean, so an unset value stays null rather than defaulting to false.
     */
    @ApiModelProperty(name = "启用状态")
    private Boolean enableStatus;

    @ApiModelProperty(name = "所属租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "所属组织ID")
    private Long belongOrgId;

    @ApiModelProperty(name = "租户组织ID")
    private Long tenantOrgId;

    @ApiModelProperty(name = "备注")
    private String remark;

    @ApiModelProperty(name = "公司所属组织id")
    private Long orgIdBelong;

    /**
     * Has no initializer, so it is null until set, and readers must null-check it.
     */
    @ApiModelProperty(name = "计划员明细集合")
    private List<ScpManAuthorityDRpcSaveVO> scpManAuthorityDSaveVOS;
}
