/*
 * Carries one service-configuration record back to callers, covering fee ownership, the company
 * bearing the cost, a region-or-store target, store level, fee percentage and item. Every Long id
 * is serialized through ToStringSerializer, so JSON clients that read numbers as doubles keep
 * large ids exact. feeType and type carry @SysCode code-table references, and each sits beside an
 * unannotated companion Name string.
 */
package com.dortera.scp.application.facade.vo.serviceconfig;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates accessors and toString, and callSuper = true makes equals and hashCode include
 * BaseViewModel's fields as well as these.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("仓网关系返回")
public class ScpServiceConfigRespVO extends BaseViewModel implements Serializable {

    /** 记录唯一ID */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /** 费用归属类型 */
    @ApiModelProperty("费用归属类型")
    @SysCode(sys = "yst-suplan", mod = "SC_FEE_TYPE")
    private String feeType;
    /**
     * Nothing in this class sets feeTypeName, so it holds whatever the code building the response
     * puts there.
     */
    private String feeTypeName;

    /** 费用归属公司id */
    @ApiModelProperty("费用归属公司id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    /** 费用归属公司编码 */
    @ApiModelProperty("费用归属公司编码")
    private String ouCode;

    /** 费用归属公司名称 */
    @ApiModelProperty("费用归属公司名称")
    private String ouName;

    /** 类型 */
    @ApiModelProperty("类型")
    @SysCode(sys = "yst-suplan", mod = "SERVICE_CONFIG_TYPE")
    private String type;
    /**
     * typeName, like feeTypeName, has neither annotation and is filled only from outside this
     * class.
     */
    private String typeName;

    /** 区域id/门店id */
    @ApiModelProperty("区域id/门店id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long regionStoreId;

    /** 区域编码/门店编码 */
    @ApiModelProperty("区域编码/门店编码")
    private String regionStoreCode;

    /** 区域名称/门店名称 */
    @ApiModelProperty("区域名称/门店名称")
    private String regionStoreName;

    /** 适用门店等级 */
    @ApiModelProperty("适用门店等级")
    private String storeLevel;
    private String storeLevelName;

    /** 费用比例 */
    @ApiModelProperty("费用比例")
    private BigDecimal feePercentage;

    /** 商品编码 */
    @ApiModelProperty("商品编码")
    private String  itemCode;

    /** 商品名称 */
    @ApiModelProperty("商品名称")
    private String itemName;

}
