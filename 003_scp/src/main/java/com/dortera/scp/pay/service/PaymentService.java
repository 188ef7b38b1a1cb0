/*
 * Declares order payment operations. It creates mini-program and QR-code payments either from a
 * PayOrderReqDTO, returning the SDK Payment, or from an online order parameter object, returning a
 * Redirect. It also handles a raw notification body with its signature and returns a string reply.
 */
package com.dortera.scp.pay.service;

import com.dortera.scp.pay.vo.OnlinePayOrderParamVO;
import com.dortera.scp.pay.vo.PayOrderReqDTO;
import com.tenpay.business.entpay.mse.sdk.api.Payment;
import com.tenpay.business.entpay.mse.sdk.api.Redirect;
import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;

import com.alibaba.fastjson.JSONException;

/**
 * 订单支付操作
  */
public interface PaymentService {

    Payment createMpPay(PayOrderReqDTO payOrderReqDTO) throws EntpayException;

    Redirect createMpPayOnline(OnlinePayOrderParamVO onlinePayOrderParamVO);

    String paymentNotify(String body, String signature) throws EntpayException, JSONException;

    Payment createQrCodePay(PayOrderReqDTO payOrderReqDTO) throws EntpayException;

    Redirect createQrCodePayOnline(OnlinePayOrderParamVO onlinePayOrderParamVO);
}
