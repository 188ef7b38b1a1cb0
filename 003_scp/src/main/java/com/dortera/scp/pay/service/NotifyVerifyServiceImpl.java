/*
 * Confirms that an online payment succeeded by re-checking its status with the payment SDK rather
 * than relying on the incoming payload. Both the callback path and the manual path load payment
 * settings from Redis, set the current tenant, and mark the document paid by remote call, choosing
 * the service by the document number's prefix. The callback path treats the cached redirect key as
 * a one-time marker. It deletes the key, cancels the delay-queue entry, moves demand order lines
 * to paying and publishes a pay message, and a transaction restores the key on rollback. The
 * manual path deletes the key unconditionally and records the payment with the finance service
 * instead.
 */
package com.dortera.scp.pay.service;

import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.context.TenantContextHolder;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.mq.MessageQueueTemplate;
import com.elitescloud.boot.redis.util.RedisUtils;
import com.elitescloud.boot.tenant.client.common.TenantClient;
import com.elitescloud.boot.wrapper.RedisWrapper;
import com.elitescloud.cloudt.system.dto.SysTenantDTO;
import com.dortera.fin.param.recorder.WeChatPayRecOrderRpcParam;
import com.dortera.inv.dto.invTro.InvTroOnlinePayParamDTO;
import com.dortera.pur.dto.po.PurPoOnlinePayParamDTO;
import com.dortera.scp.application.facade.vo.param.order.ScpOrderPayMqParam;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepoProc;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepoProc;
import com.dortera.scp.pay.config.EntpayProperties;
import com.dortera.scp.pay.vo.PayNoficeParamVO;
import com.dortera.scp.rmi.RmiFinRpcService;
import com.dortera.scp.rmi.RmiInvStkRpcService;
import com.dortera.scp.rmi.RmiPurRpcService;
import com.dortera.scp.utils.MessageDelyQueueService;
import com.dortera.scp.utils.SysUtils;
import com.tenpay.business.entpay.mse.sdk.api.Payment;
import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;
import com.tenpay.business.entpay.mse.sdk.model.PaymentNotifyModel;
import com.tenpay.business.entpay.mse.sdk.model.RefundNotifyModel;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service
@RequiredArgsConstructor
@Slf4j
public class NotifyVerifyServiceImpl implements NotifyVerifyService {

    private final RedisWrapper redisWrapper;
    private final RedisUtils redisUtils;
    private final RmiPurRpcService rmiPurRpcService;
    private final RmiFinRpcService rmiFinRpcService;
    private final RmiInvStkRpcService rmiInvStkRpcService;
    private final MessageDelyQueueService messageDelyQueueService;
    private final ScpDemandOrderDRepoProc scpDemandOrderDRepoProc;
    private final MessageQueueTemplate messageQueueTemplate;
    private final ScpDemandOrderRepoProc scpDemandOrderRepoProc;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void processNotify(PaymentNotifyModel body) throws EntpayException {
        Payment eventContent = body.getEventContent();
        String outPaymentId = eventContent.getOutPaymentId();

        // 验证通知内容
        Payment payment = Payment.retrieveByOutPaymentId(outPaymentId);
        // Only a SUCCEEDED status from a fresh SDK lookup by outPaymentId goes on; any other
        // status returns with nothing changed, so the notify body's own status is never relied on.
        if (!"SUCCEEDED".equals(payment.getPayStatus())) {
            log.info("支付状态【{}】，不处理，outPaymentId:{}", payment.getPayStatus(), outPaymentId);
            return;
        }
        // Settings come from the JSON stored under ENT_PAY_PROPERTIES in Redis, not from an
        // injected bean. A missing value throws BusinessException, which rolls the transaction
        // back.
        EntpayProperties entpayProperties = Optional
                .ofNullable(redisWrapper.apply(() -> {
                    return redisUtils.get("ENT_PAY_PROPERTIES");
                }, null))
                .map(Object::toString)
                .map(o -> JSONUtil.toBean(o, EntpayProperties.class))
                .orElseThrow(() -> new BusinessException("请联系管理员配置微企付信息"));
        SysTenantDTO sysTenantDTO = TenantClient.getTenant(entpayProperties.getTenantCode());
        // The tenant from the settings' tenant code is set ahead of every update and publish
        // below.
        TenantContextHolder.setCurrentTenant(sysTenantDTO);
        // 更新订单在线支付信息
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        // The first two characters choose the target: PO goes to the purchase service, and
        // anything else goes to the inventory stock service. An id shorter than two characters
        // makes substring throw. These updates run on every successful notify, repeated ones
        // included, and only the steps under the key check are guarded.
        if ("PO".equals(outPaymentId.substring(0, 2))) {
            PurPoOnlinePayParamDTO purPoOnlinePayParamDTO = new PurPoOnlinePayParamDTO();
            purPoOnlinePayParamDTO.setOnlinePayFlag(Boolean.TRUE);
            purPoOnlinePayParamDTO.setDocNo(outPaymentId);
            // Pay time must match yyyy-MM-dd HH:mm:ss exactly, or parsing throws
            // DateTimeParseException and the transaction rolls back.
            purPoOnlinePayParamDTO.setOnlinePayTime(LocalDateTime.parse(eventContent.getPayTime(), formatter));
            rmiPurRpcService.updateOnlinePay(purPoOnlinePayParamDTO);
        } else {
            InvTroOnlinePayParamDTO invTroOnlinePayParamDTO = new InvTroOnlinePayParamDTO();
            invTroOnlinePayParamDTO.setDocNo(outPaymentId);
            invTroOnlinePayParamDTO.setOnlinePayTime(LocalDateTime.parse(eventContent.getPayTime(), formatter));
            invTroOnlinePayParamDTO.setOnlinePayFlag(Boolean.TRUE);
            rmiInvStkRpcService.updateOnlinePay(invTroOnlinePayParamDTO);
        }
        //删除redis
        String key = "SCP_ONLINE_PAY:" + outPaymentId;
        // The key written when the redirect link was created marks a payment that has not been
        // processed yet. If the key is absent, an earlier notify consumed it or it expired after
        // 25 hours, and the remaining steps are skipped.
        if (redisUtils.hasKey(key)) {
            // The dump and TTL are captured before the delete so the key can be rebuilt. getExpire
            // reports -1 for a key with no expiry, and the restore turns that into 0, which Redis
            // treats as no expiry.
            byte[] keyDump = redisUtils.getRedisTemplate().dump(key);
            Long keyTtl = redisUtils.getRedisTemplate().getExpire(key, TimeUnit.MILLISECONDS);
            redisUtils.del(key);
            // A rolled-back callback puts the key back, so a later notify is still handled.
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                @Override
                public void afterCompletion(int status) {
                    // A commit leaves the key deleted. registerSynchronization needs active
                    // transaction synchronization, which @Transactional provides; calling it
                    // outside a transaction throws IllegalStateException.
                    if (status == STATUS_ROLLED_BACK && keyDump != null) {
                        redisUtils.getRedisTemplate().restore(key, keyDump, keyTtl != null && keyTtl > 0 ? keyTtl : 0L, TimeUnit.MILLISECONDS);
                    }
                }
            });

            messageDelyQueueService.remove(key);

            // Demand order lines whose source document id equals outPaymentId move to the PAYING
            // status code.
            scpDemandOrderDRepoProc.updatePayStatusBySrcDocId(outPaymentId, ScpUdcEnum.PAY_STATUS_PAYING.getValueCode());

            ScpOrderPayMqParam orderSubmitMqParam = new ScpOrderPayMqParam();
            orderSubmitMqParam.setSrcDocNo(outPaymentId);
            orderSubmitMqParam.setFlowNo(eventContent.getPaymentId());
            orderSubmitMqParam.setBusinessKey("scp_order_pay");
            orderSubmitMqParam.setPayDateTime(LocalDateTime.parse(eventContent.getPayTime(), formatter));
            // The amount arrives in hundredths, so 12345 becomes 123.45. Dividing by 100 always
            // terminates, so divide cannot throw here, and the result then passes through
            // processAmtScale.
            BigDecimal amt = SysUtils.processAmtScale(new BigDecimal(eventContent.getAmount().longValue()).divide(new BigDecimal(100)));
            orderSubmitMqParam.setRealRecAmt(amt);
            // If this send throws, the transaction rolls back and the callback above puts the key
            // back.
            messageQueueTemplate.publishMessageSync("yst-suplan", "scp_order_pay", orderSubmitMqParam);
        } else {
            // A repeated callback only logs, so the status update and message are not repeated.
            log.error("不能重复调用支付回调");
        }
    }


    @Override
    public void processRefundNotify(RefundNotifyModel body) {

    }

    /**
     * Runs the same verify, settings, tenant and order-update steps as processNotify, but takes
     * the pay time, payment id and amount from the given object. It is not annotated
     * transactional, so no key restore is registered, and it records the payment through the
     * finance service.
     */
    @Override
    public void devopsPayNotify(PayNoficeParamVO paramVO) throws EntpayException {
        String outPaymentId = paramVO.getOutPaymentId();
        // 验证通知内容
        Payment payment = Payment.retrieveByOutPaymentId(outPaymentId);
        if (!"SUCCEEDED".equals(payment.getPayStatus())) {
            log.info("支付状态不是成功，不处理，outPaymentId:{}", outPaymentId);
            return;
        }
        EntpayProperties entpayProperties = Optional
                .ofNullable(redisWrapper.apply(() -> {
                    return redisUtils.get("ENT_PAY_PROPERTIES");
                }, null))
                .map(Object::toString)
                .map(o -> JSONUtil.toBean(o, EntpayProperties.class))
                .orElseThrow(() -> new BusinessException("请联系管理员配置微企付信息"));
        SysTenantDTO sysTenantDTO = TenantClient.getTenant(entpayProperties.getTenantCode());
        TenantContextHolder.setCurrentTenant(sysTenantDTO);
        // 更新订单在线支付信息
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        if ("PO".equals(outPaymentId.substring(0, 2))) {
            PurPoOnlinePayParamDTO purPoOnlinePayParamDTO = new PurPoOnlinePayParamDTO();
            purPoOnlinePayParamDTO.setOnlinePayFlag(Boolean.TRUE);
            purPoOnlinePayParamDTO.setDocNo(outPaymentId);
            purPoOnlinePayParamDTO.setOnlinePayTime(LocalDateTime.parse(paramVO.getPayTime(), formatter));
            rmiPurRpcService.updateOnlinePay(purPoOnlinePayParamDTO);
        } else {
            InvTroOnlinePayParamDTO invTroOnlinePayParamDTO = new InvTroOnlinePayParamDTO();
            invTroOnlinePayParamDTO.setDocNo(outPaymentId);
            invTroOnlinePayParamDTO.setOnlinePayTime(LocalDateTime.parse(paramVO.getPayTime(), formatter));
            invTroOnlinePayParamDTO.setOnlinePayFlag(Boolean.TRUE);
            rmiInvStkRpcService.updateOnlinePay(invTroOnlinePayParamDTO);
        }
        //删除redis
        redisUtils.del("SCP_ONLINE_PAY:" + outPaymentId);

        messageDelyQueueService.remove("SCP_ONLINE_PAY:" + outPaymentId);

        //生成相应的订单记录
        WeChatPayRecOrderRpcParam payParam = new WeChatPayRecOrderRpcParam();
        payParam.setSourceNo(outPaymentId);
        payParam.setFlowNo(paramVO.getPaymentId());
        // Uses the same hundredths conversion as the callback path, turning 12345 into 123.45, but
        // without processAmtScale.
        payParam.setRealRecAmt(new BigDecimal(paramVO.getAmount().longValue()).divide(new BigDecimal(100)));
        payParam.setPayDateTime(LocalDateTime.parse(paramVO.getPayTime(), formatter));
        rmiFinRpcService.wqfPay(payParam);
    }
}
