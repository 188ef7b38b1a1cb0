/*
 * A serializable data holder for one row of a paged query result, pairing an item's codes, text,
 * tax rates, flags and shelf-life settings with a category, supplier and sort position. Lombok
 * @Data generates accessors, equals, hashCode and toString, so the class has no logic of its own.
 * Jackson writes each Long identifier as a JSON string.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel("\u5206\u9875\u67e5\u8be2\u8fd4\u56de\u503c")
@Data
public class ScpCateItemPageVO implements Serializable {

    /**
     * Keeping this value fixed lets already serialized instances still deserialize after
     * compatible field changes; changing it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 8027787905788852916L;

    /**
     * ToStringSerializer writes 9007199254740993 as "9007199254740993", so JavaScript clients,
     * whose numbers are exact only up to 2^53, cannot round it.
     */
    @ApiModelProperty("\u8bb0\u5f55\u552f\u4e00ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;

    @ApiModelProperty("\u54c1\u9879\u7f16\u53f7")
    private String itemCode;

    @ApiModelProperty("\u54c1\u9879\u540d\u79f0")
    private String itemName;

    @ApiModelProperty("\u89c4\u683c")
    private String spec;

    @ApiModelProperty("\u5546\u54c1\u7c7b\u578b")
    @SysCode(sys = "yst-supp", mod = "ITEM_TYPE")
    private String itemType;

    private String itemTypeName;

    @ApiModelProperty("\u5206\u7c7b\u540d\u79f0")
    private String itemCateFullName;

    @ApiModelProperty("\u54c1\u724c")
    private String brandName;

    /**
     * BigDecimal keeps a rate such as 0.13 exact rather than a binary approximation.
     */
    @ApiModelProperty("\u7a0e\u7387(\u8fdb\u9879)")
    private BigDecimal taxRate;

    @ApiModelProperty("\u7a0e\u73872(\u9500\u9879)")
    private BigDecimal taxRate2;

    @SysCode(sys = "yst-supp", mod = "ITEM_TYPE2")
    private String itemType2;

    private String itemType2Name;

    @SysCode(sys = "yst-supp", mod = "ITEM_SUPPLY_SOURCE")
    private String itemSupplySource;

    private String itemSupplySourceName;

    /**
     * 是否启用批次
     */
    @ApiModelProperty("\u662f\u5426\u542f\u7528\u6279\u6b21")
    private Boolean lotFlag;

    /**
     * 配货模式
     */
    @ApiModelProperty("\u914d\u8d27\u6a21\u5f0f")
    @SysCode(sys = "yst-supp", mod = "ALLOC_TYPE")
    private String allocType;

    private String allocTypeName;

    /**
     * 保质期时长
     */
    @ApiModelProperty("\u4fdd\u8d28\u671f\u65f6\u957f")
    private Integer guaranteePeriod;

    /**
     * 保质期单位 [UDC]COM:TIME_UNIT
     */
    @ApiModelProperty("\u4fdd\u8d28\u671f\u5355\u4f4d [UDC]COM:TIME_UNIT")
    @SysCode(sys = "yst-supp", mod = "TIME_UNIT")
    private String guaranteePeriodUnit;

    /**
     * 保质期单位名称
     */
    @ApiModelProperty("\u4fdd\u8d28\u671f\u5355\u4f4d\u540d\u79f0")
    private String guaranteePeriodUnitName;

    /**
     * Boxed Boolean can be null as well as true or false, so callers must check for null before
     * unboxing.
     */
    @ApiModelProperty("\u662f\u5426\u70ed\u9500")
    private Boolean hotFlag;

    @ApiModelProperty("\u5c0f\u7a0b\u5e8f\u54c1\u7c7b")
    private String scpCateCode;

    @ApiModelProperty("\u5c0f\u7a0b\u5e8f\u54c1\u7c7b")
    private String scpCateName;

    @ApiModelProperty("scpCateItemId")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long scpCateItemId;

    @ApiModelProperty("\u4f9b\u5e94\u5546\u7f16\u7801")
    private String suppCode;

    @ApiModelProperty("\u4f9b\u5e94\u5546\u540d\u79f0")
    private String suppName;

    /**
     * Integer may be null; this class applies no ordering itself.
     */
    @ApiModelProperty("\u6392\u5e8f\u53f7")
    private Integer sortNo;

}
