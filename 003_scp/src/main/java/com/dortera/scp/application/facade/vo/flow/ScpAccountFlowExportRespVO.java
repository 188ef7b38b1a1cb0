/*
 * Serializable row of the account-flow export: flow type, order number, amount and order time,
 * with getters, setters, equals, hashCode and toString generated by Lombok's @Data.
 */
package com.dortera.scp.application.facade.vo.flow;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@ApiModel(value = "ScpAccountFlowExportRespVO", description = "账户流水")
public class ScpAccountFlowExportRespVO implements Serializable {

  /**
   * Fixed version id, so the serialized form stays compatible while the fields are unchanged.
   */
  private static final long serialVersionUID = -8671274749206616421L;

  @ApiModelProperty("类型")
  private String flowType;

  @ApiModelProperty("订单号")
  private String rootDocNo;

  @ApiModelProperty("金额")
  private BigDecimal totalAmt;

  @ApiModelProperty("订单时间")
  private LocalDateTime docCreateDate;
}
