/*
 * Flattens a planner authority header (planner, company, enable status, tenant and organization
 * ids, remark) together with one detail row (type, store or warehouse, region) into a single
 * record. One export line can therefore hold both levels at once.
 */
package com.dortera.scp.application.facade.vo.resp.authority;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "计划员权限分配",description = "计划员权限分配")
@Data
public class ScpsmanAuthorityExportVO implements Serializable {

    /**
     * Only this id is serialized as a string; the other Long ids here are written as plain JSON
     * numbers.
     */
    @ApiModelProperty(value = "记录唯一ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(name="计划员id"  )
    private Long scpsmanId;

    @ApiModelProperty(name="计划员编码"  )
    private String scpsmanNo;

    @ApiModelProperty(name="计划员姓名"  )
    private String scpsman;

    @ApiModelProperty(name="公司id"  )
    private Long ouId;

    @ApiModelProperty(name="公司名称"  )
    private String ouName;

    @ApiModelProperty(name="公司编码"  )
    private String ouCode;

    /**
     * Nullable Boolean, so it can be true, false or absent, and its display text is kept
     * separately in enableStatusName.
     */
    @ApiModelProperty(name="启用状态"  )
    private Boolean enableStatus;

    @ApiModelProperty(name="启用状态名称"  )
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

    @ApiModelProperty(name="主表id"  )
    private Long masId;

    /**
     * Primitive int defaulting to 0, written as a JSON number; unlike ScpsmanAuthorityDRespVO, it
     * has neither a code-table annotation nor a string serializer.
     */
    @ApiModelProperty(name="类型"  )
    private int type;

    @ApiModelProperty(name="类型名称"  )
    private String typeName;

    @ApiModelProperty(name="门店id/仓库id"  )
    private Long stWhId;

    @ApiModelProperty(name="门店编码/仓库编码"  )
    private String stWhCode;

    @ApiModelProperty(name="门店名称/仓库名称"  )
    private String stWhName;

    @ApiModelProperty(value = "区域")
    private String region;

    @ApiModelProperty(value = "区域名称")
    private String regionName;

}
