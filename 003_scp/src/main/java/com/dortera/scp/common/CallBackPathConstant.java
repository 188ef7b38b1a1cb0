/*
 * Holds workflow callback paths built as PREFIX + key + SUFFIX, so FEEDBACK_PATH is
 * "/rpc/workflow/FEEDBACK_PROCESS/callBack". The private constructor throws, so no instance can be
 * created.
 */
package com.dortera.scp.common;

public class CallBackPathConstant {
    private static final String PREFIX = "/rpc/workflow/";
    private static final String SUFFIX = "/callBack";

    /** 质量反馈审批流程回调标识 */
    public static final String FEEDBACK_PATH = PREFIX + "FEEDBACK_PROCESS" + SUFFIX;

    private CallBackPathConstant() {
        throw new IllegalStateException("非法访问");
    }
}
