/*
 * Holds the answer to an online payment order query: a result code, two trade numbers, payment
 * state and success time, failure reason, payer and payee accounts, amount, external business
 * number and a sub-order list. All values are strings except the sub-order list, which is an
 * untyped Object. The no-argument constructor and setters let the object be filled one field at a
 * time. Equality, hashing and toString all read the eleven fields in the same order through the
 * getters. Equality compares values and counts two nulls as a match.
 */
package com.dortera.scp.lakalapay.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("在线支付入参")
public class OnlineLklPayOrderResultResponseVO implements Serializable {

    private static final long serialVersionUID = 6074350548106028859L;
    /**
     * Kept as a String, so the codes named in the annotation must be compared as text, such as
     * "0", never as numbers; the field is null until set.
     */
    @ApiModelProperty(value = "查询结果 (0-成功 1-无此交易)", required = true)
    private String resultCode;

    /** 系统交易单号*/
    @ApiModelProperty(value = "系统交易单号", required = true)
    private String tradeNo;

    /** 商户交易订单号*/
    @ApiModelProperty(value = "商户交易订单号", required = true)
    private String outTradeNo;

    /** 交易状态 (accepted-已受理 fail-失败 success-支付成功)*/
    @ApiModelProperty(value = "交易状态 (accepted-已受理 fail-失败 success-支付成功)", required = true)
    private String payState;

    /** 支付成功时间 (yyyy-MM-dd HH:mm:ss)*/
    @ApiModelProperty("支付成功时间 (yyyy-MM-dd HH:mm:ss)")
    private String paySuccessTime;

    /** 失败原因*/
    @ApiModelProperty("失败原因")
    private String errMsg;

    /** 付款账号*/
    @ApiModelProperty("付款账号")
    private String payerAccountNo;

    /** 收款账号*/
    @ApiModelProperty("收款账号")
    private String payeeAccountNo;

    /** 交易金额 (保留两位小数，单位:元)*/
    @ApiModelProperty("交易金额 (保留两位小数，单位:元)")
    private String tradeAmount;

    /** 外部系统业务单号*/
    @ApiModelProperty("外部系统业务单号")
    private String outBussNo;

    /** 子订单列表 (主单对应的子单列表，json格式)*/
    @ApiModelProperty("子订单列表 (主单对应的子单列表，json格式)")
    private Object subList;

    /**
     * Leaves every field null; each getter returns null until its setter is called, so callers
     * must expect null for any field that was never filled.
     */
    public OnlineLklPayOrderResultResponseVO() {
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    public String getOutTradeNo() {
        return this.outTradeNo;
    }

    public String getPayState() {
        return this.payState;
    }

    public String getPaySuccessTime() {
        return this.paySuccessTime;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public String getPayerAccountNo() {
        return this.payerAccountNo;
    }

    public String getPayeeAccountNo() {
        return this.payeeAccountNo;
    }

    public String getTradeAmount() {
        return this.tradeAmount;
    }

    public String getOutBussNo() {
        return this.outBussNo;
    }

    public Object getSubList() {
        return this.subList;
    }

    public void setResultCode(final String resultCode) {
        this.resultCode = resultCode;
    }

    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setOutTradeNo(final String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayState(final String payState) {
        this.payState = payState;
    }

    public void setPaySuccessTime(final String paySuccessTime) {
        this.paySuccessTime = paySuccessTime;
    }

    public void setErrMsg(final String errMsg) {
        this.errMsg = errMsg;
    }

    public void setPayerAccountNo(final String payerAccountNo) {
        this.payerAccountNo = payerAccountNo;
    }

    public void setPayeeAccountNo(final String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    public void setTradeAmount(final String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setOutBussNo(final String outBussNo) {
        this.outBussNo = outBussNo;
    }

    public void setSubList(final Object subList) {
        this.subList = subList;
    }

    /**
     * Runs in order: same instance, then type, then canEqual, then a null-safe check of each field
     * in declaration order. It returns false at the first field that differs. Strings compare by
     * text, so a tradeAmount of "12.5" does not equal "12.50", and two paySuccessTime strings for
     * the same moment must be spelled alike.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OnlineLklPayOrderResultResponseVO)) {
            return false;
        } else {
            OnlineLklPayOrderResultResponseVO other = (OnlineLklPayOrderResultResponseVO)o;
            // Asks the other object, not this one, so a subclass that overrides canEqual can
            // refuse to equal a plain instance, and a.equals(b) then matches b.equals(a).
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$resultCode = this.getResultCode();
                Object other$resultCode = other.getResultCode();
                if (this$resultCode == null) {
                    if (other$resultCode != null) {
                        return false;
                    }
                } else if (!this$resultCode.equals(other$resultCode)) {
                    return false;
                }

                Object this$tradeNo = this.getTradeNo();
                Object other$tradeNo = other.getTradeNo();
                if (this$tradeNo == null) {
                    if (other$tradeNo != null) {
                        return false;
                    }
                } else if (!this$tradeNo.equals(other$tradeNo)) {
                    return false;
                }

                // The labelled block is another form of the same null-safe test: break skips the
                // return false below when both values are null or equal, and any other case falls
                // through to it.
                outTradeNoMatches: {
                    Object this$outTradeNo = this.getOutTradeNo();
                    Object other$outTradeNo = other.getOutTradeNo();
                    if (this$outTradeNo == null) {
                        if (other$outTradeNo == null) {
                            break outTradeNoMatches;
                        }
                    } else if (this$outTradeNo.equals(other$outTradeNo)) {
                        break outTradeNoMatches;
                    }

                    return false;
                }

                payStateMatches: {
                    Object this$payState = this.getPayState();
                    Object other$payState = other.getPayState();
                    if (this$payState == null) {
                        if (other$payState == null) {
                            break payStateMatches;
                        }
                    } else if (this$payState.equals(other$payState)) {
                        break payStateMatches;
                    }

                    return false;
                }

                Object this$paySuccessTime = this.getPaySuccessTime();
                Object other$paySuccessTime = other.getPaySuccessTime();
                if (this$paySuccessTime == null) {
                    if (other$paySuccessTime != null) {
                        return false;
                    }
                } else if (!this$paySuccessTime.equals(other$paySuccessTime)) {
                    return false;
                }

                errMsgMatches: {
                    Object this$errMsg = this.getErrMsg();
                    Object other$errMsg = other.getErrMsg();
                    if (this$errMsg == null) {
                        if (other$errMsg == null) {
                            break errMsgMatches;
                        }
                    } else if (this$errMsg.equals(other$errMsg)) {
                        break errMsgMatches;
                    }

                    return false;
                }

                payerAccountNoMatches: {
                    Object this$payerAccountNo = this.getPayerAccountNo();
                    Object other$payerAccountNo = other.getPayerAccountNo();
                    if (this$payerAccountNo == null) {
                        if (other$payerAccountNo == null) {
                            break payerAccountNoMatches;
                        }
                    } else if (this$payerAccountNo.equals(other$payerAccountNo)) {
                        break payerAccountNoMatches;
                    }

                    return false;
                }

                Object this$payeeAccountNo = this.getPayeeAccountNo();
                Object other$payeeAccountNo = other.getPayeeAccountNo();
                if (this$payeeAccountNo == null) {
                    if (other$payeeAccountNo != null) {
                        return false;
                    }
                } else if (!this$payeeAccountNo.equals(other$payeeAccountNo)) {
                    return false;
                }

                tradeAmountMatches: {
                    Object this$tradeAmount = this.getTradeAmount();
                    Object other$tradeAmount = other.getTradeAmount();
                    if (this$tradeAmount == null) {
                        if (other$tradeAmount == null) {
                            break tradeAmountMatches;
                        }
                    } else if (this$tradeAmount.equals(other$tradeAmount)) {
                        break tradeAmountMatches;
                    }

                    return false;
                }

                outBussNoMatches: {
                    Object this$outBussNo = this.getOutBussNo();
                    Object other$outBussNo = other.getOutBussNo();
                    if (this$outBussNo == null) {
                        if (other$outBussNo == null) {
                            break outBussNoMatches;
                        }
                    } else if (this$outBussNo.equals(other$outBussNo)) {
                        break outBussNoMatches;
                    }

                    return false;
                }

                // subList is an Object, so the result comes from the stored object's own equals; a
                // JSON string and a parsed list holding the same data compare unequal.
                Object this$subList = this.getSubList();
                Object other$subList = other.getSubList();
                if (this$subList == null) {
                    if (other$subList != null) {
                        return false;
                    }
                } else if (!this$subList.equals(other$subList)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields should override it
     * so plain instances do not equal it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OnlineLklPayOrderResultResponseVO;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds that
     * field's hash, or 43 for null. For example, after a null resultCode the running value is 1 *
     * 59 + 43 = 102. Overflow wraps silently in int arithmetic. Equal objects read the same
     * fields, so they get the same hash. Changing a field while the object is a key in a hash map
     * or set strands it under its old hash.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $resultCode = this.getResultCode();
        result = result * 59 + ($resultCode == null ? 43 : $resultCode.hashCode());
        Object $tradeNo = this.getTradeNo();
        result = result * 59 + ($tradeNo == null ? 43 : $tradeNo.hashCode());
        Object $outTradeNo = this.getOutTradeNo();
        result = result * 59 + ($outTradeNo == null ? 43 : $outTradeNo.hashCode());
        Object $payState = this.getPayState();
        result = result * 59 + ($payState == null ? 43 : $payState.hashCode());
        Object $paySuccessTime = this.getPaySuccessTime();
        result = result * 59 + ($paySuccessTime == null ? 43 : $paySuccessTime.hashCode());
        Object $errMsg = this.getErrMsg();
        result = result * 59 + ($errMsg == null ? 43 : $errMsg.hashCode());
        Object $payerAccountNo = this.getPayerAccountNo();
        result = result * 59 + ($payerAccountNo == null ? 43 : $payerAccountNo.hashCode());
        Object $payeeAccountNo = this.getPayeeAccountNo();
        result = result * 59 + ($payeeAccountNo == null ? 43 : $payeeAccountNo.hashCode());
        Object $tradeAmount = this.getTradeAmount();
        result = result * 59 + ($tradeAmount == null ? 43 : $tradeAmount.hashCode());
        Object $outBussNo = this.getOutBussNo();
        result = result * 59 + ($outBussNo == null ? 43 : $outBussNo.hashCode());
        Object $subList = this.getSubList();
        result = result * 59 + ($subList == null ? 43 : $subList.hashCode());
        return result;
    }

    /**
     * Joins the field values in declaration order; a null field prints as "null", and subList
     * prints through its own toString, so the text depends on what object was stored there.
     */
    public String toString() {
        return "OnlineLklPayOrderResultResponseVO(resultCode=" + this.getResultCode() + ", tradeNo=" + this.getTradeNo() + ", outTradeNo=" + this.getOutTradeNo() + ", payState=" + this.getPayState() + ", paySuccessTime=" + this.getPaySuccessTime() + ", errMsg=" + this.getErrMsg() + ", payerAccountNo=" + this.getPayerAccountNo() + ", payeeAccountNo=" + this.getPayeeAccountNo() + ", tradeAmount=" + this.getTradeAmount() + ", outBussNo=" + this.getOutBussNo() + ", subList=" + this.getSubList() + ")";
    }
}
