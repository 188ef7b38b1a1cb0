/*
 * Carries one refund request: the enterprise, an outside refund ID, the payment, total and refund
 * amounts as BigDecimal, and a reason.
 */
package com.dortera.scp.pay.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class RefundParamVO implements Serializable {


    private static final long serialVersionUID = 6347096609937844027L;

    private String entId;
    private String outRefundId;
    private String paymentId;
    private BigDecimal totalAmount;
    private BigDecimal refundAmount;
    private String refundReason;
}
