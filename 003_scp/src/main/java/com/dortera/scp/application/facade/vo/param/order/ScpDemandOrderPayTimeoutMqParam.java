/*
 * Serializable message body naming a demand order whose payment timed out, by business key and
 * document ID, and a target status.
 */
package com.dortera.scp.application.facade.vo.param.order;

import lombok.Data;

import java.io.Serial;
import java.io.Serializable;

@Data
public class ScpDemandOrderPayTimeoutMqParam implements Serializable {

  @Serial private static final long serialVersionUID = -8671274749206616429L;

  public static final String SCP_ORDER_PAY_TIMEOUT_CHANNEL = "scp_order_pay_timeout";

  private String businessKey;
  private Long docId;
  private String targetStatus;
}
