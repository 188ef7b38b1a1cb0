/*
 * Message body for the order-payment channel. On top of the BaseMessage fields, it carries the
 * source document number, the flow number, the received amount and the payment success time.
 */
package com.dortera.scp.application.facade.vo.param.order;

import com.elitescloud.boot.mq.common.BaseMessage;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * callSuper = true makes equals and hashCode also compare the inherited BaseMessage fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ScpOrderPayMqParam extends BaseMessage implements Serializable {

    public static final String SCP_ORDER_PAY_CHANNEL = "scp_order_pay";

    private String businessKey;

    private String srcDocNo;

    private String flowNo;

    @ApiModelProperty("实际收款金额")
    private BigDecimal realRecAmt;

    @ApiModelProperty("微企付支付成功日期")
    private LocalDateTime payDateTime;
}
