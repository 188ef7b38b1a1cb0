// Part of the framework stand-ins (stubs/): the framework's web error handling. A BusinessException thrown by a
// controller answers HTTP 500 with a failed ApiResult carrying its code and message; so does a refusal by an Assert
// check (IllegalArgumentException), with its message.
package com.dortera.stubs.framework;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import lombok.extern.slf4j.Slf4j;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@Slf4j
@RestControllerAdvice
public class BusinessExceptionAdvice {

    @ExceptionHandler(BusinessException.class)
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    public ApiResult<Object> onBusinessException(BusinessException e) {
        log.info("refused: {}", e.getMessage());
        ApiResult<Object> result = ApiResult.fail(e.getMessage());
        result.setCode(e.getCode().getCode());
        return result;
    }

    @ExceptionHandler(IllegalArgumentException.class)
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    public ApiResult<Object> onIllegalArgument(IllegalArgumentException e) {
        log.info("refused: {}", e.getMessage());
        return ApiResult.fail(e.getMessage());
    }
}
