/*
 * Sends order-failure alerts as template messages, with optional deduplication per thread. A
 * caller opens a scope with openScope, raises alerts and closes the scope; AlertScope.close throws
 * no checked exception, so try-with-resources fits. Inside a scope each dedupe key is sent once,
 * and outside any scope every alert is sent. alert fills a missing time and records the key in the
 * thread's set. It then builds an ordered content map and passes it to doSend, which logs it and
 * forwards it to TemplateMessageSender when a sender is injected.
 */
package com.dortera.scp.application.service.alert;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.dortera.scp.application.service.message.TemplateMessageSendRequest;
import com.dortera.scp.application.service.message.TemplateMessageSender;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订货单失败告警服务默认实现。
 */
@Service
public class OrderFailureAlertServiceImpl implements OrderFailureAlertService {

    private static final Logger log = LoggerFactory.getLogger(OrderFailureAlertServiceImpl.class);
    /**
     * The same template code goes into every request.
     */
    private static final String TEMPLATE_CODE = "wxboot2";

    /**
     * A null value means no scope is open on this thread, which switches deduplication off.
     */
    private final ThreadLocal<Set<String>> scopeDedupeHolder = new ThreadLocal<>();

    /**
     * The sender is optional, so doSend handles its absence by only logging.
     */
    @Autowired(required = false)
    private TemplateMessageSender templateMessageSender;

    @Override
    public AlertScope openScope() {
        // An outermost scope starts with an empty set; a nested scope shares the outer set, so keys
        // are deduplicated across the whole call, and closing it restores the outer set. Scopes must
        // be closed on the same thread in reverse order, or the set stays on the thread.
        Set<String> previous = scopeDedupeHolder.get();
        scopeDedupeHolder.set(previous != null ? previous : new LinkedHashSet<>());
        return () -> {
            if (previous == null) {
                scopeDedupeHolder.remove();
            } else {
                scopeDedupeHolder.set(previous);
            }
        };
    }

    @Override
    public void alert(OrderFailureAlertPayload payload) {
        // Alerts without a type are dropped silently; the type's name() is needed for both the key
        // and the content.
        if (payload == null || payload.getAlertType() == null) {
            return;
        }
        // This mutates the caller's payload. The time is not part of the built key, so alerts that
        // differ only in time still dedupe.
        if (payload.getOccurredTime() == null) {
            payload.setOccurredTime(LocalDateTime.now());
        }

        String dedupeKey = buildDedupeKey(payload);
        Set<String> scopedKeys = scopeDedupeHolder.get();
        // add returns false for a key already recorded in this scope, so a second identical alert
        // is logged and dropped. The key is recorded before sending.
        if (scopedKeys != null && !scopedKeys.add(dedupeKey)) {
            log.info("订货单失败告警已在当前调用内发送，忽略重复告警，key={}", dedupeKey);
            return;
        }

        doSend(buildAlertContent(payload));
    }

    /**
     * Package-private. LinkedHashMap fixes the field order, and values may be null.
     */
    Map<String, Object> buildAlertContent(OrderFailureAlertPayload payload) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("alertType", payload.getAlertType().name());
        content.put("failureStage", payload.getFailureStage());
        content.put("occurredTime", payload.getOccurredTime());
        content.put("errorMessage", payload.getErrorMessage());
        content.put("orderId", payload.getOrderId());
        content.put("orderCode", payload.getOrderCode());
        content.put("requestId", payload.getRequestId());
        content.put("storeCode", payload.getStoreCode());
        content.put("userId", payload.getUserId());
        content.put("businessType", payload.getBusinessType());
        content.put("source", payload.getSource());
        content.put("extraContext", payload.getExtraContext());
        return content;
    }

    protected void doSend(Map<String, Object> alertContent) {
        // Every alert that reaches this point is logged at error level, even when the sender is
        // absent.
        log.error("订货单失败告警触发:{}", JSONUtil.toJsonStr(alertContent));
        if (templateMessageSender == null) {
            log.warn("订货单失败告警未发送：TemplateMessageSender 未注入");
            return;
        }
        Map<String, String> contentReplaceMap = new LinkedHashMap<>();
        // Null values become empty strings, and all others use String.valueOf.
        alertContent.forEach((k, v) -> contentReplaceMap.put(k, v == null ? "" : String.valueOf(v)));

        Map<String, String> titleReplaceMap = new LinkedHashMap<>();
        titleReplaceMap.put("msg_title", "订货失败告警");

        TemplateMessageSendRequest request = new TemplateMessageSendRequest()
                .setTemplateCode(TEMPLATE_CODE)
                .setTitleReplaceMap(titleReplaceMap)
                .setContentReplaceMap(contentReplaceMap);
        templateMessageSender.send(request);
    }

    private String buildDedupeKey(OrderFailureAlertPayload payload) {
        // An explicit dedupe key wins. Otherwise six parts are joined with "|" and nulls become
        // empty, so SUBMIT_FAILED with orderId 12 alone gives "SUBMIT_FAILED|12||||". storeCode,
        // userId and time are not part of that key.
        if (StrUtil.isNotBlank(payload.getDedupeKey())) {
            return payload.getDedupeKey();
        }
        return String.join("|",
                payload.getAlertType().name(),
                Objects.toString(payload.getOrderId(), ""),
                Objects.toString(payload.getOrderCode(), ""),
                Objects.toString(payload.getRequestId(), ""),
                Objects.toString(payload.getFailureStage(), ""),
                Objects.toString(payload.getErrorMessage(), ""));
    }
}
