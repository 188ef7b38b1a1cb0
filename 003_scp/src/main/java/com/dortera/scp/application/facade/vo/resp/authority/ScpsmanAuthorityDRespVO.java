/*
 * Carries one detail row of a planner authority assignment, tying a parent record (masId) to a
 * store or warehouse and a region. Lombok @Data supplies the accessors, and Jackson annotations
 * control how the ids and codes appear in JSON.
 */
package com.dortera.scp.application.facade.vo.resp.authority;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "计划权限分配明细",description = "计划权限分配明细")
@Data
public class ScpsmanAuthorityDRespVO implements Serializable {

    /**
     * Written to JSON as a string so that large Long ids keep full precision in JavaScript
     * clients.
     */
    @ApiModelProperty(value = "记录唯一ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(name="主表id"  )
    private Long masId;

    /**
     * Primitive int, so an unset type reads as 0, never null; it is written to JSON as a string (2
     * becomes "2") and its codes belong to the SCPSMAN_AUTHORITY_TYPE table.
     */
    @ApiModelProperty(name="类型"  )
    @SysCode(sys = "yst-suplan", mod = "SCPSMAN_AUTHORITY_TYPE")
    @JsonSerialize(using= ToStringSerializer.class)
    private int type;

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

    @ApiModelProperty(value = "权限来源，[UDC]yst-suplan:AUTH_SOURCE")
    @SysCode(sys = "yst-suplan", mod = "AUTH_SOURCE")
    private String authSource;

    private String authSourceName;

}
