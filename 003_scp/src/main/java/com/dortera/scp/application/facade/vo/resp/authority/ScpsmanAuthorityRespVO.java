/*
 * Response object for one planner authority assignment, carrying the planner, company, store or
 * warehouse, status and tenant or organization IDs, plus a list of detail rows. Lombok @Data
 * generates the accessors, and Jackson writes id and type as JSON strings.
 */
package com.dortera.scp.application.facade.vo.resp.authority;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : 计划员权限分配
 */
@ApiModel(value = "计划员权限分配", description = "计划员权限分配")
@Data
public class ScpsmanAuthorityRespVO implements Serializable {
    /**
     * ToStringSerializer writes the long as a JSON string, so clients that read JSON numbers as
     * doubles keep every digit.
     */
    @ApiModelProperty(value = "记录唯一ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(name = "计划员id")
    private Long scpsmanId;

    @ApiModelProperty(name = "计划员编码")
    private String scpsmanNo;

    @ApiModelProperty(name = "计划员姓名")
    private String scpsman;

    @ApiModelProperty(name = "公司id")
    private Long ouId;

    @ApiModelProperty(name = "公司名称")
    private String ouName;

    @ApiModelProperty(name = "公司编码")
    private String ouCode;

    /**
     * Boxed Boolean, so the status may be null as well as true or false.
     */
    @ApiModelProperty(name = "启用状态")
    private Boolean enableStatus;

    @ApiModelProperty(name = "启用状态翻译")
    private String enableStatusName;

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

    @ApiModelProperty(name = "主表id")
    private Long masId;

    /**
     * Primitive int: it can never be null and defaults to 0 when unset, and it is serialized as a
     * string, so 1 becomes "1".
     */
    @ApiModelProperty(name = "类型")
    @JsonSerialize(using= ToStringSerializer.class)
    @SysCode(sys = "yst-suplan", mod = "SCPSMAN_AUTHORITY_TYPE")
    private int type;

    private String typeName;

    @ApiModelProperty(name = "门店id/仓库id")
    private Long stWhId;

    @ApiModelProperty(name = "门店编码/仓库编码")
    private String stWhCode;

    @ApiModelProperty(name = "门店名称/仓库名称")
    private String stWhName;

    /**
     * Nested detail rows, serialized inside this object's JSON.
     */
    @ApiModelProperty(name = "计划员明细集合")
    private List<ScpsmanAuthorityDRespVO> scpsmanAuthorityDRespVOList;


}
