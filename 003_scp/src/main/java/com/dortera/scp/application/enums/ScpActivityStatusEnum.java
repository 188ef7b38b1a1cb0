/*
 * Defines the seven activity lifecycle statuses, each with an uppercase code equal to its constant
 * name and a Chinese label; no lookup from code is offered.
 */
package com.dortera.scp.application.enums;

public enum ScpActivityStatusEnum {

    DRAFT("DRAFT", "草稿"), PENDING("PENDING", "待审批"), REJECTED("REJECTED", "驳回"), ACTIVE("ACTIVE", "生效"),
    TERMINATED("TERMINATED", "终止"), INVALID("INVALID", "作废"), EXPIRED("EXPIRED", "过期");

    private final String code;
    private final String name;

    ScpActivityStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the Chinese label, which differs from Enum.name(): name() gives "ACTIVE", while this
     * gives 生效.
     */
    public String getName() {
        return name;
    }

}
