/*
 * Runs two jobs over demand orders paid online. autoCloseDemandOrder takes one document number
 * from the delay queue and closes that order. queryAndUpdatePayStatus looks up each source
 * document number from the repository query with the payment SDK, and handles each one in its own
 * new transaction. A closed payment clears the online-pay flag. A successful payment marks the
 * purchase or transfer order paid by RPC, consumes a Redis guard key, sets the order to paying and
 * publishes a payment MQ message. Deleting the Redis key lets a success be processed only once,
 * and the key is restored if that transaction rolls back.
 */
package com.dortera.scp.job.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.mq.MessageQueueTemplate;
import com.dortera.inv.dto.invTro.InvTroOnlinePayParamDTO;
import com.dortera.pur.dto.po.PurPoOnlinePayParamDTO;
import com.dortera.scp.application.facade.vo.param.order.ScpOrderPayMqParam;
import com.dortera.scp.application.service.order.ScpDemandOrderService;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepoProc;
import com.dortera.scp.rmi.RmiInvStkRpcService;
import com.dortera.scp.rmi.RmiPurRpcService;
import com.dortera.scp.utils.MessageDelyQueueService;
import com.dortera.scp.utils.SysUtils;
import com.tenpay.business.entpay.mse.sdk.api.Payment;
import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.transaction.support.TransactionTemplate;

@Service
@Slf4j
@RequiredArgsConstructor
public class ScpDemandOrderPayResultServiceImpl implements ScpDemandOrderPayResultService {

    private final MessageDelyQueueService delyQueueService;

    private final ScpDemandOrderService scpDemandOrderService;

    private final ScpDemandOrderDRepoProc scpDemandOrderDRepoProc;

    private final TransactionTemplate transactionTemplate;

    private final MessageDelyQueueService messageDelyQueueService;

    private final MessageQueueTemplate messageQueueTemplate;

    private final RedisTemplate redisTemplate;

    private final RmiPurRpcService rmiPurRpcService;

    private final RmiInvStkRpcService rmiInvStkRpcService;

    @Override
    public void autoCloseDemandOrder() {
        log.info("订货单延时队列扫描已启动,启动时间:{}", LocalDateTime.now());
        StringBuilder flag = new StringBuilder();
        // Pulls at most one message per call; the message is used as a demand order document
        // number.
        String message = delyQueueService.pull();
        // 消费消息
        if (StrUtil.isNotEmpty(message)) {
            // Only the caller whose remove succeeds handles the message, so two runners that pull
            // the same entry do not both close the order; because the message is removed before
            // handling, a close that fails in handleMessage is only logged and is not retried from
            // the queue.
            if (delyQueueService.remove(message)) {
                log.info("消费消息：{}:消息创建时间：{},消费时间：{}", message, LocalDateTime.now());
                this.handleMessage(message);
                flag.append("S");
            }
        }
    }

    @Override
    public void queryAndUpdatePayStatus() {

        // 查询未支付/支付中的订单
        List<String> srcDocNoList = scpDemandOrderDRepoProc.querySrcDocNoByNoPayStatus();

        // An empty result is only logged; the loop below then has nothing to iterate.
        if (CollUtil.isEmpty(srcDocNoList)) {
            log.info("未找到未支付订单");
        }
        // 查询微企付支付状态
        for (String srcDocNo : srcDocNoList) {
            try {
                // An EntpayException from this lookup is caught at the bottom of the loop, so that
                // document is skipped and the remaining ones are still processed.
                Payment payment = Payment.retrieveByOutPaymentId(srcDocNo);
                //使用事务
                TransactionTemplate requiresNewTemplate = new TransactionTemplate(transactionTemplate.getTransactionManager(), transactionTemplate);
                requiresNewTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
                requiresNewTemplate.execute((transactionStatus) -> {
                    try {

                        // Any status other than SUCCEEDED or CLOSED leaves the document untouched,
                        // so a later run checks it again.
                        if (!"SUCCEEDED".equals(payment.getPayStatus()) && !"CLOSED".equals(payment.getPayStatus())) {
                            log.info("订单货：{},未支付成功,请等待", srcDocNo);
                            return "OK";
                        }

                        if ("CLOSED".equals(payment.getPayStatus())) {
                            log.info("订单货：{},已关闭", srcDocNo);
                            // A closed payment clears the online-pay flag with a null payer name;
                            // the guard key and MQ steps below are not reached for it.
                            scpDemandOrderDRepoProc.updateOnlinePayFlagAndPayerNameBySrcDocNo(srcDocNo, null, false);
                            return "OK";
                        }
                        // 更新付款状态
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                        // The first two characters pick the target service: a number starting with
                        // PO goes to the purchase RPC, and any other number goes to the inventory
                        // transfer RPC; a number shorter than two characters throws here and is
                        // rolled back by the catch below.
                        if ("PO".equals(srcDocNo.substring(0, 2))) {
                            PurPoOnlinePayParamDTO purPoOnlinePayParamDTO = new PurPoOnlinePayParamDTO();
                            purPoOnlinePayParamDTO.setOnlinePayFlag(Boolean.TRUE);
                            purPoOnlinePayParamDTO.setDocNo(srcDocNo);
                            // A pay time in any other format than yyyy-MM-dd HH:mm:ss throws
                            // DateTimeParseException, which the catch below turns into a rollback.
                            purPoOnlinePayParamDTO.setOnlinePayTime(LocalDateTime.parse(payment.getPayTime(), formatter));
                            rmiPurRpcService.updateOnlinePay(purPoOnlinePayParamDTO);
                        } else {
                            InvTroOnlinePayParamDTO invTroOnlinePayParamDTO = new InvTroOnlinePayParamDTO();
                            invTroOnlinePayParamDTO.setDocNo(srcDocNo);
                            invTroOnlinePayParamDTO.setOnlinePayTime(LocalDateTime.parse(payment.getPayTime(), formatter));
                            invTroOnlinePayParamDTO.setOnlinePayFlag(Boolean.TRUE);
                            rmiInvStkRpcService.updateOnlinePay(invTroOnlinePayParamDTO);
                        }
                        String key = "SCP_ONLINE_PAY:" + srcDocNo;
                        // The key's serialized value and its remaining TTL in milliseconds are
                        // captured before deletion so restoreKeyOnRollback can put the key back as
                        // it was.
                        byte[] keyDump = redisTemplate.dump(key);
                        Long keyTtl = redisTemplate.getExpire(key, TimeUnit.MILLISECONDS);
                        // 防止重复回调
                        Boolean flag = redisTemplate.delete(key);
                        // delete returns true only when the key existed, so only the first pass to
                        // reach this point for a document sets the paying status and publishes;
                        // later passes fall through to the error log.
                        if (flag) {
                            // Registered before the later steps, so if the status update or the MQ
                            // publish fails and the transaction rolls back, the key comes back and
                            // a later run can retry.
                            restoreKeyOnRollback(key, keyDump, keyTtl);
                            //移除订货单延时队列
                            messageDelyQueueService.remove(key);
                            // 更新状态为支付中
                            scpDemandOrderDRepoProc.updatePayStatusBySrcDocId(srcDocNo, ScpUdcEnum.PAY_STATUS_PAYING.getValueCode());
                            ScpOrderPayMqParam orderSubmitMqParam = new ScpOrderPayMqParam();
                            orderSubmitMqParam.setSrcDocNo(srcDocNo);
                            orderSubmitMqParam.setFlowNo(payment.getPaymentId());
                            orderSubmitMqParam.setBusinessKey("scp_order_pay");
                            orderSubmitMqParam.setPayDateTime(LocalDateTime.parse(payment.getPayTime(), formatter));
                            // 单位是分，转成元
                            BigDecimal amt = SysUtils.processAmtScale(new BigDecimal(payment.getAmount().longValue()).divide(new BigDecimal(100)));
                            orderSubmitMqParam.setRealRecAmt(amt);
                            // 发送MQ
                            messageQueueTemplate.publishMessageSync("yst-suplan", "scp_order_pay", orderSubmitMqParam);
                        } else {
                            log.error("不能重复调用支付回调");
                        }
                    } catch (Exception e) {
                        log.error("更新订货单失败:{}", e.getMessage(), e);
                        // The exception is swallowed after marking rollback, so execute returns
                        // normally and the loop moves on to the next document.
                        transactionStatus.setRollbackOnly();
                    }
                    return "ok";
                });
            } catch (EntpayException e) {
                log.error("查询微企付订单失败:{}", e);
            }
        }
    }


    private void restoreKeyOnRollback(String key, byte[] keyDump, Long keyTtl) {
        // Returns early when the key was absent (null dump) or no transaction synchronization is
        // active, since then there is nothing to restore or no completion callback to hook into.
        if (keyDump == null || !TransactionSynchronizationManager.isSynchronizationActive()) {
            return;
        }
        // getExpire gives a negative value, such as -1, for a key with no expiry; that maps to 0,
        // which Redis RESTORE treats as no expiry, while a value of 60000 would restore the key
        // with one minute left.
        long ttl = keyTtl != null && keyTtl > 0 ? keyTtl : 0L;
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
            @Override
            public void afterCompletion(int status) {
                // Runs once the REQUIRES_NEW transaction ends; on commit the key stays deleted.
                if (status == STATUS_ROLLED_BACK) {
                    redisTemplate.restore(key, keyDump, ttl, TimeUnit.MILLISECONDS);
                }
            }
        });
    }

    /**
     * Closes the order whose document number is the message; any failure is logged and not
     * rethrown, so autoCloseDemandOrder never sees it.
     */
    public void handleMessage(String message) {
        try {
            log.info("consumer message:{},date:{}", message, DateUtil.now());
            scpDemandOrderService.closeOrderByDocNo(message);
            log.info("订货单：{} 延时关闭成功", message);
        } catch (Exception e) {
            log.error("订货单延时关闭订单失败：{}", e);
        }
    }

}
