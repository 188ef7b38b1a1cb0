/*
 * Offers order creation plus balance, account-detail and result queries, each delegated to the pay
 * client after filling defaults from store and company bank data. It also offers two settlement
 * entry points. The signed callback and the compensation sweep both go through processPaySuccess.
 * That method holds a per-document distributed lock, runs under the configured tenant, and takes
 * the gateway's query result, not the callback body, as proof of payment. Settlement writes go
 * upstream first, then local status in a separate transaction, then the receipt message; local
 * order status is restored if the message fails.
 */
package com.dortera.scp.lakalapay.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.mq.MessageQueueTemplate;
import com.elitescloud.boot.provider.TenantDataIsolateProvider;
import com.dortera.inv.dto.invTro.InvTroOnlinePayParamDTO;
import com.dortera.inv.dto.invTro.InvTroOnlinePayRpcDTO;
import com.dortera.pur.dto.po.PurPoOnlinePayParamDTO;
import com.dortera.pur.dto.po.PurPoOnlinePayRpcDTO;
import com.dortera.scp.application.facade.vo.param.order.ScpOrderPayMqParam;
import com.dortera.scp.domain.entity.lakalapay.LakalaPayRecordDO;
import com.dortera.scp.domain.entity.lakalapay.QLakalaPayRecordDO;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDDTO;
import com.dortera.scp.infr.repo.lakalapay.LakalaPayRecordRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepoProc;
import com.dortera.scp.lakalapay.config.LakalaProperties;
import com.dortera.scp.lakalapay.utils.SignUtil;
import com.dortera.scp.lakalapay.utils.TcslPay;
import com.dortera.scp.lakalapay.vo.BalanceResponseVO;
import com.dortera.scp.lakalapay.vo.OnlineLklPayOrderParamVO;
import com.dortera.scp.lakalapay.vo.OnlineLklPayOrderResponseVO;
import com.dortera.scp.lakalapay.vo.OnlineLklPayOrderResultResponseVO;
import com.dortera.scp.lakalapay.vo.QueryAccountDtlParamVO;
import com.dortera.scp.lakalapay.vo.QueryBalanceParamVO;
import com.dortera.scp.rmi.RmiInvStkRpcService;
import com.dortera.scp.rmi.RmiPurRpcService;
import com.dortera.support.provider.org.dto.OrgBankRpcDTO;
import com.dortera.support.provider.org.dto.OrgOuBankRpcDTO;
import com.dortera.support.provider.org.dto.OrgOuRpcSimpleDTO;
import com.dortera.support.provider.org.service.OrgOuRpcService;
import com.dortera.support.provider.org.service.OrgStoreRpcService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 拉卡拉支付服务实现
 * <p>
 * 下单、查询走 {@link TcslPay}；回调先校验签名（lakala.app-secret），再主动查询支付结果，成功后回写上游单据、
 * 订货单支付状态和支付记录，并发送 scp_order_pay 消息生成收款记录。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class LklPaymentServiceImpl implements LklPaymentService {

    /** 拉卡拉银行/账户标识 */
    private static final String LKL_BANK = "拉卡拉";
    /** 拉卡拉支付成功状态 */
    private static final String LKL_PAY_STATE_SUCCESS = "success";
    /** 回调处理成功应答 */
    private static final String NOTIFY_SUCCESS = "SUCCESS";
    /** 回调处理失败应答 */
    private static final String NOTIFY_FAIL = "FAIL";
    /**
     * Parses paySuccessTime from query results; a value in any other layout makes
     * LocalDateTime.parse throw inside processPaySuccess.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final TcslPay tcslPay;
    private final LakalaProperties lakalaProperties;
    private final LakalaPayRecordRepo lakalaPayRecordRepo;
    private final ScpDemandOrderDRepoProc scpDemandOrderDRepoProc;
    private final RmiPurRpcService rmiPurRpcService;
    private final RmiInvStkRpcService rmiInvStkRpcService;
    private final OrgStoreRpcService orgStoreRpcService;
    private final OrgOuRpcService orgOuRpcService;
    private final MessageQueueTemplate messageQueueTemplate;
    private final TenantDataIsolateProvider tenantDataIsolateProvider;
    /**
     * Runs local writes in a new transaction, while the Redisson client below provides one lock
     * per document number.
     */
    private final PlatformTransactionManager transactionManager;
    private final RedissonClient redissonClient;

    @Override
    public OnlineLklPayOrderResponseVO createMpPayOnline(OnlineLklPayOrderParamVO param) {
        // 本地支付记录已支付成功，不再下单
        if (findRecords(param.getDocNo()).stream().anyMatch(r -> Boolean.TRUE.equals(r.getPayResult()))) {
            throw new BusinessException("订单已支付");
        }
        // 上游单据校验：采购订单(PO)查采购域，其它查库存域
        Boolean onlinePayFlag;
        // The document type comes from the first two characters; StrUtil.sub tolerates numbers
        // shorter than two characters and treats them as non-PO.
        if ("PO".equals(StrUtil.sub(param.getDocNo(), 0, 2))) {
            PurPoOnlinePayRpcDTO payInfo = rmiPurRpcService.findOnlinePayInfo(param.getDocId());
            onlinePayFlag = payInfo == null ? null : payInfo.getOnlinePayFlag();
            if (payInfo == null) {
                throw new BusinessException("支付订单不存在，请联系管理员");
            }
        } else {
            InvTroOnlinePayRpcDTO payInfo = rmiInvStkRpcService.findOnlinePayInfo(param.getDocId());
            if (payInfo == null) {
                throw new BusinessException("支付订单不存在，请联系管理员");
            }
            onlinePayFlag = payInfo.getOnlinePayFlag();
        }
        // The upstream paid flag blocks a second order even when no local record shows success.
        if (Boolean.TRUE.equals(onlinePayFlag)) {
            throw new BusinessException("订单已支付");
        }
        // 付款方账号为空时取门店绑定的拉卡拉账户
        if (StrUtil.isBlank(param.getPayerNo())) {
            // Uses the first store bank entry that was opened at Lakala and has a card number; if
            // there is none, ordering fails.
            param.setPayerNo(storeAccountNo(param.getStoreCode())
                    .orElseThrow(() -> new BusinessException("门店[" + param.getStoreCode() + "]未绑定拉卡拉账户")));
        }
        if (StrUtil.isBlank(param.getPayerName())) {
            param.setPayerName(param.getStoreName());
        }
        // 收款方为空时，整单金额付给销售公司的拉卡拉收款账户
        if (CollUtil.isEmpty(param.getPayeeInfo())) {
            // The default payee list holds a single entry for the whole amount.
            param.setPayeeInfo(List.of(ouPayee(param)));
        }
        OnlineLklPayOrderResponseVO response = tcslPay.pay(param);
        // Only the literal state fail is rejected; any other state, including null, is returned to
        // the caller.
        if ("fail".equals(response.getPayState())) {
            throw new BusinessException("拉卡拉支付下单失败：" + response.getErrMsg());
        }
        return response;
    }

    @Override
    public OnlineLklPayOrderResultResponseVO queryResult(String docNo) {
        return tcslPay.queryResult(docNo);
    }

    @Override
    public BalanceResponseVO queryBalance(QueryBalanceParamVO paramVO) {
        if (paramVO.getBrandId() == null) {
            // A non-numeric configured brand id leaves brandId null.
            paramVO.setBrandId(configBrandId());
        }
        if (StrUtil.isBlank(paramVO.getAccountNo())) {
            paramVO.setAccountNo(storeAccountNo(paramVO.getStoreCode()).orElse(null));
        }
        // 门店未开通拉卡拉账户：不可查询
        if (StrUtil.isBlank(paramVO.getAccountNo())) {
            // With no account, returns isValid false with the other fields unset, without calling
            // the gateway.
            BalanceResponseVO responseVO = new BalanceResponseVO();
            responseVO.setIsValid(false);
            return responseVO;
        }
        BalanceResponseVO responseVO = tcslPay.queryBalance(paramVO);
        responseVO.setIsValid(true);
        return responseVO;
    }

    @Override
    public JSONObject queryAccountDtl(QueryAccountDtlParamVO paramVO) {
        if (paramVO.getBrandId() == null) {
            paramVO.setBrandId(configBrandId());
        }
        if (StrUtil.isBlank(paramVO.getAccountNo())) {
            // Unlike queryBalance, a missing account here raises an error.
            paramVO.setAccountNo(storeAccountNo(paramVO.getStoreCode())
                    .orElseThrow(() -> new BusinessException("门店[" + paramVO.getStoreCode() + "]未绑定拉卡拉账户")));
        }
        return tcslPay.queryAccountDtl(paramVO);
    }

    @Override
    public String paymentNotify(String bizContent) {
        JSONObject body;
        try {
            // A parse failure or a null body answers FAIL without touching any record.
            body = JSONObject.parseObject(bizContent);
        } catch (Exception e) {
            log.warn("拉卡拉支付回调数据无法解析：{}", bizContent);
            return NOTIFY_FAIL;
        }
        if (body == null || !verifySign(body)) {
            log.warn("拉卡拉支付回调签名校验失败，拒绝处理：{}", bizContent);
            return NOTIFY_FAIL;
        }
        // Only outTradeNo is read from the body; payment state is fetched again from the gateway
        // inside processPaySuccess.
        String result = processPaySuccess(body.getString("outTradeNo"));
        // A non-empty reason, such as 支付未成功, is returned as the reply itself, not the FAIL
        // constant.
        return StrUtil.isEmpty(result) ? NOTIFY_SUCCESS : result;
    }

    @Override
    public String autoPayNotify(String bizContent) {
        // 指定单号只补偿该单；否则补偿所有待支付/支付中且发起过拉卡拉支付的单据
        List<String> docNos;
        if (StrUtil.isNotBlank(bizContent)) {
            // An explicit number is trimmed and processed alone, whether or not it is in the
            // pending list.
            docNos = List.of(bizContent.trim());
        } else {
            // Runs under the configured tenant; numbers are de-duplicated because several order
            // lines can share one source document.
            docNos = tenantDataIsolateProvider.byTenantDirectly(() -> scpDemandOrderDRepoProc.findSrcDocNoList2(null),
                            lakalaProperties.getTenantCode())
                    .stream().map(ScpDemandOrderDDTO::getSrcDocNo).distinct().collect(Collectors.toList());
        }
        int success = 0;
        int fail = 0;
        int skip = 0;
        for (String docNo : docNos) {
            // A document with no local pay record is counted as skipped and never queried at the
            // gateway.
            if (findRecords(docNo).isEmpty()) {
                skip++;
                continue;
            }
            try {
                String result = processPaySuccess(docNo);
                // An empty reason, including an already-paid order, counts as success. Any other
                // reason (locked, not paid, closed) counts as skipped, and only exceptions count
                // as failed. For example, 5 documents with 1 lacking a record, 3 settled and 1
                // throwing give 总数:5, 成功:3, 失败:1, 跳过:1.
                if (StrUtil.isEmpty(result)) {
                    success++;
                } else {
                    log.info("拉卡拉支付补偿跳过：{}，{}", docNo, result);
                    skip++;
                }
            } catch (Exception e) {
                log.error("拉卡拉支付补偿失败：{}", docNo, e);
                fail++;
            }
        }
        String summary = String.format("总数:%d, 成功:%d, 失败:%d, 跳过:%d", docNos.size(), success, fail, skip);
        log.info("拉卡拉支付补偿完成，{}", summary);
        return summary;
    }

    /**
     * 支付成功处理：主动查询确认已支付，回写上游单据、订货单支付状态和支付记录，发送收款消息
     *
     * @param docNo 支付单据编号（拉卡拉商户交易单号）
     * @return 空串为处理成功，否则为未处理的原因
     */
    private String processPaySuccess(String docNo) {
        if (StrUtil.isBlank(docNo)) {
            return "支付单据编号为空";
        }
        // 同一单据的回调与补偿不并发处理
        RLock lock = redissonClient.getLock("lklCallback:lock:" + docNo);
        // tryLock without a wait returns false at once when another thread or node holds the lock,
        // so a concurrent call gets a processing reason instead of blocking. The finally below is
        // reached only after the lock was acquired.
        if (!lock.tryLock()) {
            return "订单" + docNo + "正在处理中";
        }
        try {
            return tenantDataIsolateProvider.byTenantDirectly(() -> {
                OnlineLklPayOrderResultResponseVO result = tcslPay.queryResult(docNo);
                // A null result, a resultCode other than 0, or a state other than success stops
                // here with no writes.
                if (result == null || !"0".equals(result.getResultCode()) || !LKL_PAY_STATE_SUCCESS.equals(result.getPayState())) {
                    return "支付未成功";
                }
                List<LakalaPayRecordDO> records = findRecords(docNo);
                if (records.isEmpty()) {
                    return "支付记录不存在：" + docNo;
                }
                List<ScpDemandOrderDDTO> lines = scpDemandOrderDRepoProc.findPayStatusBySrcDocNo(docNo);
                if (CollUtil.isEmpty(lines)) {
                    return "订单" + docNo + "不存在";
                }
                List<String> docStatus = scpDemandOrderDRepoProc.findRelatedOrderDocStatusBySrcDocNo(docNo);
                // A closed related order aborts settlement even though payment was confirmed; this
                // is logged at error level and left for manual handling.
                if (docStatus != null && docStatus.contains(ScpUdcEnum.DEO_STATUS_CLOSE.getValueCode())) {
                    log.error("拉卡拉回调-订货单已关闭，回调中止：docNo={}, tradeNo={}", docNo, result.getTradeNo());
                    return "原订货单已关闭，回调未处理，请人工核对退款或恢复订单。docNo=" + docNo;
                }
                // 已支付：重复回调/补偿不再处理
                if (lines.stream().anyMatch(l -> ScpUdcEnum.PAY_STATUS_PAYED.getValueCode().equals(l.getPayStatus()))) {
                    // If any line is already PAYED, the call does nothing more: no upstream update
                    // and no message.
                    return "";
                }
                // A blank success time falls back to the server clock.
                LocalDateTime payTime = StrUtil.isBlank(result.getPaySuccessTime()) ? LocalDateTime.now()
                        : LocalDateTime.parse(result.getPaySuccessTime(), FORMATTER);
                // 更新上游单据支付状态
                if ("PO".equals(docNo.substring(0, 2))) {
                    PurPoOnlinePayParamDTO purParam = new PurPoOnlinePayParamDTO();
                    purParam.setDocNo(docNo);
                    purParam.setOnlinePayFlag(Boolean.TRUE);
                    purParam.setOnlinePayTime(payTime);
                    rmiPurRpcService.updateOnlinePay(purParam);
                } else {
                    InvTroOnlinePayParamDTO invParam = new InvTroOnlinePayParamDTO();
                    invParam.setDocNo(docNo);
                    invParam.setOnlinePayFlag(Boolean.TRUE);
                    invParam.setOnlinePayTime(payTime);
                    rmiInvStkRpcService.updateOnlinePay(invParam);
                }
                // 新事务更新订货单支付状态与支付记录
                TransactionTemplate template = new TransactionTemplate(transactionManager);
                // REQUIRES_NEW commits order status and records on their own, independent of any
                // outer transaction, before the message is sent.
                template.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
                template.executeWithoutResult(status -> {
                    scpDemandOrderDRepoProc.updatePayStatusBySrcDocId(docNo, ScpUdcEnum.PAY_STATUS_PAYED.getValueCode());
                    // Every record for this number is marked paid, not only the one matching the
                    // trade.
                    records.forEach(r -> r.setPayResult(true));
                    lakalaPayRecordRepo.saveAll(records);
                });
                ScpOrderPayMqParam mqParam = new ScpOrderPayMqParam();
                mqParam.setBusinessKey("scp_order_pay");
                mqParam.setSrcDocNo(docNo);
                mqParam.setFlowNo(result.getTradeNo());
                mqParam.setPayDateTime(payTime);
                // The gateway amount string is rounded half up to 2 places, so 12.345 gives 12.35;
                // a blank amount leaves it null.
                mqParam.setRealRecAmt(StrUtil.isBlank(result.getTradeAmount()) ? null
                        : new BigDecimal(result.getTradeAmount()).setScale(2, RoundingMode.HALF_UP));
                try {
                    messageQueueTemplate.publishMessageSync("yst-suplan", "scp_order_pay", mqParam);
                } catch (RuntimeException e) {
                    // 收款消息未发出：订货单恢复原支付状态，由重复回调或补偿再次处理
                    template.executeWithoutResult(status -> scpDemandOrderDRepoProc.updatePayStatusBySrcDocId(docNo, lines.get(0).getPayStatus()));
                    // The exception propagates through the tenant wrapper, the finally still
                    // releases the lock, and autoPayNotify counts the document as failed.
                    throw e;
                }
                return "";
            }, lakalaProperties.getTenantCode());
        } finally {
            lock.unlock();
        }
    }

    /**
     * 回调签名校验：除 sign 外的参数按键排序后以 HmacSHA256(lakala.app-secret) 签名，与 sign 比对；未配置密钥一律拒绝
     */
    private boolean verifySign(JSONObject body) {
        String sign = body.getString("sign");
        String secret = lakalaProperties.getAppSecret();
        if (StrUtil.isBlank(sign) || StrUtil.isBlank(secret)) {
            return false;
        }
        // Works on a copy, so removing sign leaves the caller's body unchanged; the comparison
        // ignores the letter case of the digest.
        Map<String, Object> params = new HashMap<>(body);
        params.remove("sign");
        return sign.equalsIgnoreCase(SignUtil.getSignHmacSHA256(params, secret));
    }

    private List<LakalaPayRecordDO> findRecords(String docNo) {
        if (StrUtil.isBlank(docNo)) {
            return new ArrayList<>();
        }
        // Finds records whose outTradeNo equals the document number; a blank number returns an
        // empty list without querying.
        return StreamSupport.stream(lakalaPayRecordRepo.findAll(QLakalaPayRecordDO.lakalaPayRecordDO.outTradeNo.eq(docNo))
                .spliterator(), false).collect(Collectors.toList());
    }

    /**
     * 门店绑定的拉卡拉账户
     */
    private Optional<String> storeAccountNo(String storeCode) {
        List<OrgBankRpcDTO> banks = orgStoreRpcService.findBankByStoreCode(storeCode);
        // A null bank list, or no entry opened at Lakala with a card number, gives an empty
        // result.
        return banks == null ? Optional.empty() : banks.stream()
                .filter(b -> LKL_BANK.equals(b.getOpenBank()) && StrUtil.isNotBlank(b.getCardNo()))
                .map(OrgBankRpcDTO::getCardNo).findFirst();
    }

    /**
     * 销售公司的拉卡拉收款账户，整单金额作为一笔子单
     */
    private OnlineLklPayOrderParamVO.PayeeInfoVO ouPayee(OnlineLklPayOrderParamVO param) {
        // Only the first company returned is used, both for the payee name and for the bank
        // lookup.
        List<OrgOuRpcSimpleDTO> ous = orgOuRpcService.findSimpleByOuCodes(List.of(param.getOuCode()));
        if (CollUtil.isEmpty(ous)) {
            throw new BusinessException("未查询到对应的销售公司：" + param.getOuCode());
        }
        List<OrgOuBankRpcDTO> ouBanks = orgOuRpcService.findOuBank(ous.get(0).getId());
        // Requires an account of type IN at Lakala; a null bank list is treated as empty and so
        // also raises the error.
        OrgOuBankRpcDTO bank = (ouBanks == null ? List.<OrgOuBankRpcDTO>of() : ouBanks).stream()
                .filter(b -> "IN".equals(b.getAccType()) && LKL_BANK.equals(b.getBankName()))
                .findFirst().orElseThrow(() -> new BusinessException("销售方未绑定拉卡拉收款账户"));
        OnlineLklPayOrderParamVO.PayeeInfoVO payee = new OnlineLklPayOrderParamVO.PayeeInfoVO();
        payee.setPayeeName(ous.get(0).getOuName());
        payee.setPayeeAccountNo(bank.getBankAcc());
        // The single sub-order is numbered as the document number plus -1.
        payee.setSubOutTradeNo(param.getDocNo() + "-1");
        // Rounded half up to cents, so 99.995 becomes 100.00; toPlainString avoids exponent
        // notation.
        payee.setSubTradeAmount(param.getAmt().setScale(2, RoundingMode.HALF_UP).toPlainString());
        return payee;
    }

    private Long configBrandId() {
        // A configured value of 123 gives 123; any non-numeric value gives null.
        return StrUtil.isNumeric(lakalaProperties.getBrandId()) ? Long.valueOf(lakalaProperties.getBrandId()) : null;
    }
}
