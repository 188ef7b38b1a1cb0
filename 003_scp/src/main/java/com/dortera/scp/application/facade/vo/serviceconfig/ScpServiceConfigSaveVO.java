/*
 * Carries input for saving a service-configuration record and, unlike the response, has no id,
 * item fields or SysCode annotations. getBusinessKey builds a composite key from three of its
 * fields.
 */
package com.dortera.scp.application.facade.vo.serviceconfig;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * equals and hashCode compare every field plus BaseViewModel's, and do not use getBusinessKey.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpServiceConfigSaveVO extends BaseViewModel implements Serializable {

    /** 费用归属类型 */
    @ApiModelProperty("费用归属类型")
    private String feeType;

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
    private String type;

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

    /**
     * As a public getter, Jackson's default bean serialization also writes this as a businessKey
     * property. ouId, storeLevel and feePercentage play no part, so records differing only there
     * share a key.
     */
    public String getBusinessKey() {
        // For example, feeType "A", type "B", regionStoreCode "S01" gives "A_B_S01", while a null
        // type yields "A_null_S01".
        return feeType + "_" + type + "_" + regionStoreCode;
    }

}
