package com.dortera.scp.utils;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

/**
 * 第三方接口日志工具
 * <p>
 * 日志写入应用日志（logger：com.dortera.scp.utils.ThirdSysLogUtil）：成功为 INFO，失败为 WARN，需重试时带上重试参数。
 */
@Slf4j
public final class ThirdSysLogUtil {

    private ThirdSysLogUtil() {
    }

    /**
     * 记录第三方接口日志
     *
     * @param logType     日志类型，如 WQF_PAY_CALLBACK
     * @param businessKey 业务关键字
     * @param syncResult  同步结果
     * @param needRetry   是否需要重试
     */
    public static void logUpload(String logType, String businessKey, SyncResult syncResult, boolean needRetry) {
        String headers = syncResult.getReqHeaders() == null ? null : syncResult.getReqHeaders().entrySet().stream()
                .map(e -> e.getKey() + "=" + String.join(",", e.getValue()))
                .collect(Collectors.joining("; "));
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("logType", logType);
        record.put("businessKey", businessKey);
        record.put("thirdSys", syncResult.getThirdSys());
        record.put("incoming", syncResult.getIncoming());
        record.put("reqMethod", syncResult.getReqMethod() == null ? null : syncResult.getReqMethod().name());
        record.put("serverAddr", syncResult.getServerAddr());
        record.put("uri", syncResult.getUri());
        record.put("reqTime", syncResult.getReqTime() == null ? null : syncResult.getReqTime().toString());
        record.put("reqHeaders", headers);
        record.put("reqBody", syncResult.getReqBody());
        record.put("resp", syncResult.getResp());
        record.put("success", syncResult.getSuccess());
        record.put("needRetry", needRetry);
        if (needRetry && syncResult.getRetryParamDTO() != null) {
            record.put("retryParam", syncResult.getRetryParamDTO());
        }
        if (Boolean.TRUE.equals(syncResult.getSuccess())) {
            log.info("第三方接口日志：{}", JSON.toJSONString(record));
        } else {
            log.warn("第三方接口日志：{}", JSON.toJSONString(record));
        }
    }
}
