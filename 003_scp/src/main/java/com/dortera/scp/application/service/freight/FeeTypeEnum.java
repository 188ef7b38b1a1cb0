/*
 * Lists the fee types a store order can be charged. The handling flag decides whether the
 * calculation template writes the result into the handling fee fields or the freight fields of the
 * order.
 */
package com.dortera.scp.application.service.freight;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 门店订货费用类型
 * <p>
 * 运费类(FREIGHT、SPECIAL_TRUCK)的结果写入订单的运费字段，搬运费(HANDLING)写入搬运费字段；
 * 编码同时作为费用行的费用类型(costType)。
 */
@Getter
@AllArgsConstructor
public enum FeeTypeEnum {

    /**
     * 共配运费
     */
    FREIGHT("FREIGHT", "运费", false),
    /**
     * 专车运费
     */
    SPECIAL_TRUCK("SPECIAL_TRUCK", "专车运费", false),
    /**
     * 搬运费
     */
    HANDLING("HANDLING", "搬运费", true);

    /**
     * This code is the key that of matches against.
     */
    private final String code;
    private final String name;
    /**
     * 是否搬运费(否则为运费)
     */
    private final boolean handling;

    /**
     * 按编码查找，未知编码返回null
     */
    public static FeeTypeEnum of(String code) {
        // Scans the constants in declaration order. A null or unknown code returns null, because
        // equals on null is false.
        for (FeeTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
