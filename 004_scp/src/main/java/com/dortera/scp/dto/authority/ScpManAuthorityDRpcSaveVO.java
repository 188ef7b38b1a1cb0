/*
 * Holds one detail row of a plan-authority assignment as a serializable Lombok bean, linked to its
 * header record through masId.
 */
package com.dortera.scp.dto.authority;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "计划权限分配明细", description = "计划权限分配明细")
public class ScpManAuthorityDRpcSaveVO implements Serializable {

    /**
     * Only this id is written as a JSON string; masId and stWhId go out as plain numbers.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(name = "主表id")
    private Long masId;

    /**
     * A primitive int, so it defaults to 0 and can never be null, unlike the Long fields.
     */
    @ApiModelProperty(name = "类型")
    private int type;

    /**
     * One set of id, code and name fields serves either a store or a warehouse.
     */
    @ApiModelProperty(name = "门店id/仓库id")
    private Long stWhId;

    @ApiModelProperty(name = "门店编码/仓库编码")
    private String stWhCode;

    @ApiModelProperty(name = "门店名称/仓库名称")
    private String stWhName;

    @ApiModelProperty("区域编码")
    private String region;

    @ApiModelProperty("权限来源，[UDC]yst-suplan:AUTH_SOURCE")
    private String authSource;
}
