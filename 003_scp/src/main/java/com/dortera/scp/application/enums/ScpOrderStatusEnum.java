/*
 * Enumerates six order statuses, each with a code and Chinese label, and converts a stored code
 * back to a status; conversion never yields null.
 */
package com.dortera.scp.application.enums;

/**
 * 订单状态枚举
 */
public enum ScpOrderStatusEnum {

    UNORDERED("UNORDERED", "未下单"), // 状态编码为空或未知时取未下单
    ORDERED("ORDERED", "已下单"),
    SHIPPED("SHIPPED", "已出库"),
    CANCELLED("CANCELLED", "已取消"),
    CANCEL_ALLOC("CANCEL_ALLOC", "取消强配"),
    ACTIVATE("ACTIVATE", "激活");

    private final String code;
    private final String name;

    ScpOrderStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Loops over values() comparing with equals, so matching is exact and case-sensitive:
     * "SHIPPED" gives SHIPPED, but "shipped" or "" falls through to UNORDERED like null does.
     */
    public static ScpOrderStatusEnum fromCode(String code) {
        if (code == null) {
            return UNORDERED;
        }
        for (ScpOrderStatusEnum statusEnum : values()) {
            if (statusEnum.code.equals(code)) {
                return statusEnum;
            }
        }
        return UNORDERED;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
