/*
 * Message body, paired with the channel name below, reporting a payment on an order document:
 * number and class, amount, payment ID and payer.
 */
package com.dortera.scp.application.facade.vo.param.order;

import com.elitescloud.boot.mq.common.BaseMessage;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class ScpOrderUpdatePayStatusMqParam extends BaseMessage implements Serializable {

  public static final String SCP_ORDER_UPDATE_PAY_STATUS_CHANNEL = "scp_order_update_pay_status";

  private String businessKey;

  private String docNo;

  /**
   * BigDecimal keeps the paid amount exact, with no binary rounding.
   */
  private BigDecimal amt;

  private String paymentId;

  @ApiModelProperty(value = "付款人名称")
  private String payerName;

  private String docCls;
}
