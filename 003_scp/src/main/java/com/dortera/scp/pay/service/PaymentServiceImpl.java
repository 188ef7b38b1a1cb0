/*
 * Opens entpay payments for upstream purchase or transfer documents and returns a link to the
 * payment page. The online entry points both go through payOnline. It checks that the source
 * document is unpaid and returns a cached link if one exists. Otherwise it builds a request, opens
 * a mini-program or QR-code payment, marks the demand order rows, and asks AccountLinkService for
 * a link. Every payment opened, directly or online, passes openPayment's status gate. Payment
 * notifications are verified with the platform public key and then handed to NotifyVerifyService.
 */
package com.dortera.scp.pay.service;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.redis.util.RedisUtils;
import com.dortera.inv.dto.invTro.InvTroOnlinePayRpcDTO;
import com.dortera.pur.dto.po.PurPoOnlinePayRpcDTO;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepoProc;
import com.dortera.scp.pay.config.EntpayProperties;
import com.dortera.scp.pay.vo.OnlinePayOrderParamVO;
import com.dortera.scp.pay.vo.PayOrderReqDTO;
import com.dortera.scp.rmi.RmiInvStkRpcService;
import com.dortera.scp.rmi.RmiPurRpcService;
import com.tenpay.business.entpay.mse.sdk.api.Payment;
import com.tenpay.business.entpay.mse.sdk.api.Redirect;
import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;
import com.tenpay.business.entpay.mse.sdk.model.PaymentNotifyModel;
import com.tenpay.business.entpay.mse.sdk.model.PaymentParam;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 微企付（entpay SDK）订单支付实现
 * <p>
 * 以支付单据编号为商户支付单号在微企付开单，生成支付跳转链接（缓存 SCP_ONLINE_PAY:单号 并登记超时关单），
 * 支付结果由回调或定时任务（scpDemandOrderPayResultHandler）回写。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class PaymentServiceImpl implements PaymentService {

    /** 支付链接有效期（分钟） */
    private static final long PAY_EXPIRE_MINUTES = 30L;
    /**
     * Redis key prefix; the full key is the prefix plus the document number, for example
     * "SCP_ONLINE_PAY:PO0001". This class only reads it.
     */
    private static final String ONLINE_PAY_KEY = "SCP_ONLINE_PAY:";

    private final EntpayProperties entpayProperties;
    private final AccountLinkService accountLinkService;
    private final NotifyVerifyService notifyVerifyService;
    private final RedisUtils redisUtils;
    private final RmiPurRpcService rmiPurRpcService;
    private final RmiInvStkRpcService rmiInvStkRpcService;
    private final ScpDemandOrderDRepoProc scpDemandOrderDRepoProc;

    @Override
    public Payment createMpPay(PayOrderReqDTO payOrderReqDTO) throws EntpayException {
        // Public entry that payOnline also uses, so callers that pass a prepared request get the
        // same paid/closed checks.
        return openPayment(Payment.createMpPay(paymentParam(payOrderReqDTO)));
    }

    @Override
    public Redirect createMpPayOnline(OnlinePayOrderParamVO onlinePayOrderParamVO) {
        // true selects the mini-program payment; the QR-code variant below passes false.
        return payOnline(onlinePayOrderParamVO, true);
    }

    @Override
    public String paymentNotify(String body, String signature) throws EntpayException {
        // Returning FAIL before parsing means an unverified body never reaches processNotify.
        if (!EntpayNotifyVerifier.verify(body, signature, entpayProperties.getTbepPublicKey())) {
            log.warn("微企付支付通知验签失败，拒绝处理：{}", body);
            return "FAIL";
        }
        // Exceptions from processNotify propagate to the caller instead of becoming a FAIL reply.
        notifyVerifyService.processNotify(JSON.parseObject(body, PaymentNotifyModel.class));
        return "SUCCESS";
    }

    @Override
    public Payment createQrCodePay(PayOrderReqDTO payOrderReqDTO) throws EntpayException {
        return openPayment(Payment.createQrCodePay(paymentParam(payOrderReqDTO)));
    }

    @Override
    public Redirect createQrCodePayOnline(OnlinePayOrderParamVO onlinePayOrderParamVO) {
        return payOnline(onlinePayOrderParamVO, false);
    }

    /**
     * 在线支付下单：校验上游单据未支付，已有未过期的支付链接直接返回，否则开单并生成支付链接
     */
    private Redirect payOnline(OnlinePayOrderParamVO param, boolean mp) {
        String docNo = param.getDocNo();
        // The paid check runs before the cache lookup, so a document that has been paid gets an
        // error, not a stale cached link.
        checkUnpaid(param);
        Object cached = redisUtils.get(ONLINE_PAY_KEY + docNo);
        // On a cache hit no new payment is opened and the demand order rows are not updated again;
        // the stored JSON text is turned back into a Redirect.
        if (cached != null) {
            return JSONUtil.toBean(cached.toString(), Redirect.class);
        }
        PayOrderReqDTO req = new PayOrderReqDTO();
        req.setOutPaymentId(docNo);
        // 金额单位：分
        req.setAmount(param.getAmt().multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.HALF_UP).longValue());
        req.setCurrency("CNY");
        // 30 minutes × 60,000 ms = 1,800,000 ms after now; the same Date is later passed to the
        // link, so link and payment expire together.
        req.setExpireTime(new Date(System.currentTimeMillis() + PAY_EXPIRE_MINUTES * 60_000L));
        req.setEntId(param.getEntId());
        req.setEntName(param.getEntName());
        req.setMemo(param.getRemark());
        req.setPayerClientIp(param.getClientIp());
        req.setPayerUa(param.getPayerUa());
        req.setCreateTime(new Date());
        req.setStoreId(param.getStoreCode());
        req.setStoreName(param.getStoreName());
        // A blank mini-program path in the request falls back to the configured default.
        req.setMpPath(StrUtil.blankToDefault(param.getMpPath(), entpayProperties.getMpPath()));
        req.setPayerName(param.getPayerName());
        req.setPayerType(param.getPayerType());
        try {
            // A BusinessException from openPayment (paid or closed) is not caught below. It
            // propagates, and the rows are not flagged.
            Payment payment = mp ? createMpPay(req) : createQrCodePay(req);
            // 记录付款人与在线支付标识，关单时清除
            scpDemandOrderDRepoProc.updateOnlinePayFlagAndPayerNameBySrcDocNo(docNo, param.getPayerName(), true);
            return accountLinkService.createPaymentLink(payment.getPaymentId(), docNo, req.getExpireTime());
        } catch (EntpayException e) {
            log.error("微企付支付下单失败，docNo：{}", docNo, e);
            throw new BusinessException("微企付支付下单失败：" + e.getMessage());
        }
    }

    /**
     * 微企付开单请求：金额(分)、有效期、收款商户、付款人、门店
     */
    private static PaymentParam paymentParam(PayOrderReqDTO req) {
        // Only the outPaymentId, amount, currency, expiry, entId, payer name and store id of the
        // request reach the SDK.
        return PaymentParam.builder().outPaymentId(req.getOutPaymentId()).amount(req.getAmount()).currency(req.getCurrency())
                .expireTime(req.getExpireTime()).entId(req.getEntId()).payerName(req.getPayerName()).storeId(req.getStoreId()).build();
    }

    /**
     * 以商户支付单号开单（同号未支付的支付单沿用）；已支付或已关闭的支付单不能再次支付
     */
    private Payment openPayment(Payment payment) {
        // The SDK returns the payment for this outPaymentId with its current status; a paid one is
        // rejected as already paid.
        if ("SUCCEEDED".equals(payment.getPayStatus())) {
            throw new BusinessException("订单已支付");
        }
        // A closed payment cannot be reopened under the same outPaymentId; the message names it.
        if ("CLOSED".equals(payment.getPayStatus())) {
            throw new BusinessException("支付单已关闭：" + payment.getOutPaymentId());
        }
        log.info("微企付开单：outPaymentId={}, paymentId={}, amount={}", payment.getOutPaymentId(), payment.getPaymentId(), payment.getAmount());
        return payment;
    }

    /**
     * 上游单据校验：采购订单(PO)查采购域，其它查库存域
     */
    private void checkUnpaid(OnlinePayOrderParamVO param) {
        Boolean paid;
        // The first two characters pick the service: "PO0001" asks the purchase service, and any
        // other prefix asks the inventory service, both by docId.
        if ("PO".equals(StrUtil.sub(param.getDocNo(), 0, 2))) {
            PurPoOnlinePayRpcDTO info = rmiPurRpcService.findOnlinePayInfo(param.getDocId());
            if (info == null) {
                throw new BusinessException("支付订单不存在，请联系管理员");
            }
            paid = info.getOnlinePayFlag();
        } else {
            InvTroOnlinePayRpcDTO info = rmiInvStkRpcService.findOnlinePayInfo(param.getDocId());
            if (info == null) {
                throw new BusinessException("支付订单不存在，请联系管理员");
            }
            paid = info.getOnlinePayFlag();
        }
        // A null flag counts as unpaid; only an explicit TRUE blocks payment.
        if (Boolean.TRUE.equals(paid)) {
            throw new BusinessException("订单已支付");
        }
    }
}
