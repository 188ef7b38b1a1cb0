package com.dortera.scp.wqfpay.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 微企付支付回调通知VO
 */
@Data
@ApiModel("微企付支付回调通知")
public class WqfPayNotifyVO implements Serializable {

    private static final long serialVersionUID = 6074350548106028865L;

    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "支付状态")
    private String state;

    @ApiModelProperty(value = "微企付支付单号")
    private String paymentId;

    @ApiModelProperty(value = "商户支付单号（支付单据编号）")
    private String outPaymentId;

    @ApiModelProperty(value = "交易ID")
    private String transactionId;

    @ApiModelProperty(value = "支付结束时间")
    private String timeEnd;

    @ApiModelProperty(value = "订单费用")
    private String orderFee;

    @ApiModelProperty(value = "支付金额")
    private String amount;

    @ApiModelProperty(value = "错误信息")
    private String errmsg;

    @ApiModelProperty(value = "最终交易ID")
    private String finalTransactionId;

    @ApiModelProperty(value = "外部租户ID")
    private String outTenantId;

    @ApiModelProperty(value = "签名")
    private String sign;

    @ApiModelProperty(value = "回调类型，补偿任务为AUTO")
    private String callbackType;
}
