/*
 * Lists the pricing methods a freight or handling rule can use. The calculation template resolves
 * the rule's text code to one of these and switches on it to choose the formula.
 */
package com.dortera.scp.application.service.freight;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 运费/搬运费计费类型(计价规则的计价方式)
 */
@Getter
@AllArgsConstructor
public enum PricingTypeEnum {

    /**
     * 固定金额：有计费商品即收取固定金额
     */
    FIXED_AMOUNT("FIXED_AMOUNT", "固定金额"),
    /**
     * 固定单价：单价 × 计费数量
     */
    UNIT_PRICE("UNIT_PRICE", "固定单价"),
    /**
     * 最小起订量阶梯：门店当日计费数量不足最小起订量时，按最小起订量补足收取
     */
    MIN_QTY_TIERED("MIN_QTY_TIERED", "最小起订量阶梯"),
    /**
     * 按件阶梯：计费数量落在哪个数量区间，收取该区间的固定价
     */
    QTY_TIERED_AMOUNT("QTY_TIERED_AMOUNT", "按件阶梯");

    /**
     * The code is what of matches, and what the template writes back as the result's pricing type.
     */
    private final String code;
    private final String name;

    /**
     * 按编码查找，未知编码返回null
     */
    public static PricingTypeEnum of(String code) {
        // Linear match on the code. A null or unknown code gives null, which the template turns
        // into a BusinessException.
        for (PricingTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
