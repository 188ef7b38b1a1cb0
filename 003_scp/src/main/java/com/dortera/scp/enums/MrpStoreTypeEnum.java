/*
 * Two MRP store types, each with a code equal to the constant's name and a display description,
 * both final and read through getters.
 */
package com.dortera.scp.enums;

/**
 * MRP 门店类型（门店经营性质，对应 UDC yst-supp STORE_TYPE2）
 */
public enum MrpStoreTypeEnum {

    /**
     * 直营
     */
    DIRECTSALE("DIRECTSALE", "直营"),

    /**
     * 加盟
     */
    JOIN("JOIN", "加盟");

    private final String code;

    private final String desc;

    MrpStoreTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
