/*
 * Lists the four display statuses of a limited-sale activity, each with a code equal to its
 * constant name and a Chinese label.
 */
package com.dortera.scp.application.enums;

/**
 * 限销活动展示状态：草稿、待开始、进行中、已终止。
 */
public enum ScpLimitActivityDisplayStatusEnum {

    DRAFT("DRAFT", "草稿"),
    PENDING("PENDING", "待开始"),
    ONGOING("ONGOING", "进行中"),
    TERMINATED("TERMINATED", "已终止");

    private final String code;
    private final String name;

    ScpLimitActivityDisplayStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the label; Enum.name() still returns the constant name.
     */
    public String getName() {
        return name;
    }
}
