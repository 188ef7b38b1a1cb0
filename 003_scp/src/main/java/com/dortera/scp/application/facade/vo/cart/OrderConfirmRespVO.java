/*
 * Carries one line of the order confirmation page back to the client: the SPU and item, demanded
 * and split quantities, price, the supplying warehouse or supplier, the buying and selling
 * companies, and freight and activity data. Lombok @Data generates the accessors, equals, hashCode
 * and toString, and the class holds no logic.
 */
package com.dortera.scp.application.facade.vo.cart;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("订单确认页面返回参数")
public class OrderConfirmRespVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after the class is
     * recompiled, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 6630648855762814199L;

    @ApiModelProperty("SPU商品ID")
    private Long spuId;

    @ApiModelProperty("SPU商品编码")
    @NotNull(message = "SPU商品编码不能为空")
    private String spuCode;

    @ApiModelProperty("SPU商品名称")
    private String spuName;

    @ApiModelProperty("商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品分类")
    @SysCode(sys = "yst-supp", mod = "ITEM_TYPE2")
    private String itemType;
    private String itemTypeName;

    @ApiModelProperty("需求数量")
    private BigDecimal demandQuantity;

    @ApiModelProperty("拆分需求数量")
    private BigDecimal allocationDeQuantity;

    @ApiModelProperty("订货单位")
    private String unit;

    @ApiModelProperty("订货单位")
    private String unitName;

    @ApiModelProperty("含税单价")
    private BigDecimal price;

    @ApiModelProperty("币种，默认CNY")
    private String currency;

    @ApiModelProperty("供应类型，WH:仓库，SUPP:供应商")
    @SysCode(sys = "yst-suplan", mod = "SUPPLY_DEMAND_TYPE")
    private String supplyType;
    private String supplyTypeName;

    @ApiModelProperty("供应仓库id、供应商id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppWhId;

    @ApiModelProperty("供应仓库编码、供应商编码")
    private String suppWhCode;

    @ApiModelProperty("供应仓库名称、供应商名称")
    private String suppWhName;

    @ApiModelProperty("采购公司id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty("采购公司编码")
    private String ouCode;

    @ApiModelProperty("采购公司名称")
    private String ouName;

    @ApiModelProperty("运费是否计费")
    private Boolean freightFlag;

    @ApiModelProperty("运费比例")
    private BigDecimal freightRatio;

    @ApiModelProperty("分配比例")
    private BigDecimal ratio;

    @ApiModelProperty("销售公司编码")
    private String saleOuCode;

    @ApiModelProperty("销售公司名称")
    private String saleOuName;

    @ApiModelProperty("销售客户编码")
    private String saleCustCode;

    @ApiModelProperty("强配活动编码")
    private String activityCode;

    @ApiModelProperty("强配活动Id")
    private Long activityId;
}
