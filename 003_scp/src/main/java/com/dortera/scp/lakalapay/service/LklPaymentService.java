package com.dortera.scp.lakalapay.service;

import com.alibaba.fastjson.JSONObject;
import com.dortera.scp.lakalapay.vo.BalanceResponseVO;
import com.dortera.scp.lakalapay.vo.OnlineLklPayOrderParamVO;
import com.dortera.scp.lakalapay.vo.OnlineLklPayOrderResponseVO;
import com.dortera.scp.lakalapay.vo.OnlineLklPayOrderResultResponseVO;
import com.dortera.scp.lakalapay.vo.QueryAccountDtlParamVO;
import com.dortera.scp.lakalapay.vo.QueryBalanceParamVO;
import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;

import com.alibaba.fastjson.JSONException;

/**
 * The interface Lkl payment service.
 */
public interface LklPaymentService {

    /**
     * Create mp pay online online lkl pay order response vo.
     *
     * @param payOrderParamVO the pay order param vo
     * @return the online lkl pay order response vo
     */
    OnlineLklPayOrderResponseVO createMpPayOnline(OnlineLklPayOrderParamVO payOrderParamVO);

    /**
     * Query result online lkl pay order result response vo.
     *
     * @param docNo the doc no
     * @return the online lkl pay order result response vo
     */
    OnlineLklPayOrderResultResponseVO queryResult(String docNo);

    /**
     * Query balance balance response vo.
     *
     * @param paramVO the param vo
     * @return the balance response vo
     */
    BalanceResponseVO queryBalance(QueryBalanceParamVO paramVO);

    /**
     * Query account dtl json object.
     *
     * @param paramVO the param vo
     * @return the json object
     */
    JSONObject queryAccountDtl(QueryAccountDtlParamVO paramVO);

    /**
     * Payment notify string.
     *
     * @param bizContent the biz content
     * @return the string
     * @throws EntpayException the entpay exception
     * @throws JSONException   the json exception
     */
    String paymentNotify(String bizContent) throws EntpayException, JSONException;

    /**
     * Auto pay notify string.
     *
     * @param bizContent the biz content
     * @return the string
     */
    String autoPayNotify(String bizContent);
}
