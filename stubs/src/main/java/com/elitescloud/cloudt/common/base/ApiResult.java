// Stand-in for the in-house framework's ApiResult (com.elitescloud.cloudt): the reply wrapper of every endpoint and RPC.
package com.elitescloud.cloudt.common.base;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import java.io.Serializable;

@Data
public class ApiResult<T> implements Serializable {

    private int code;
    private boolean success;
    private String msg;
    private String errorMsg;
    private T data;

    public static <T> ApiResult<T> ok() {
        return ok(null);
    }

    public static <T> ApiResult<T> ok(T data) {
        ApiResult<T> result = new ApiResult<>();
        result.setCode(ApiCode.SUCCESS.getCode());
        result.setSuccess(true);
        result.setMsg(ApiCode.SUCCESS.getMsg());
        result.setData(data);
        return result;
    }

    public static <T> ApiResult<T> fail(String msg) {
        ApiResult<T> result = new ApiResult<>();
        result.setCode(ApiCode.FAIL.getCode());
        result.setSuccess(false);
        result.setMsg(msg);
        result.setErrorMsg(msg);
        return result;
    }

    public static <T> ApiResult<T> fail(ApiCode code) {
        ApiResult<T> result = fail(code.getMsg());
        result.setCode(code.getCode());
        return result;
    }

    @JsonIgnore
    public boolean isFailed() {
        return !success;
    }

    /**
     * The data of a successful result; a failed one throws its message.
     */
    public T computeData() {
        if (!success) {
            throw new IllegalStateException(errorMsg == null ? msg : errorMsg);
        }
        return data;
    }
}
