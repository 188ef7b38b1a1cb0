// Stand-in for the in-house framework's ApiCode (com.elitescloud.cloudt): the result codes the project uses.
package com.elitescloud.cloudt.common.base;

public enum ApiCode {
    SUCCESS(200, "操作成功"),
    FAIL(500, "操作失败"),
    BUSINESS_EXCEPTION(500, "业务异常"),
    PARAMETER_EXCEPTION(400, "参数异常"),
    UNAUTHORIZED(401, "未登录"),
    NOT_FOUND(404, "数据不存在");

    private final int code;
    private final String msg;

    ApiCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
