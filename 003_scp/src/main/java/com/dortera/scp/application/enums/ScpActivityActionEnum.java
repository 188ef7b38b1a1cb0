/*
 * Names the seven actions that can be taken on an activity, each with a lowercase code string;
 * there is no lookup from code to constant, so callers store and compare through getCode.
 */
package com.dortera.scp.application.enums;

/**
 * 活动动作枚举
 */
public enum ScpActivityActionEnum {

    /**
     * 保存
     */
    SAVE("save"),

    /**
     * 提交审批
     */
    SUBMIT("submit"),

    /**
     * 通过
     */
    APPROVE("approve"),

    /**
     * 驳回
     */
    REJECT("reject"),

    /**
     * 终止
     */
    TERMINATE("terminate"),

    /**
     * 作废
     */
    INVALIDATE("invalidate"),

    /**
     * 更新结束时间
     */
    UPDATE_END("update_end");

    private final String code;

    ScpActivityActionEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
