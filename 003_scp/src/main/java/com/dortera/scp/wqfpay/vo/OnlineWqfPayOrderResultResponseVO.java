/*
 * Holds the result of a 微企付 payment query, with the status, amounts, ids and end time all kept as
 * strings. Lombok's @Data generates accessors for the stored fields. The hand-written
 * compatibility accessors below read and write those same fields under older names, so each alias
 * shares its value with a stored field.
 */
package com.dortera.scp.wqfpay.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 微企付支付结果查询响应VO
 *
 */
@Data
@ApiModel("微企付支付结果查询响应")
@EqualsAndHashCode(callSuper = false)
public class OnlineWqfPayOrderResultResponseVO implements Serializable {

    private static final long serialVersionUID = 6074350548106028862L;

    @ApiModelProperty(value = "返回码")
    private String code;

    @ApiModelProperty(value = "支付金额")
    private String amount;

    @ApiModelProperty(value = "最终交易ID")
    private String finalTransactionId;

    @ApiModelProperty(value = "订单费用")
    private String orderFee;

    @ApiModelProperty(value = "外部支付ID")
    private String outPaymentId;

    @ApiModelProperty(value = "外部租户ID")
    private String outTenantId;

    @ApiModelProperty(value = "支付ID")
    private String paymentId;

    @ApiModelProperty(value = "支付状态")
    private String state;

    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "支付结束时间")
    private String timeEnd;

    @ApiModelProperty(value = "交易ID")
    private String transactionId;

    // ========== 兼容的方法别名 ==========
    
    @ApiModelProperty(value = "返回码（兼容）")
    public String getResultCode() {
        return this.code;
    }
    
    public void setResultCode(String resultCode) {
        this.code = resultCode;
    }
    
    /**
     * getResultMsg reads state, just as getPayState does, so the message and the pay status are
     * one value; for example, setResultMsg("x") makes getPayState return "x".
     */
    @ApiModelProperty(value = "返回消息（兼容）")
    public String getResultMsg() {
        return this.state;
    }
    
    public void setResultMsg(String resultMsg) {
        this.state = resultMsg;
    }
    
    /**
     * The out trade number maps to outPaymentId and the trade number maps to paymentId; for
     * example, setOutTradeNo("A1") makes getOutPaymentId() return "A1".
     */
    @ApiModelProperty(value = "商户交易单号（兼容）")
    public String getOutTradeNo() {
        return this.outPaymentId;
    }
    
    public void setOutTradeNo(String outTradeNo) {
        this.outPaymentId = outTradeNo;
    }
    
    @ApiModelProperty(value = "系统交易单号（兼容）")
    public String getTradeNo() {
        return this.paymentId;
    }
    
    public void setTradeNo(String tradeNo) {
        this.paymentId = tradeNo;
    }
    
    @ApiModelProperty(value = "支付状态（兼容）")
    public String getPayState() {
        return this.state;
    }
    
    public void setPayState(String payState) {
        this.state = payState;
    }
    
    @ApiModelProperty(value = "支付金额（兼容）")
    public String getTradeAmount() {
        return this.amount;
    }
    
    public void setTradeAmount(String tradeAmount) {
        this.amount = tradeAmount;
    }
    
    /**
     * getPaySuccessTime returns timeEnd unchanged and never looks at state, so callers must check
     * the state themselves.
     */
    @ApiModelProperty(value = "支付成功时间（兼容）")
    public String getPaySuccessTime() {
        return this.timeEnd;
    }
    
    public void setPaySuccessTime(String paySuccessTime) {
        this.timeEnd = paySuccessTime;
    }

}
