/*
 * Carries the facts of an order-sheet failure alert in one serializable object: which stage
 * failed, when, the error, and the order, request, store and user it concerns. It also holds
 * free-form context and an optional de-duplication key. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.dortera.scp.application.service.alert;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Map;

/**
 * 订货单失败告警消息体
 */
@Data
public class OrderFailureAlertPayload implements Serializable {

    /**
     * Fixed version id for Java serialization, so that serialized forms stay compatible while
     * fields keep the same shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 告警类型
     */
    private OrderFailureAlertType alertType;

    /**
     * 失败环节
     */
    private String failureStage;

    /**
     * 发生时间
     */
    private LocalDateTime occurredTime;

    /**
     * 错误信息
     */
    private String errorMessage;

    /**
     * 订货单ID
     */
    private Long orderId;

    /**
     * 订货单号
     */
    private String orderCode;

    /**
     * 请求ID
     */
    private String requestId;

    /**
     * 门店编码
     */
    private String storeCode;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 业务类型
     */
    private String businessType;

    /**
     * 来源
     */
    private String source;

    /**
     * 扩展上下文
     */
    private Map<String, Object> extraContext;

    /**
     * 去重键(为空时按告警内容生成)
     */
    private String dedupeKey;
}
