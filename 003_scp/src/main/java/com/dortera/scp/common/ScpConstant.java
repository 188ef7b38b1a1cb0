/*
 * Holds planning constants; WH_DELIVERY_TYPES is an immutable Set.of of two ScpUdcEnum codes,
 * which must be distinct and non-null or class initialization fails.
 */
package com.dortera.scp.common;

import com.dortera.scp.enums.ScpUdcEnum;

import java.util.Set;

/**
 * 供应链计划常量
 */
public final class ScpConstant {

    private ScpConstant() {
    }

    /**
     * 仓库配送的配送类型：区配、统配
     */
    public static final Set<String> WH_DELIVERY_TYPES = Set.of(
            ScpUdcEnum.ITM_ITM_TYPE2_110.getValueCode(),
            ScpUdcEnum.ITM_ITM_TYPE2_120.getValueCode());
}
