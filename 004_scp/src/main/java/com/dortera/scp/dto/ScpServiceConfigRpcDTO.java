/*
 * Carries one fee-attribution configuration record as a serializable data object for RPC and JSON
 * responses, with Lombok @Data generating its getters, setters, equals, hashCode and toString.
 */
package com.dortera.scp.dto;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel("费用归属返回")
public class ScpServiceConfigRpcDTO implements Serializable{

    /**
     * ToStringSerializer writes this Long to JSON as a string, so ids above 2^53 keep every digit
     * in clients that parse numbers as doubles; ouId and regionStoreId use the same treatment.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    /**
     * The code value is tagged with the yst-suplan SC_FEE_TYPE code set, while feeTypeName below
     * is a plain unannotated field.
     */
    @ApiModelProperty("费用归属类型")
    @SysCode(sys = "yst-suplan", mod = "SC_FEE_TYPE")
    private String feeType;

    private String feeTypeName;

    @ApiModelProperty("费用归属公司id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty("费用归属公司编码")
    private String ouCode;

    @ApiModelProperty("费用归属公司名称")
    private String ouName;

    @ApiModelProperty("类型")
    @SysCode(sys = "yst-suplan", mod = "SERVICE_CONFIG_TYPE")
    private String type;

    private String typeName;

    /**区域/门店 id**/
    @ApiModelProperty("区域id/门店id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long regionStoreId;
    @ApiModelProperty("区域编码/门店编码")
    private String regionStoreCode;
    @ApiModelProperty("区域名称/门店名称")
    private String regionStoreName;

    @ApiModelProperty("适用门店等级")
    private String storeLevel;

    private String storeLevelName;

    /**
     * BigDecimal keeps the ratio as an exact decimal; no scale or range is enforced here.
     */
    @ApiModelProperty("费用比例")
    private BigDecimal feePercentage;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;
}
