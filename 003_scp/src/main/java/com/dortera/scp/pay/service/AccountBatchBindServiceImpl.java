/*
 * Submits a batch of bank accounts for binding to an enterprise through the entpay SDK, and
 * handles the asynchronous result notification. accountBind checks its input, converts the
 * accounts to SDK BankAccount objects and calls AccountBatchBind.create; SDK failures come back as
 * BusinessException. accountBindNotify first checks the signature with the configured platform
 * public key through EntpayNotifyVerifier, which is shared with PaymentServiceImpl. It then parses
 * the body and logs the bind result. The "SUCCESS" or "FAIL" string it returns is the reply to the
 * notification sender.
 */
package com.dortera.scp.pay.service;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dortera.scp.pay.config.EntpayProperties;
import com.dortera.scp.pay.vo.AccountBindNotifyModel;
import com.dortera.scp.pay.vo.AccountBindParamVO;
import com.tenpay.business.entpay.mse.sdk.api.AccountBatchBind;
import com.tenpay.business.entpay.mse.sdk.exception.EntpayException;
import com.tenpay.business.entpay.mse.sdk.model.AccountBatchBindParam;
import com.tenpay.business.entpay.mse.sdk.model.BankAccount;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 微企付账户批量绑定实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class AccountBatchBindServiceImpl implements AccountBatchBindService {

    /**
     * Shared, configured once and only used for reading; unknown properties are ignored, so extra
     * fields in a notification body don't make parsing fail.
     */
    private static final ObjectMapper NOTIFY_MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final EntpayProperties entpayProperties;

    @Override
    public void accountBind(AccountBindParamVO param) {
        // Both checks run before any SDK call, so a blank request number or an empty or null
        // account list never reaches the payment platform.
        if (StrUtil.isBlank(param.getOutRequestNo())) {
            throw new BusinessException("平台申请编号不能为空");
        }
        if (CollUtil.isEmpty(param.getBankAccountList())) {
            throw new BusinessException("银行账号列表不能为空");
        }
        try {
            // 以平台申请编号向微企付提交绑定申请，结果通过 /bind/out-request-no/{outRequestNo} 查询
            AccountBatchBind bind = AccountBatchBind.create(AccountBatchBindParam.builder().outRequestNo(param.getOutRequestNo())
                    .entId(param.getEntId()).bankAccountList(BeanUtil.copyToList(param.getBankAccountList(), BankAccount.class)).build());
            // The bind status logged here comes from the create response; the final outcome
            // arrives later through accountBindNotify.
            log.info("微企付账户批量绑定申请：outRequestNo={}, entId={}, 账户数={}, 状态={}", param.getOutRequestNo(),
                    param.getEntId(), param.getBankAccountList().size(), bind.getBindStatus());
        } catch (EntpayException e) {
            // Only EntpayException is converted; the SDK message is kept in the BusinessException
            // text.
            throw new BusinessException("微企付账户批量绑定失败：" + e.getMessage());
        }
    }

    @Override
    public String accountBindNotify(String plainText, String verifySignature) {
        // Verification happens before parsing, so an unsigned or tampered body is never
        // deserialized; a missing public key also ends here with FAIL.
        if (!EntpayNotifyVerifier.verify(plainText, verifySignature, entpayProperties.getTbepPublicKey())) {
            log.warn("微企付账户绑定通知验签失败，拒绝处理：{}", plainText);
            return "FAIL";
        }
        try {
            // Deserialization uses Jackson with the lenient mapper above, not the SDK model
            // parser.
            AccountBindNotifyModel model = NOTIFY_MAPPER.readValue(plainText, AccountBindNotifyModel.class);
            AccountBatchBind content = model.getEventContent();
            // eventContent may be missing from the body, so both logged fields fall back to null
            // instead of throwing.
            log.info("微企付账户绑定结果：eventId={}, outRequestNo={}, 状态={}", model.getEventId(),
                    content == null ? null : content.getOutRequestNo(), content == null ? null : content.getBindStatus());
            return "SUCCESS";
        } catch (Exception e) {
            // Any parse or mapping error is logged with its stack trace and answered with FAIL
            // instead of propagating to the web layer.
            log.error("微企付账户绑定通知解析失败", e);
            return "FAIL";
        }
    }
}
