/*
 * Carries one row of a paged planner-authority listing, flattening a header record (planner,
 * company, enable status, tenant and org ids) with one detail entry (a type plus a store or
 * warehouse and its region). Lombok generates the accessors, equals, hashCode and toString, and
 * Jackson serializes the fields, writing most Long ids as JSON strings.
 */
package com.dortera.scp.application.facade.vo.resp.authority;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@ApiModel(value = "计划员权限分配",description = "计划员权限分配")
@Getter
@Setter
@Data
public class ScpManAuthorityPageRespVO implements Serializable {

    /**
     * ToStringSerializer writes this id as a JSON string such as "1234567890123456789", so clients
     * that parse numbers as doubles keep every digit.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty(name = "计划员id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long scpsmanId;

    @ApiModelProperty(name = "计划员编码")
    private String scpsmanNo;

    @ApiModelProperty(name = "计划员姓名")
    private String scpsman;

    @ApiModelProperty(name = "公司id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty(name = "公司名称")
    private String ouName;

    @ApiModelProperty(name = "公司编码")
    private String ouCode;

    /**
     * Boxed, so it can be null when no status is set, unlike the primitive type field below.
     */
    @ApiModelProperty(name = "启用状态")
    private Boolean enableStatus;

    @ApiModelProperty(name = "启用状态翻译")
    private String enableStatusName;

    @ApiModelProperty(name = "所属租户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long tenantId;

    @ApiModelProperty(name = "所属组织ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long belongOrgId;

    @ApiModelProperty(name = "租户组织ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long tenantOrgId;

    @ApiModelProperty(name = "备注")
    private String remark;

    /**
     * Without ToStringSerializer, this field and masId are written as plain JSON numbers.
     */
    @ApiModelProperty(name = "公司所属组织id")
    private Long orgIdBelong;

    /**
     * Id of the detail entry, kept apart from id, which belongs to the header row.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("记录唯一ID")
    private Long detailId;

    @ApiModelProperty(name = "主表id")
    private Long masId;

    /**
     * Primitive int, so an unset type is 0 rather than null. It is tagged with the
     * SCPSMAN_AUTHORITY_TYPE code set of yst-suplan and still written as a string, for example
     * "1".
     */
    @ApiModelProperty(name = "类型")
    @JsonSerialize(using = ToStringSerializer.class)
    @SysCode(sys = "yst-suplan", mod = "SCPSMAN_AUTHORITY_TYPE")
    private int type;

    private String typeName;

    @ApiModelProperty(name = "门店id/仓库id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long stWhId;

    @ApiModelProperty(name = "门店编码/仓库编码")
    private String stWhCode;

    @ApiModelProperty(name = "门店名称/仓库名称")
    private String stWhName;

    @ApiModelProperty(value = "区域")
    private String region;

    @ApiModelProperty(value = "区域名称")
    private String regionName;
}
