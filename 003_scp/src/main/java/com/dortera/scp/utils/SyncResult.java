/*
 * Serializable record of one call to or from a third-party system, with accessors generated by
 * Lombok; the success factory builds it for successful calls.
 */
package com.dortera.scp.utils;

import com.elitescloud.cloudt.system.dto.ThirdApiRetryParamDTO;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Map;

import lombok.Data;
import org.springframework.http.HttpMethod;

/**
 * 第三方接口同步日志
 */
@Data
public class SyncResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 第三方系统
     */
    private String thirdSys;

    /**
     * 是否为第三方调用本系统（回调）
     */
    private Boolean incoming;

    /**
     * 服务地址
     */
    private String serverAddr;

    /**
     * 接口地址
     */
    private String uri;

    /**
     * 请求方式
     */
    private HttpMethod reqMethod;

    /**
     * 请求头
     */
    private Map<String, String[]> reqHeaders;

    /**
     * 请求体
     */
    private String reqBody;

    /**
     * 响应内容
     */
    private String resp;

    /**
     * 是否成功
     */
    private Boolean success;

    /**
     * 业务关键字
     */
    private String bussinessKey;

    /**
     * 重试参数
     */
    private ThirdApiRetryParamDTO retryParamDTO;

    /**
     * 请求时间
     */
    private LocalDateTime reqTime;

    /**
     * 创建成功的同步日志
     *
     * @param reqBody      请求体
     * @param resp         响应内容
     * @param reqMethod    请求方式
     * @param serverAddr   服务地址
     * @param uri          接口地址
     * @param incoming     是否为第三方调用本系统（回调）
     * @param thirdSys     第三方系统
     * @param bussinessKey 业务关键字
     */
    public static SyncResult success(String reqBody, String resp, HttpMethod reqMethod, String serverAddr, String uri,
                                     boolean incoming, String thirdSys, String bussinessKey) {
        // The factory leaves reqHeaders and retryParamDTO null, so callers that need them set them
        // afterwards.
        SyncResult result = new SyncResult();
        result.setReqBody(reqBody);
        result.setResp(resp);
        result.setReqMethod(reqMethod);
        result.setServerAddr(serverAddr);
        result.setUri(uri);
        // The primitive argument is boxed, so the factory never stores a null incoming flag.
        result.setIncoming(incoming);
        result.setThirdSys(thirdSys);
        result.setBussinessKey(bussinessKey);
        // success is always TRUE here; recording a failed call takes the setters, not this
        // factory.
        result.setSuccess(Boolean.TRUE);
        // reqTime is the moment the factory runs, which comes after the response is already known,
        // not the moment the request was sent.
        result.setReqTime(LocalDateTime.now());
        return result;
    }
}
