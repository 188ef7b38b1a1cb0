/*
 * Describes one store's access data: its id and code, owning company, store type and operating
 * nature codes, customer and brand. It also carries a nested list of item rows with tax-inclusive
 * price, output tax rate and unit. Lombok's @Data generates the accessors, equals, hashCode and
 * toString for both classes.
 */
package com.dortera.scp.dto.authority;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel("获取门店权限数据")
public class StoreAuthorityRespDTO implements Serializable {
    /**
     * Jackson writes this id as a JSON string, not a number, so JavaScript clients keep every
     * digit of large long values; ouId below is handled the same way.
     */
    @JsonSerialize(using= ToStringSerializer.class)
    @ApiModelProperty("门店id")
    private Long id;

    @ApiModelProperty("门店编号")
    private String storeCode;

    @ApiModelProperty("门店名称")
    private String storeName;

    @JsonSerialize(using= ToStringSerializer.class)
    @ApiModelProperty("所属公司ID")
    private Long ouId;

    @ApiModelProperty("所属公司名称")
    private String ouName;

    @ApiModelProperty("所属公司编码")
    private String ouCode;

    @ApiModelProperty("门店类型")
    @SysCode(sys = "yst-supp",mod = "STORE_TYPE")
    private String storeType;

    private String storeTypeName;

    @ApiModelProperty("经营性质")
    @SysCode(sys = "yst-supp",mod = "STORE_TYPE2")
    private String storeType2;

    private String storeType2Name;

    @ApiModelProperty("客户编码")
    private String custCode;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("品牌编码")
    private String brandCode;

    @ApiModelProperty("品牌名称")
    private String brandName;

    /**
     * Item rows for this store; there is no initializer, so this stays null until it is set.
     */
    private List<ItemInfo> itemInfos;

    @Data
    public static class ItemInfo implements Serializable {

        @ApiModelProperty("商品编码")
        private String itemCode;

        @ApiModelProperty("商品名称")
        private String itemName;

        /**
         * Unlike the store and company ids, this id has no ToStringSerializer, so it is written as
         * a plain JSON number.
         */
        @ApiModelProperty("商品id")
        private Long itemId;

        /**
         * BigDecimal keeps the price and tax rate as exact decimal values rather than binary
         * floating point.
         */
        @ApiModelProperty("含税单价")
        private BigDecimal price;

        @ApiModelProperty("销项税率")
        private BigDecimal taxRate;

        @ApiModelProperty("单位")
        private String uom;

        @ApiModelProperty("单位名称")
        private String uomName;
    }
}
