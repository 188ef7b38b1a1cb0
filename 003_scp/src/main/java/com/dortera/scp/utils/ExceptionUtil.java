/*
 * Unwraps an exception to its deepest cause, and only when that cause is a BusinessException, logs
 * it and throws a new BusinessException with code BUSINESS_EXCEPTION and the cause's message; for
 * any other cause it returns without throwing.
 */
package com.dortera.scp.utils;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExceptionUtil {
    private static final Logger log = LoggerFactory.getLogger(ExceptionUtil.class);
    private ExceptionUtil() {}

    public static void handleRootException(Exception e) {
        Throwable exception = cn.hutool.core.exceptions.ExceptionUtil.getRootCause(e);
        //处理异常BusinessException，返回业务信息
        if(exception instanceof BusinessException){
            log.error("接口调用过程中根节点异常信息：",exception);
            throw new com.elitescloud.boot.exception.BusinessException(ApiCode.BUSINESS_EXCEPTION, exception.getMessage());
        }
    }
}
