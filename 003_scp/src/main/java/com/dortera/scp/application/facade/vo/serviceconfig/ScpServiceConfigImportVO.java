/*
 * Holds one row of service-configuration import data as a Lombok @Data bean: fee ownership type
 * and company, a config type, a region or store target with its store level, a fee ratio and a
 * business key. Both Long ids go through Jackson's ToStringSerializer, so an id such as
 * 9007199254740993 is written as a JSON string and keeps every digit in JavaScript clients.
 * feePercentageStr holds a BigDecimal, so decimal ratios keep their exact digits.
 */
package com.dortera.scp.application.facade.vo.serviceconfig;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @DESCRIPTION ScpServiceConfigImportVO
 */
@Data
@ApiModel(value="ScpWhNetRelationImportVO",description = "仓网关系导入")
public class ScpServiceConfigImportVO implements Serializable {

    /**
     * 费用归属类型
     */
    @ApiModelProperty("费用归属类型")
    @SysCode(sys="yst-suplan",mod = "SC_FEE_TYPE")
    private String feeType;
    private String feeTypeName;
    /**
     * 费用归属公司id
     */
    @ApiModelProperty("费用归属公司id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long ouId;
    /**
     * 费用归属公司编码
     */
    @ApiModelProperty("费用归属公司编码")
    private String ouCode;
    /**
     * 费用归属公司名称
     */
    @ApiModelProperty("费用归属公司名称")
    private String ouName;

    /**
     * 类型
     */
    @ApiModelProperty("类型")
    @SysCode(sys="yst-suplan",mod = "SERVICE_CONFIG_TYPE")
    private String type;
    /**
     * Sits beside type, whose codes are tied to SERVICE_CONFIG_TYPE; this field itself has no
     * annotation.
     */
    private String typeName;

    /**
     * 区域id/门店id
     */
    @ApiModelProperty("区域id/门店id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long regionStoreId;
    /**
     * 区域编码/门店编码
     */
    @ApiModelProperty("区域编码/门店编码")
    private String regionStoreCode;
    /**
     * 区域名称/门店名称
     */
    @ApiModelProperty("区域名称/门店名称")
    private String regionStoreName;

    /**
     * 适用门店等级
     */
    @ApiModelProperty("适用门店等级")
    private String storeLevel;
    private String storeLevelName;

    /**
     * 费用比例
     */
    @ApiModelProperty("费用比例")
    private BigDecimal feePercentageStr;

    /**
     * 业务主键
     */
    @ApiModelProperty("业务主键")
    private String businessKey;
}
