/*
 * Holds payment-notification fields as plain values, with Lombok-generated accessors and no
 * validation constraints.
 */
package com.dortera.scp.pay.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@ApiModel("支付通知参数")
@Data
public class PayNoficeParamVO implements Serializable {

    private static final long serialVersionUID = -2254497827830113556L;

    /**
     * A whole-number Long, unlike the BigDecimal amount on the order request.
     */
    private Long amount;

    private String paymentId;

    private String outPaymentId;

    private String payTime;
}
