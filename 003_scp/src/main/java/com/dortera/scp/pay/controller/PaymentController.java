/*
 * Exposes REST endpoints under /payments for placing online payment orders and for querying,
 * closing, fee and balance checks against the payment SDK. The two order endpoints stamp the
 * caller's IP onto the request body and pass it to PaymentService, which returns the Redirect the
 * client follows. The query, close, fee and balance endpoints skip the service and call static SDK
 * methods directly, so any EntpayException propagates out of the handler. Only the balance query
 * reads the injected EntpayProperties, for the enterprise and account ids.
 */
package com.dortera.scp.pay.controller;

import cn.hutool.extra.servlet.ServletUtil;
import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.common.annotation.BusinessObjectOperation;
import com.elitescloud.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dortera.scp.pay.config.EntpayProperties;
import com.dortera.scp.pay.service.PaymentService;
import com.dortera.scp.pay.vo.OnlinePayOrderParamVO;
import com.tenpay.business.entpay.mse.sdk.api.Payment;
import com.tenpay.business.entpay.mse.sdk.api.Redirect;
import com.tenpay.business.entpay.mse.sdk.api.Withdraw;
import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;
import com.tenpay.business.entpay.mse.sdk.model.PaymentClose;
import com.tenpay.business.entpay.mse.sdk.model.PaymentCloseParam;
import com.tenpay.business.entpay.mse.sdk.model.RetrieveBalanceGetParam;

import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单支付操作
  */
@RestController
@RequestMapping("/payments")
@RequiredArgsConstructor
@Slf4j
@Validated
public class PaymentController {

    /**
     * Builds the orders for the two create endpoints; no other handler uses it.
     */
    private final PaymentService paymentService;

    /**
     * Supplies the enterprise id and account id for the balance query, its only use in this
     * controller.
     */
    private final EntpayProperties entpayProperties;

    /**
     * 创建小程序支付
     */
    @ApiOperation("小程序支付下单")
    @PostMapping("/online/mp-pay")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ELSE, operationDescription = "小程序支付下单", allowRepeatRequest = false)
    public Redirect createOnlineMPPay(HttpServletRequest request, @RequestBody @Validated OnlinePayOrderParamVO onlinePayOrderParamVO) {
        // The body is logged as JSON here, while the QR-code handler logs its toString instead.
        log.info("小程序支付下单请求参数：{}", JSONUtil.toJsonStr(onlinePayOrderParamVO));
        // Hutool resolves the IP from proxy headers before falling back to the socket address, and
        // the next line overwrites whatever clientIp the body carried.
        String clientIP = ServletUtil.getClientIP(request);
        onlinePayOrderParamVO.setClientIp(clientIP);
        return paymentService.createMpPayOnline(onlinePayOrderParamVO);
    }


    /**
     * 创建二维码支付
     */
    @ApiOperation("二维码支付下单")
    @PostMapping("/online/qrcode_pay")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ELSE, operationDescription = "二维码支付下单", allowRepeatRequest = false)
    public Redirect createOnlineQRPay(HttpServletRequest request, @RequestBody @Validated OnlinePayOrderParamVO onlinePayOrderParamVO) {
        log.info("二维码支付下单请求参数：{}", onlinePayOrderParamVO);
        String clientIP = ServletUtil.getClientIP(request);
        onlinePayOrderParamVO.setClientIp(clientIP);
        return paymentService.createQrCodePayOnline(onlinePayOrderParamVO);
    }

    /**
     * 查询订单明细（内单号）
     */
    @GetMapping("/{paymentId}")
    public Payment innerQuery(@PathVariable(value = "paymentId") String paymentId) throws EntpayException {
        log.info("查询订单明细(内单号)请求参数：{}", paymentId);
        // Looks up by the SDK's own payment id; the next handler does the same lookup by the
        // merchant document number.
        return Payment.retrieve(paymentId);
    }

    /**
     * 查询订单明细（外单号）
     */
    @GetMapping("/out-payment-id/{outPaymentId}")
    public Payment externalQuery(@PathVariable(value = "outPaymentId") String outPaymentId) throws EntpayException {
        log.info("查询订单明细(外单号)请求参数：{}", outPaymentId);
        return Payment.retrieveByOutPaymentId(outPaymentId);
    }

    /**
     * 关闭单笔支付
     */
    @GetMapping("/{paymentId}/close")
    public PaymentClose close(@PathVariable(value = "paymentId") String paymentId) throws EntpayException {
        // Every close sends the same fixed reason text, so only the path id varies between calls.
        PaymentCloseParam paymentCloseParam = PaymentCloseParam.builder().closeReason("关单原因").build();
        return Payment.close(paymentId, paymentCloseParam);
    }

    /**
     * 查询订单手续费
     */
    @GetMapping("/fee/{paymentId}")
    public Payment retrieveFee(@PathVariable(value = "paymentId") String paymentId) throws EntpayException {
        log.info("查询订单手续费请求参数：{}", paymentId);
        return Payment.retrieveFee(paymentId);
    }

    /**
     * 查询余额
     */
    @GetMapping("/withdraws/amounts")
    public Withdraw retrieveBalance() throws EntpayException {
        // Queries the receiver account for the configured enterprise account, so nothing from the
        // request affects the result.
        RetrieveBalanceGetParam param = RetrieveBalanceGetParam.builder()
                .accountType("RECEIVER_ACCOUNT")
                .entId(entpayProperties.getEntId())
                .entAcctId(entpayProperties.getEntAcctId())
                .build();
        return Withdraw.retrieveBalance(param);
    }
}
