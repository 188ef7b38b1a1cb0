/*
 * Holds one line of a store receiving document as a serializable view object; Lombok's @Data
 * supplies its accessors, equals, hashCode and toString, and the annotations describe each field
 * for Swagger docs and shape its JSON form.
 */
package com.dortera.scp.application.facade.vo.boh;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
public class StoreReceiveDDetailVO implements Serializable {

  /**
   * The id is written to JSON as a string, so JavaScript clients that parse numbers as doubles
   * keep every digit of values above 2^53.
   */
  @ApiModelProperty(value = "明细id")
  @JsonSerialize(using = ToStringSerializer.class)
  private Long id;

  @ApiModelProperty(value = "商品id")
  private Long itemId;

  @ApiModelProperty("商品url")
  private String imageUrl;

  @ApiModelProperty(value = "商品编码")
  private String itemCode;

  @ApiModelProperty(value = "商品名称")
  private String itemName;

  @ApiModelProperty(value = "单位")
  private String uom;

  private String uomName;

  /**
   * The three quantities use BigDecimal, so fractional amounts stay exact instead of picking up
   * binary floating-point rounding.
   */
  @ApiModelProperty("订货数")
  private BigDecimal orderQty;

  @ApiModelProperty("已发数")
  private BigDecimal deliveryQty;

  @ApiModelProperty("实收数")
  private BigDecimal receiveQty;

  @ApiModelProperty(value = "库存状态")
  private String limit1;

  private String limit1Name;

  @ApiModelProperty(value = "生产日期")
  private LocalDateTime manuDate;

  @ApiModelProperty(value = "生产日期")
  private LocalDateTime expireDate;

  private String manuFactory;

  private String manuFactoryName;

  @ApiModelProperty(value = "批次")
  private String lotNo;

  @ApiModelProperty(value = "含税单价")
  private BigDecimal price;

  @ApiModelProperty(value = "订货单明细id")
  private Long orderDid;

  @ApiModelProperty(value = "是否管理批次")
  private Boolean lotFlag;

  @ApiModelProperty("厂家")
  private String lotFlagName;
}
