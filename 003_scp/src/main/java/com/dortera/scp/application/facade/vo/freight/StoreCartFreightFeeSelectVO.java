/*
 * Holds one selectable freight option for a store cart returned to API callers. It carries the
 * delivery method, the freight, handling and rebate fee totals, and the quantities, minimums, unit
 * prices and pricing types behind them, plus flags for which fees apply. Lombok @Data generates
 * its accessors, equals, hashCode and toString, and Swagger annotations describe it in API docs.
 */
package com.dortera.scp.application.facade.vo.freight;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel("门店可选运费返回")
public class StoreCartFreightFeeSelectVO implements Serializable {

  @ApiModelProperty(value = "配送方式", required = true)
  private String deliveryMethod;

  /**
   * Has no Swagger annotation, so API docs list it without a description.
   */
  private String deliveryMethodName;

  /**
   * 运费合计
   */
  @ApiModelProperty(value = "运费合计")
  private BigDecimal freightFee;
  /**
   * 搬运运费合计
   */
  @ApiModelProperty(value = "搬运运费合计")
  private BigDecimal handlingFee;

  /**
   * 补贴运费合计
   */
  @ApiModelProperty(value = "补贴运费合计")
  private BigDecimal rebateFeeAmt;

  @ApiModelProperty(value = "备注")
  private String remark;

  /**
   * Starts at zero rather than null, so a new instance reads as no quantity until set; handlingQty
   * below does the same.
   */
  @ApiModelProperty("总运费数量")
  private BigDecimal freightQty = BigDecimal.ZERO;

  @ApiModelProperty("总搬运费数量")
  private BigDecimal handlingQty = BigDecimal.ZERO;

  @ApiModelProperty("运费最小起订数量")
  private BigDecimal freightMinQty;

  @ApiModelProperty("搬运最小起订数量")
  private BigDecimal handlingMinQty;

  @ApiModelProperty("运费单价")
  private BigDecimal freightUnitPrice;

  @ApiModelProperty("搬运费单价")
  private BigDecimal handlingUnitPrice;

  @ApiModelProperty("最小计费量单价")
  private BigDecimal minUnitPrice;

  @ApiModelProperty("搬运费拆零数量")
  private BigDecimal handlingSplitQty;
  @ApiModelProperty("运费拆零数量")
  private BigDecimal freightSplitQty;

  @ApiModelProperty("计费类型")
  private String pricingType;
  @ApiModelProperty("计费类型")
  private String pricingTypeName;

  @ApiModelProperty("搬运费计费类型")
  private String pricingHandleType;
  @ApiModelProperty("搬运费计费类型")
  private String pricingHandleTypeName;

  /**
   * Both flags default to false, so neither fee is marked for calculation unless a caller sets it.
   */
  @ApiModelProperty(value = "是否计算搬运费")
  private Boolean calcHandlingFee = false;

  @ApiModelProperty(value = "是否计算运费")
  private Boolean calcFreightFee = false;


  /**
   * 数量从
   */
  @ApiModelProperty("数量从")
  private BigDecimal qtyFrom;
  /**
   * 数量至
   */
  @ApiModelProperty("数量至")
  private BigDecimal qtyTo;

  /**
   * 数量从
   */
  @ApiModelProperty("数量从")
  private BigDecimal handlingQtyFrom;
  /**
   * 数量至
   */
  @ApiModelProperty("数量至")
  private BigDecimal handlingQtyTo;

}
