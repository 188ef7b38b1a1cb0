package com.dortera.scp.wqfpay.service;

import com.dortera.scp.wqfpay.vo.OnlineWqfPayOrderParamVO;
import com.dortera.scp.wqfpay.vo.OnlineWqfPayOrderResultResponseVO;
import com.dortera.scp.wqfpay.vo.WqfPayResponseVO;

/**
 * 微企付支付服务接口
 *
 */
public interface WqfPaymentService {

    /**
     * 微企付在线支付下单
     *
     * @param wqfPaymentApiVO 微企付支付接口参数VO
     * @return 微企付支付接口执行结果VO
     */
    WqfPayResponseVO createMpPayOnline(OnlineWqfPayOrderParamVO wqfPaymentApiVO);

    /**
     * 微企付支付结果查询
     *
     * @param docNo 支付单据编号
     * @return 支付结果
     */
    OnlineWqfPayOrderResultResponseVO queryResult(String docNo);

    /**
     * 支付通知
     */
    String paymentNotify(String paySubject);

    /**
     * 取消支付
     * @param outTradeNo 微企付订单号
     * @param reason 取消原因
     */
    void closePayByDocNo(String outTradeNo, String reason);
    
    /**
     * 支付补偿：查询微企付订单，如果成功则同步支付/更新业务
     */
    boolean compensateIfPaidAtWqf(String outTradeNo);

}
