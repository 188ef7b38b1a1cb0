// Stand-in for the in-house framework's BusinessException (com.elitescloud.boot): a refusal with a message and code.
package com.elitescloud.boot.exception;

import com.elitescloud.cloudt.common.base.ApiCode;
import lombok.Getter;

@Getter
public class BusinessException extends RuntimeException {

    private final ApiCode code;

    public BusinessException(String message) {
        this(ApiCode.BUSINESS_EXCEPTION, message);
    }

    public BusinessException(ApiCode code, String message) {
        super(message);
        this.code = code;
    }

    public BusinessException(String message, Throwable cause) {
        super(message, cause);
        this.code = ApiCode.BUSINESS_EXCEPTION;
    }
}
