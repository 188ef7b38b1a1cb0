/*
 * Declares handlers for payment notifications: a paid-order callback, a refund callback, and a
 * payment notice supplied as a parameter object.
 */
package com.dortera.scp.pay.service;

import com.dortera.scp.pay.vo.PayNoficeParamVO;
import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;
import com.tenpay.business.entpay.mse.sdk.model.PaymentNotifyModel;
import com.tenpay.business.entpay.mse.sdk.model.RefundNotifyModel;

/**
 * 验证通知内容
  */
public interface NotifyVerifyService {

    void processNotify(PaymentNotifyModel body) throws EntpayException;

    void processRefundNotify(RefundNotifyModel body );

    void devopsPayNotify(PayNoficeParamVO body) throws EntpayException;
}
