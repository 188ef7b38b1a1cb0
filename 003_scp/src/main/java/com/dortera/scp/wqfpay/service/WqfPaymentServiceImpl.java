/*
 * Creates, checks, closes and reconciles WQF online payments for documents whose first two
 * characters choose the upstream system: "CG" goes to purchase orders and any other prefix goes to
 * inventory transfer orders. createMpPayOnline checks the upstream paid flag and a 30-minute Redis
 * cache, fills in payer and payee accounts, calls wqfPay.pay, stores a pay record, publishes a
 * pay-status message and resets a delay task. paymentNotify and compensateIfPaidAtWqf both end in
 * processPaymentSuccess, which queries the gateway again, matches the paymentId against stored pay
 * records, marks the upstream document and the demand order lines paid, and publishes the receipt
 * message. closePayByDocNo closes the newest WQF payment only after a fresh status query allows
 * it.
 */
package com.dortera.scp.wqfpay.service;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.nacos.common.utils.CollectionUtils;
import com.elitescloud.boot.context.TenantContextHolder;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.boot.mq.MessageQueueTemplate;
import com.elitescloud.boot.provider.TenantDataIsolateProvider;
import com.elitescloud.boot.redis.util.RedisUtils;
import com.elitescloud.boot.tenant.client.common.TenantClient;
import com.dortera.inv.dto.invTro.InvTroOnlinePayParamDTO;
import com.dortera.inv.dto.invTro.InvTroOnlinePayRpcDTO;
import com.dortera.pur.dto.po.PurPoOnlinePayParamDTO;
import com.dortera.pur.dto.po.PurPoOnlinePayRpcDTO;
import com.dortera.scp.application.facade.vo.param.order.ScpOrderPayMqParam;
import com.dortera.scp.application.facade.vo.param.order.ScpOrderUpdatePayStatusMqParam;
import com.dortera.scp.domain.entity.wqf.ScpPayRecordDO;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDDTO;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepoProc;
import com.dortera.scp.infr.repo.wqf.ScpPayRecordRepo;
import com.dortera.scp.rmi.RmiInvStkRpcService;
import com.dortera.scp.rmi.RmiPurRpcService;
import com.dortera.scp.utils.MessageDelyQueueService;
import com.dortera.scp.wqfpay.config.WqfProperties;
import com.dortera.scp.wqfpay.utils.WqfPay;
import com.dortera.scp.wqfpay.vo.OnlineWqfPayOrderParamVO;
import com.dortera.scp.wqfpay.vo.OnlineWqfPayOrderResultResponseVO;
import com.dortera.scp.wqfpay.vo.WqfPayCloseResponseVO;
import com.dortera.scp.wqfpay.vo.WqfPayNotifyVO;
import com.dortera.scp.wqfpay.vo.WqfPayResponseVO;
import com.dortera.support.provider.org.dto.OrgBankRpcDTO;
import com.dortera.support.provider.org.dto.OrgOuBankRpcDTO;
import com.dortera.support.provider.org.dto.OrgOuRpcSimpleDTO;
import com.dortera.support.provider.org.dto.OrgStoreDetailRpcDTO;
import com.dortera.support.provider.org.service.OrgOuRpcService;
import com.dortera.support.provider.org.service.OrgStoreRpcService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.StringUtils;

/**
 * 微企付支付服务实现
 */
@Service
@RequiredArgsConstructor
@Slf4j
public class WqfPaymentServiceImpl implements WqfPaymentService {

    /** 微企付支付流水 payMethod */
    private static final String WQF_PAY_METHOD = "WQF";
    /** 微企付支付成功状态 */
    private static final String WQF_PAY_STATE_SUCCEEDED = "SUCCEEDED";
    /** 微企付已关闭状态 */
    private static final List<String> WQF_CLOSED_STATES = List.of("CLOSED", "CLOSE", "close");

    /**
     * Holds the cached pay response under "SCP_ONLINE_PAY:" plus the document number, which
     * createMpPayOnline writes and buildPayItems reads back.
     */
    private final RedisUtils redisUtils;
    private final RmiPurRpcService rmiPurRpcService;
    private final RmiInvStkRpcService rmiInvStkRpcService;
    private final MessageQueueTemplate messageQueueTemplate;
    private final MessageDelyQueueService messageDelyQueueService;
    /**
     * Not used to run work directly; it supplies the transaction manager and settings copied into
     * the REQUIRES_NEW template in processPaymentSuccess.
     */
    private final TransactionTemplate transactionTemplate;
    private final ScpDemandOrderDRepoProc scpDemandOrderDRepoProc;
    private final WqfPay wqfPay;
    /**
     * Supplies the tenant code that processPaymentSuccess runs under, since gateway callbacks and
     * compensation calls carry no tenant context of their own.
     */
    private final WqfProperties wqfProperties;
    private final OrgOuRpcService orgOuRpcService;
    private final OrgStoreRpcService orgStoreRpcService;
    /**
     * Runs processPaymentSuccess under the configured tenant so that repository and RPC calls see
     * that tenant's data.
     */
    private final TenantDataIsolateProvider tenantDataIsolateProvider;
    private final ScpPayRecordRepo scpPayRecordRepo;
    /**
     * Provides the per-payment lock that compensateIfPaidAtWqf takes before replaying the success
     * flow.
     */
    private final RedissonClient redissonClient;

    /**
     * Starts a payment or reuses one for param's document; the docNo must be at least two
     * characters, because its prefix selects the upstream system. Every failure, including the
     * business ones thrown inside, is caught at the end and rethrown as a BusinessException
     * prefixed with the failure text, so callers see a single exception type.
     */
    @Override
    public WqfPayResponseVO createMpPayOnline(OnlineWqfPayOrderParamVO param) {
        try {
            // A docNo shorter than two characters throws here, and the outer catch turns that into
            // the wrapped BusinessException.
            String docCls = param.getDocNo().substring(0, 2);
            String docNo = param.getDocNo();
            // Before any new link is issued, the newest record for this document that has a
            // paymentId is checked at the gateway; a succeeded payment blocks a second charge even
            // when the upstream flag has not yet been updated.
            List<ScpPayRecordDO> recordDOS = scpPayRecordRepo.findByDocNo(param.getDocNo());
            if(CollectionUtils.isNotEmpty(recordDOS)) {
                // Sorting newest first by createTime picks the last payment attempt, which is the
                // one a customer could still have completed.
                Optional<ScpPayRecordDO> first = recordDOS.stream().sorted(Comparator.comparing(BaseModel::getCreateTime).reversed()).findFirst();
                if (first.isPresent() && !StringUtils.isEmpty(first.get().getPaymentId())) {
                    OnlineWqfPayOrderResultResponseVO queryResult = wqfPay.queryResult(first.get().getPaymentId());
                    if (queryResult != null && "0".equals(queryResult.getResultCode()) && "SUCCEEDED".equals(queryResult.getPayState())) {
                        throw new BusinessException("订单已支付");
                    }
                }
            }
            // 校验订单状态，命中缓存直接返回
            WqfPayResponseVO cachedResponse = buildPayItems(param, docCls);
            if (cachedResponse != null) {
                return cachedResponse;
            }

            // 补全付款方、收款方信息
            buildPaymentMapParam(param);
            // 创建支付订单
            WqfPayResponseVO pay = wqfPay.pay(param);

            // 检查是否创建成功
            if(pay.getCode() == 0){
                // 保存支付记录到数据库
                savePayRecord(param, pay);

                // 通过mq修改上游单据支付信息
                ScpOrderUpdatePayStatusMqParam updateParamVO = new ScpOrderUpdatePayStatusMqParam();
                updateParamVO.setBusinessKey("scp_order_update_pay_status");
                updateParamVO.setDocNo(param.getDocNo());
                updateParamVO.setPaymentId(pay.getData().getPaymentId());
                updateParamVO.setAmt(param.getAmt());
                updateParamVO.setPayerName(param.getPayerName());
                updateParamVO.setDocCls(docCls);
                // Sent synchronously on topic "yst-suplan" with tag "scp_order_update_pay_status",
                // so a publish failure aborts the call before the response is cached.
                messageQueueTemplate.publishMessageSync("yst-suplan", "scp_order_update_pay_status", updateParamVO);

                // 缓存支付结果到Redis
                redisUtils.set("SCP_ONLINE_PAY:" + docNo, JSONUtil.toJsonStr(pay) ,30L, TimeUnit.MINUTES);
                // 重置或设置延时任务的过期时间
                //重置过期时间
                LocalDateTime now = LocalDateTime.now();
                LocalDateTime expireTime = now.plusMinutes(30);
                //计算要延迟的订单任务
                Duration duration = Duration.between(now, expireTime);
                // The duration is always 30 minutes, that is 1,800,000 milliseconds, which
                // restarts the order's expiry countdown from this payment attempt.
                messageDelyQueueService.resettingOrderExpireTime(docNo, duration.toMillis());
                return pay;
            }else {
                throw new BusinessException("获取支付链接失败:" + pay.getMsg());
            }
        }catch (Exception e) {
            log.error("微企付支付发起失败，docNo：{}", param.getDocNo(), e);
            throw new BusinessException("微企付支付失败：" + e.getMessage());
        }
    }

    /**
     * Thin wrapper over wqfPay.queryResult that logs any failure and rethrows it as a
     * BusinessException.
     */
    @Override
    public OnlineWqfPayOrderResultResponseVO queryResult(String paymentId) {
        try {
            return wqfPay.queryResult(paymentId);
        } catch (Exception e) {
            log.error("微企付支付状态查询失败，paymentId：{}", paymentId, e);
            throw new BusinessException("微企付支付状态查询失败：" + e.getMessage());
        }
    }

    /**
     * Parses the raw callback body with fastjson and hands it to processPaymentSuccess; the
     * returned string is "" when the payment was applied or was already applied, and a message
     * text when it was rejected or aborted.
     */
    @Override
    public String paymentNotify(String notifyData) {
        log.info("微企付支付回调通知数据：{}", JSONUtil.toJsonStr(notifyData));

        // 解析回调数据
        WqfPayNotifyVO notifyVO = JSON.parseObject(notifyData, WqfPayNotifyVO.class);

        // 通过公共方法处理支付成功后续逻辑
        return processPaymentSuccess(notifyVO);
    }

    /**
     * A blank docNo, no pay records, or no WQF record with a paymentId all return quietly, so
     * callers may call this for documents that never started a payment.
     */
    @Override
    public void closePayByDocNo(String docNo, String reason) {
        if (!StringUtils.hasText(docNo)) {
            return;
        }
        List<ScpPayRecordDO> recordDOS = scpPayRecordRepo.findByDocNo(docNo);
        if (CollectionUtils.isEmpty(recordDOS)) {
            log.info("微企付关单跳过，未找到支付记录，docNo={}", docNo);
            return;
        }
        // Only the newest WQF record with a paymentId is closed; older attempts for the same
        // document are left as they are.
        Optional<ScpPayRecordDO> latest = recordDOS.stream()
                .filter(r -> WQF_PAY_METHOD.equals(r.getPayMethod()))
                .filter(r -> StringUtils.hasText(r.getPaymentId()))
                .sorted(Comparator.comparing(BaseModel::getCreateTime).reversed())
                .findFirst();
        if (latest.isEmpty()) {
            log.info("微企付关单跳过，未找到微企付支付流水，docNo={}", docNo);
            return;
        }
        String paymentId = latest.get().getPaymentId();
        // 关单前再次确认支付状态：已支付成功禁止关单；已关闭跳过关单
        if (!confirmWqfOrderCanClose(docNo, paymentId)) {
            return;
        }
        WqfPayCloseResponseVO closeResponse = wqfPay.closePay(paymentId, reason);
        // 接口返回失败不直接抛异常：可能实际已关闭成功，需查询状态确认
        if (closeResponse == null || closeResponse.getCode() == null || closeResponse.getCode() != 0) {
            String msg = closeResponse == null ? "无响应" : closeResponse.getMsg();
            if (!confirmWqfOrderClosed(docNo, paymentId, msg)) {
                throw new BusinessException("微企付关单失败，docNo=" + docNo + "，paymentId=" + paymentId + "，原因：" + msg);
            }
        }
        log.info("微企付关单成功，docNo={}, paymentId={}", docNo, paymentId);
    }

    /**
     * 关单前确认支付状态：已支付成功抛异常；已关闭返回 false；其它可关单返回 true
     *
     * @param docNo     下游单据号
     * @param paymentId 微企付流水号
     * @return true=可尝试关单；false=跳过关单（已关闭）
     */
    private boolean confirmWqfOrderCanClose(String docNo, String paymentId) {
        try {
            OnlineWqfPayOrderResultResponseVO queryResult = wqfPay.queryResult(paymentId);
            String state = queryResult == null ? null : queryResult.getPayState();
            // A failed or empty query blocks the close, because without a known state a paid order
            // could otherwise be closed.
            if (queryResult == null || !"0".equals(queryResult.getResultCode())) {
                throw new BusinessException("微企付支付状态查询失败");
            }
            if (WQF_PAY_STATE_SUCCEEDED.equals(state)) {
                log.warn("微企付关单阻断，支付单已支付成功，docNo={}, paymentId={}", docNo, paymentId);
                throw new BusinessException("微企付支付单已支付成功，禁止关闭上游单据，docNo=" + docNo + "，paymentId=" + paymentId);
            }
            if (WQF_CLOSED_STATES.contains(state)) {
                log.info("微企付关单跳过，支付单已关闭，docNo={}, paymentId={}, state={}", docNo, paymentId, state);
                return false;
            }
            return true;
        } catch (Exception e) {
            log.error("微企付关单前确认支付状态失败，docNo={}, paymentId={}", docNo, paymentId, e);
            throw new BusinessException("微企付关单前确认支付状态失败，docNo=" + docNo + "，paymentId=" + paymentId + "，原因：" + e.getMessage());
        }
    }

    /**
     * 微企付关单接口返回失败后，再查询状态：若已关闭则按关单成功处理
     *
     * @param docNo          下游单据号
     * @param paymentId      微企付流水号
     * @param closeFailMsg   接口返回的失败原因
     * @return true=已确认关闭，无需抛异常；false=未关闭，按原逻辑抛异常
     */
    private boolean confirmWqfOrderClosed(String docNo, String paymentId, String closeFailMsg) {
        // Returns true only when the query succeeds with result code "0" and a state in
        // WQF_CLOSED_STATES; any exception during the query is logged and gives false, so the
        // caller then throws its own close failure.
        try {
            OnlineWqfPayOrderResultResponseVO queryResult = wqfPay.queryResult(paymentId);
            String state = queryResult == null ? null : queryResult.getPayState();
            boolean closed = queryResult != null && "0".equals(queryResult.getResultCode())
                    && WQF_CLOSED_STATES.contains(state);
            if (closed) {
                log.warn("微企付关单接口返回失败但查询已关闭，按关单成功处理，docNo={}, paymentId={}, closeFailMsg={}",
                        docNo, paymentId, closeFailMsg);
                return true;
            }
            log.warn("微企付关单接口返回失败且查询未关闭，docNo={}, paymentId={}, state={}, closeFailMsg={}",
                    docNo, paymentId, state, closeFailMsg);
            return false;
        } catch (Exception e) {
            log.error("微企付关单失败后查询状态异常，docNo={}, paymentId={}, closeFailMsg={}", docNo, paymentId, closeFailMsg, e);
            return false;
        }
    }

    /**
     * Returns true when the gateway reports the newest payment as SUCCEEDED, whether the replay
     * ran, failed inside, or was skipped because the lock was busy; it returns false for a blank
     * docNo, no usable record, a failed query or any other state. All exceptions are swallowed, so
     * callers get a boolean and never an exception.
     */
    @Override
    public boolean compensateIfPaidAtWqf(String docNo) {
        if (StringUtils.isEmpty(docNo)) {
            return false;
        }
        try {
            // 取出最近一笔支付流水
            List<ScpPayRecordDO> recordDOS = scpPayRecordRepo.findByDocNo(docNo);
            if (CollectionUtils.isEmpty(recordDOS)) {
                return false;
            }
            // Unlike closePayByDocNo this does not filter on payMethod, so any record with a
            // paymentId can be chosen as the newest.
            Optional<ScpPayRecordDO> latest = recordDOS.stream()
                    .filter(r -> !StringUtils.isEmpty(r.getPaymentId()))
                    .sorted(Comparator.comparing(BaseModel::getCreateTime).reversed())
                    .findFirst();
            if (latest.isEmpty()) {
                return false;
            }
            String paymentId = latest.get().getPaymentId();

            OnlineWqfPayOrderResultResponseVO queryResult;
            try {
                queryResult = wqfPay.queryResult(paymentId);
            } catch (Exception e) {
                // 查询失败记录后跳过
                log.warn("compensateIfPaidAtWqf 查询微企付状态异常，docNo={}, paymentId={}", docNo, paymentId, e);
                return false;
            }
            if (queryResult == null
                    || !"0".equals(queryResult.getResultCode())
                    || !WQF_PAY_STATE_SUCCEEDED.equals(queryResult.getPayState())) {
                // 上游返回非成功/非"已支付"状态 → 不是"微企付已成功但本地未更新"的场景
                return false;
            }

            // 已支付成功：补偿调用支付成功回调，复用统一支付成功处理逻辑
            log.warn("compensateIfPaidAtWqf 命中已支付但本地未更新, 触发补偿, docNo={}, paymentId={}", docNo, paymentId);
            // Builds the same notify object a gateway callback would carry, using the queried
            // values, with outPaymentId set to docNo, which processPaymentSuccess reads as the
            // document number.
            WqfPayNotifyVO notifyVO = new WqfPayNotifyVO();
            notifyVO.setOutPaymentId(docNo);
            notifyVO.setPaymentId(paymentId);
            notifyVO.setState(queryResult.getPayState());
            notifyVO.setAmount(queryResult.getAmount());
            notifyVO.setTimeEnd(queryResult.getTimeEnd());
            notifyVO.setFinalTransactionId(queryResult.getFinalTransactionId());
            notifyVO.setTransactionId(queryResult.getTransactionId());
            notifyVO.setOrderFee(queryResult.getOrderFee());
            notifyVO.setOutTenantId(queryResult.getOutTenantId());
            notifyVO.setTenantId(queryResult.getTenantId());
            // 与回调共用同一把锁（回调按 paymentId-outPaymentId 加锁）：回调正在处理时不再补偿
            RLock lock = redissonClient.getLock("wqfCallback:lock:" + paymentId + "-" + docNo);
            // tryLock without a wait time returns at once; a held lock means another thread is
            // already handling this payment, so true is returned without running the flow twice.
            if (!lock.tryLock()) {
                return true;
            }
            try {
                // processPaymentSuccess returns message strings for its rejection cases, which are
                // not checked here; only thrown exceptions are logged.
                processPaymentSuccess(notifyVO);
            } catch (Exception e) {
                // 补偿失败不向上抛，记录后视为已识别
                log.error("compensateIfPaidAtWqf 补偿回调执行失败, docNo={}, paymentId={}", docNo, paymentId, e);
            } finally {
                // Released in finally, so a failure inside the success flow does not leave the
                // lock held.
                lock.unlock();
            }
            return true;
        } catch (Exception e) {
            log.error("compensateIfPaidAtWqf 异常, docNo={}", docNo, e);
            return false;
        }
    }

    /**
     * 微企付下单前置：订单状态校验 + 缓存命中复用
     */
    private WqfPayResponseVO buildPayItems(OnlineWqfPayOrderParamVO param, String docCls) {
        WqfPayResponseVO responseVO = new WqfPayResponseVO();
        Object obj = redisUtils.get("SCP_ONLINE_PAY:" + param.getDocNo());
        if ("CG".equals(docCls)) {
            PurPoOnlinePayRpcDTO onlinePayInfo = rmiPurRpcService.findOnlinePayInfo(param.getDocId());
            if (onlinePayInfo == null) {
                throw new BusinessException("支付订单不存在，请联系管理员");
            }
            // getOnlinePayFlag is unboxed here, so the paid flag must be non-null for the check to
            // pass.
            if (onlinePayInfo.getOnlinePayFlag()) {
                throw new BusinessException("订单已支付");
            }
            if (obj != null && !onlinePayInfo.getOnlinePayFlag()) {
                // The cache holds the JSON string written by createMpPayOnline, so it is cast to
                // String and parsed back into a response object.
                responseVO = JSON.parseObject((String) obj, WqfPayResponseVO.class);
                return responseVO;
            }
        } else {
            // Any prefix other than "CG" is looked up as an inventory transfer order, with the
            // same missing, paid and cache rules as the purchase branch.
            InvTroOnlinePayRpcDTO onlinePayInfo = rmiInvStkRpcService.findOnlinePayInfo(param.getDocId());
            if (onlinePayInfo == null) {
                throw new BusinessException("支付订单不存在，请联系管理员");
            }
            if (onlinePayInfo.getOnlinePayFlag()) {
                throw new BusinessException("订单已支付");
            }
            if (obj != null && !onlinePayInfo.getOnlinePayFlag()) {
                responseVO = JSON.parseObject((String) obj, WqfPayResponseVO.class);
                return responseVO;
            }
        }
        return null;
    }

    /**
     * 补全微企付下单参数：门店、付款方及收款方账户信息
     * @param param 支付参数
     */
    private void buildPaymentMapParam(OnlineWqfPayOrderParamVO param){
        OrgStoreDetailRpcDTO storeDTO = orgStoreRpcService.getByCode(param.getStoreCode());
        if (storeDTO == null){
            throw new BusinessException("门店["+param.getStoreCode()+"]不存在");
        }
        param.setStoreName(storeDTO.getStoreName());

        List<OrgBankRpcDTO> bankByStoreCode = orgStoreRpcService.findBankByStoreCode(param.getStoreCode());
        if (bankByStoreCode == null || bankByStoreCode.isEmpty()){
            throw new BusinessException("门店["+param.getStoreCode()+"]未绑定银行信息");
        }
        // findAny means that if a store has several matching bank entries, any one of them may be
        // used as the payer account.
        Optional<OrgBankRpcDTO> orgBankRpcDTO = bankByStoreCode.stream().filter(bank -> bank.getOpenBank().equals("微企付")).findAny();
        if (orgBankRpcDTO.isEmpty()){
            throw new BusinessException("门店["+param.getStoreCode()+"]未绑定微企付银行信息");
        }
        OrgBankRpcDTO orgBankRpcDTO1 = orgBankRpcDTO.get();
        param.setPayerNo(orgBankRpcDTO1.getCardNo());
        param.setPayerType(orgBankRpcDTO1.getType());

        List<OrgOuRpcSimpleDTO> simpleByOuCodes = orgOuRpcService.findSimpleByOuCodes(List.of(param.getOuCode()));
        if (simpleByOuCodes == null || simpleByOuCodes.isEmpty()){
            throw new BusinessException("未查询到对应的销售公司："+param.getOuCode());
        }
        // Only the first company returned for the ouCode is used to look up the receiving bank
        // accounts.
        List<OrgOuBankRpcDTO> ouBank = orgOuRpcService.findOuBank(simpleByOuCodes.get(0).getId());
        if (ouBank == null || ouBank.isEmpty()){
            throw new BusinessException("销售方未绑定银行卡");
        }
        Optional<OrgOuBankRpcDTO> in = ouBank.stream().filter(a -> a.getAccType().equals("IN")).filter(t -> "微企付".equals(t.getBankName())).findAny();
        if (in.isEmpty()){
            throw new BusinessException("销售方未绑定微企付银行卡");
        }
        OrgOuBankRpcDTO orgOuBankRpcDTO = in.get();
        param.setPayeeAccountId(orgOuBankRpcDTO.getBankAcc());
    }

    /**
     * 处理支付成功后续逻辑
     *
     * @param notifyVO 微企付回调数据
     * @return 处理结果消息
     */
    private String processPaymentSuccess(WqfPayNotifyVO notifyVO) {
        String docNo = notifyVO.getOutPaymentId();

        return tenantDataIsolateProvider.byTenantDirectly(() -> {
            // Sets the current tenant from the session before any repository or RPC call in this
            // block runs.
            TenantContextHolder.setCurrentTenant(TenantClient.getSessionTenant());

            // 主动查询微企付订单，确认订单已支付成功
            OnlineWqfPayOrderResultResponseVO queryResult = wqfPay.queryResult(notifyVO.getPaymentId());
            if (queryResult == null
                    || !"0".equals(queryResult.getResultCode())
                    || !WQF_PAY_STATE_SUCCEEDED.equals(queryResult.getPayState())) {
                return "支付失败";
            }

            // 校验支付流水属于该单据
            if (!isPaymentOfDoc(docNo, notifyVO.getPaymentId())) {
                log.warn("微企付回调支付流水与单据不匹配，docNo={}, paymentId={}", docNo, notifyVO.getPaymentId());
                return "支付失败";
            }

            List<ScpDemandOrderDDTO> payStatusBySrcDocNo = scpDemandOrderDRepoProc.findPayStatusBySrcDocNo(docNo);
            if (payStatusBySrcDocNo == null || payStatusBySrcDocNo.isEmpty()) {
                return "订单"+docNo+"不存在";
            }

            // 原订货单已关闭：回调中止，不回写支付成功
            List<String> relatedDocStatus = scpDemandOrderDRepoProc.findRelatedOrderDocStatusBySrcDocNo(docNo);
            // A null status list counts as not closed; any single closed status among the related
            // orders is enough to abort.
            boolean anyClosed = relatedDocStatus != null
                    && relatedDocStatus.stream().anyMatch(ScpUdcEnum.DEO_STATUS_CLOSE.getValueCode()::equals);
            if (anyClosed) {
                log.error("【微企付回调-订单已关闭】下游单据{}对应的订货单已关闭，回调中止；paymentId={}, amount={}, timeEnd={}, relatedDocStatus={}",
                        docNo, notifyVO.getPaymentId(), notifyVO.getAmount(), notifyVO.getTimeEnd(), relatedDocStatus);
                return "原订货单已关闭，回调未处理，请人工核对退款或恢复订单。docNo=" + docNo + ", paymentId=" + notifyVO.getPaymentId();
            }

            // getPayStatus is compared with equals on the row's value, so each demand line must
            // carry a non-null pay status.
            List<ScpDemandOrderDDTO> paidOrders = payStatusBySrcDocNo.stream()
                    .filter(row -> row.getPayStatus().equals(ScpUdcEnum.PAY_STATUS_PAYED.getValueCode())).toList();

            if (!paidOrders.isEmpty()) {
                return "";
            }

            // The gateway's timeEnd must match this pattern; a value in any other format throws
            // during parsing before any upstream update is made.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            String docCls = docNo.substring(0, 2);

            // 更新上游单据支付状态
            if ("CG".equals(docCls)) {
                PurPoOnlinePayParamDTO purPoOnlinePayParamDTO = new PurPoOnlinePayParamDTO();
                purPoOnlinePayParamDTO.setOnlinePayFlag(Boolean.TRUE);
                purPoOnlinePayParamDTO.setDocNo(docNo);
                // 设置支付时间
                purPoOnlinePayParamDTO.setOnlinePayTime(LocalDateTime.parse(queryResult.getTimeEnd(), formatter));
                // Marks the purchase order paid with the gateway's completion time rather than the
                // time the callback arrived.
                rmiPurRpcService.updateOnlinePay(purPoOnlinePayParamDTO);
            } else {
                InvTroOnlinePayParamDTO invTroOnlinePayParamDTO = new InvTroOnlinePayParamDTO();
                invTroOnlinePayParamDTO.setDocNo(docNo);
                // 设置支付时间
                invTroOnlinePayParamDTO.setOnlinePayTime(LocalDateTime.parse(queryResult.getTimeEnd(), formatter));
                invTroOnlinePayParamDTO.setOnlinePayFlag(Boolean.TRUE);
                rmiInvStkRpcService.updateOnlinePay(invTroOnlinePayParamDTO);
            }

            // 清除延迟任务
            messageDelyQueueService.remove("SCP_ONLINE_PAY:" + docNo);

            // 开启新事务更新要货单支付状态
            // 设置事务传播行为
            TransactionTemplate requiresNewTemplate = new TransactionTemplate(transactionTemplate.getTransactionManager(), transactionTemplate);
            requiresNewTemplate.setPropagationBehavior(TransactionTemplate.PROPAGATION_REQUIRES_NEW);
            requiresNewTemplate.execute(transactionStatus -> {
                try {
                    scpDemandOrderDRepoProc.updatePayStatusBySrcDocId(docNo, ScpUdcEnum.PAY_STATUS_PAYED.getValueCode());
                } catch (Exception e) {
                    log.error("更新要货单出错:{}", e.getMessage(), e);
                    // Marks the new transaction for rollback and rethrows, so a failed status
                    // update stops the flow before the receipt message is sent.
                    transactionStatus.setRollbackOnly();
                    throw new BusinessException("更新要货单出错:" + e.getMessage());
                }
                return "ok";
            });

            ScpOrderPayMqParam orderSubmitMqParam = new ScpOrderPayMqParam();
            orderSubmitMqParam.setSrcDocNo(docNo);
            orderSubmitMqParam.setFlowNo(notifyVO.getPaymentId());
            orderSubmitMqParam.setBusinessKey("scp_order_pay");
            orderSubmitMqParam.setPayDateTime(LocalDateTime.parse(queryResult.getTimeEnd(), formatter));
            // Rounds the queried amount to two decimals half-up; for example 12.345 becomes 12.35,
            // and 12.344 becomes 12.34.
            BigDecimal amt = new BigDecimal(queryResult.getAmount()).setScale(2, RoundingMode.HALF_UP);
            orderSubmitMqParam.setRealRecAmt(amt);

            try {
                messageQueueTemplate.publishMessageSync("yst-suplan","scp_order_pay",orderSubmitMqParam);
            } catch (RuntimeException e) {
                // 收款消息未发出：要货单恢复原支付状态，由重复回调或补偿再次处理
                requiresNewTemplate.executeWithoutResult(status -> scpDemandOrderDRepoProc.updatePayStatusBySrcDocId(docNo, payStatusBySrcDocNo.get(0).getPayStatus()));
                throw e;
            }
            return "";
        }, wqfProperties.getTenantCode());
    }

    /**
     * 判断支付流水号是否为该单据发起的支付
     */
    private boolean isPaymentOfDoc(String docNo, String paymentId) {
        if (!StringUtils.hasText(docNo) || !StringUtils.hasText(paymentId)) {
            return false;
        }
        List<ScpPayRecordDO> records = scpPayRecordRepo.findByDocNo(docNo);
        return records != null && records.stream().anyMatch(r -> paymentId.equals(r.getPaymentId()));
    }

    /**
     * 保存支付记录到数据库
     *
     * @param param 支付参数
     * @param payResponse 微企付响应VO
     */
    private void savePayRecord(OnlineWqfPayOrderParamVO param, WqfPayResponseVO payResponse) {
        try {
            ScpPayRecordDO payRecord = new ScpPayRecordDO();
            payRecord.setDocNo(param.getDocNo());
            // flowId is set to the document number, the same value as docNo.
            payRecord.setFlowId(param.getDocNo());
            payRecord.setPaymentId(payResponse.getData().getPaymentId());
            // 微企付小程序支付链接
            payRecord.setPayUrl(payResponse.getData().getAppletPayResult().getUrl());
            payRecord.setPayAmount(param.getAmt());
            payRecord.setPayMethod("WQF");
            // 新建的支付流水为待支付（pay_status 非空）
            payRecord.setPayStatus(ScpUdcEnum.PAY_STATUS_WAIT_PAY.getValueCode());

            // Save failures are rethrown, so order creation fails instead of returning a link
            // whose callbacks could not be matched by isPaymentOfDoc.
            scpPayRecordRepo.save(payRecord);
            log.info("支付记录保存成功，订单号: {}, 支付流水号: {}", param.getDocNo(), payResponse.getData().getPaymentId());
        } catch (Exception e) {
            log.error("保存支付记录失败，订单号: {}", param.getDocNo(), e);
            // 抛出异常，中止下单流程
            throw new BusinessException("保存支付记录失败：" + e.getMessage());
        }
    }


}
