/*
 * Carries one fee-attribution setting between layers and out as JSON: the owning company, a region
 * or store target, an applicable store level and a fee ratio, alongside the inherited view-model
 * fields.
 */
package com.dortera.scp.infr;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class ScpServiceConfigDTO extends BaseViewModel implements Serializable {

    @ApiModelProperty(value = "费用归属类型")
    private String feeType;

    @ApiModelProperty(value = "费用归属公司id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty(value = "费用归属公司编码")
    private String ouCode;

    @ApiModelProperty(value = "费用归属公司名称")
    private String ouName;

    @ApiModelProperty(value = "类型")
    private String type;

    @ApiModelProperty(value = "区域id/门店id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long regionStoreId;

    @ApiModelProperty(value = "区域编码/门店编码")
    private String regionStoreCode;

    @ApiModelProperty(value = "区域名称/门店名称")
    private String regionStoreName;

    @ApiModelProperty(value = "适用门店等级")
    private String storeLevel;

    /**
     * BigDecimal keeps the ratio exact, and no scale or range is enforced here.
     */
    @ApiModelProperty(value = "费用比例")
    private BigDecimal feePercentage;
}
