/*
 * Serializable item record for store authority data, with identity, tax rate, units, brand,
 * category, SPU and supplier fields; Lombok @Data generates its accessors, equals and hashCode.
 */
package com.dortera.scp.dto.authority;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel("门店权限-商品数据")
public class ItemObject implements Serializable {

    @ApiModelProperty("商品编码")
    private String itemCode;
    @ApiModelProperty("商品名称")
    private String itemName;
    /**
     * Jackson reads and writes this field under the JSON name id, and ToStringSerializer emits it
     * as a string, so a large Long stays exact in clients that parse numbers as doubles.
     */
    @JsonProperty("id")
    @ApiModelProperty("商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;
    @ApiModelProperty("销项税率")
    private BigDecimal taxRate;
    @ApiModelProperty("基本单位")
    private String uom;
    @ApiModelProperty("单位名称")
    private String uomName;
    @ApiModelProperty("规格")
    private String spec;
    @ApiModelProperty("品牌")
    private String brand;
    @ApiModelProperty("品牌名称")
    private String brandName;
    @ApiModelProperty("品类(SPU)编号")
    private String itemCateCode;
    /**
     * Category path as a list of names, kept apart from the single full-name string below.
     */
    @ApiModelProperty("品类(SPU)全路径名称")
    private List<String> itemCatePathName;
    @ApiModelProperty("品类(SPU)全称")
    private String itemCateFullName;
    @ApiModelProperty("包装规格")
    private String packageSpec;
    /**
     * Written as a JSON string like itemId, but under its own name spuId.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long spuId;
    @ApiModelProperty("SPU编码")
    private String spuCode;
    @ApiModelProperty("SPU名称")
    private String spuName;
    @ApiModelProperty("供应商编号")
    private String suppCode;
    @ApiModelProperty("供应商名称")
    private String suppName;
    @ApiModelProperty("辅助单位")
    private String uom2;
    @ApiModelProperty("辅助单位名称")
    private String uom2Name;
    /**
     * SysCode ties this value to the yst-supp ITEM_TYPE2 code set; the name field after it has no
     * annotation.
     */
    @ApiModelProperty("商品分类")
    @SysCode(sys = "yst-supp", mod = "ITEM_TYPE2")
    private String itemType;
    private String itemTypeName;
}
