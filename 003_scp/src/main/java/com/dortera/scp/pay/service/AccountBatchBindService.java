/*
 * Declares the batch account binding operations: submitting a binding request, and turning a
 * binding notification's plain text and signature into a String response.
 */
package com.dortera.scp.pay.service;

import com.dortera.scp.pay.vo.AccountBindParamVO;
import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;

import com.alibaba.fastjson.JSONException;

public interface AccountBatchBindService {

    /**
     * 批量绑定微企付账户
     *
     * @param param 入参
     */
    void accountBind(AccountBindParamVO param);

    String accountBindNotify(String plainText, String verifySignature) throws EntpayException, JSONException;
}
