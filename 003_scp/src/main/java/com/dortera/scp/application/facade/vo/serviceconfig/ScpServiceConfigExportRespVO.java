/*
 * Holds one exported row of project service config: fee attribution type and company, config type,
 * the region or store it applies to, store level and fee percentage. Lombok generates the
 * accessors, equals, hashCode and toString, and Jackson writes both Long ids as strings.
 */
package com.dortera.scp.application.facade.vo.serviceconfig;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
@ApiModel(value = "ScpServiceConfigExportRespVO", description = "项目服务配置")
public class ScpServiceConfigExportRespVO implements Serializable {

    @ApiModelProperty(value = "费用归属类型")
    @SysCode(sys = "yst-suplan", mod = "SC_FEE_TYPE")
    private String feeType;

    private String feeTypeName;

    @ApiModelProperty(value = "费用归属公司id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty(value = "费用归属公司编码")
    private String ouCode;

    @ApiModelProperty(value = "费用归属公司名称")
    private String ouName;

    @ApiModelProperty(value = "类型")
    @SysCode(sys = "yst-suplan", mod = "SERVICE_CONFIG_TYPE")
    private String type;

    private String typeName;

    @ApiModelProperty(value = "区域id/门店id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long regionStoreId;

    @ApiModelProperty(value = "区域编码/门店编码")
    private String regionStoreCode;

    @ApiModelProperty(value = "区域名称/门店名称")
    private String regionStoreName;

    @ApiModelProperty(value = "适用门店等级")
    private String storeLevel;

    private String storeLevelName;

    @ApiModelProperty(value = "费用比例")
    private BigDecimal feePercentage;

    private String feePercentageStr;

}
