// Stand-in for the in-house framework's BusinessException (com.elitescloud.cloudt): a refusal with a message.
package com.elitescloud.cloudt.common.exception;

public class BusinessException extends RuntimeException {

    public BusinessException(String message) {
        super(message);
    }
}
