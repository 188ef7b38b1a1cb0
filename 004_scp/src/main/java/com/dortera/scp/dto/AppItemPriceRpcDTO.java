/*
 * Carries one item's price at one store across a remote call: a sale price, a total and three
 * service fees, each fee with the code and name of the company it is assigned to.
 */
package com.dortera.scp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok bases equals and hashCode on every field, and BigDecimal equality counts scale, so 10.0
 * and 10.00 make otherwise identical objects unequal.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class AppItemPriceRpcDTO implements Serializable {

    @ApiModelProperty(value = "商品ID")
    private Long itemId;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    @ApiModelProperty(value = "销售单价（不含服务费）")
    private BigDecimal salePrice;

    @ApiModelProperty(value = "采购价")
    private BigDecimal purPrice;

    @ApiModelProperty(value = "总价格")
    private BigDecimal price;

    @ApiModelProperty(value = "科技费价格")
    private BigDecimal tefPrice;

    @ApiModelProperty(value = "营销费价格")
    private BigDecimal mefPrice;

    @ApiModelProperty(value = "运营费价格")
    private BigDecimal oefPrice;

    /**
     * Boxed, so it can be null besides true and false.
     */
    @ApiModelProperty(value = "是否收取项目费用")
    private Boolean isProjFeeCharged;

    @ApiModelProperty(value = "科技服务费用归属公司")
    private String tefFeeOuCode;

    @ApiModelProperty(value = "运营费服务费用归属公司")
    private String oefFeeOuCode;

    @ApiModelProperty(value = "营销费服务费用归属公司")
    private String mefFeeOuCode;

    @ApiModelProperty(value = "科技服务费用归属公司")
    private String tefFeeOuName;

    @ApiModelProperty(value = "运营费服务费用归属公司")
    private String oefFeeOuName;

    @ApiModelProperty(value = "营销费服务费用归属公司")
    private String mefFeeOuName;


}
