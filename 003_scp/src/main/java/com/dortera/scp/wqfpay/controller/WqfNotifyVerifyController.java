/*
 * Handles payment callback notifications. It builds a sync-log record, derives a business key from
 * the body and takes a non-waiting Redisson lock on that key, so the same payment is not handled
 * twice at once. It then delegates to WqfPaymentService. In finally, it records the outcome
 * through ThirdSysLogUtil, attaches replay parameters when the result is not exactly "SUCCESS",
 * and then releases the lock.
 */
package com.dortera.scp.wqfpay.controller;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.alibaba.excel.util.StringUtils;
import com.alibaba.nacos.common.utils.CollectionUtils;
import com.elitescloud.cloudt.system.dto.ThirdApiRetryParamDTO;
import com.dortera.scp.utils.SyncResult;
import com.dortera.scp.utils.ThirdSysLogUtil;
import com.dortera.scp.wqfpay.config.WqfProperties;
import com.dortera.scp.wqfpay.service.WqfPaymentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.springframework.http.HttpMethod;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/notify")
@RequiredArgsConstructor
@Api(tags = "微企付支付回调")
@Slf4j
public class WqfNotifyVerifyController {

    private final WqfPaymentService wqfPaymentService;
    private final WqfProperties wqfProperties;
    private final RedissonClient redissonClient;


    @ResponseBody
    @PostMapping("/wqf/pay/callback")
    @ApiOperation("微企付支付回调通知")
    public String paymentNotify(@RequestBody String notifyData) {
        log.info("微企付支付回调通知数据：{}", JSONUtil.toJsonStr(notifyData));
        // 初始化同步日志对象
        SyncResult syncResult = SyncResult.success(notifyData,"", HttpMethod.POST,wqfProperties.getNotifyServerAddr(),"/notify/wqf/pay/callback",true, "WQF",null);
        // These headers are stored on the log record so that a retried request is sent as JSON.
        Map<String, String[]> map = new HashMap<>();
        map.put("Content-Type", new String[]{"application/json"});
        syncResult.setReqHeaders(map);
        
        // Starts as "SUCCESS" and stays so unless the lock is missed, an exception occurs or the
        // service returns non-empty text.
        String result = "SUCCESS";
        // 提取业务关键字
        String businessKey = extractBusinessKey(notifyData);
        // For example, the body {"paymentId":"P1","outPaymentId":"O2"} gives the lock key
        // "wqfCallback:lock:P1-O2".
        String lockKey = "wqfCallback:lock:" + businessKey;
        
        // 获取分布式锁
        RLock lock = redissonClient.getLock(lockKey);
        try {
            // 尝试获取锁，最多等待0秒，锁30秒后自动释放
            boolean lockObtained = lock.tryLock(0, 30, TimeUnit.SECONDS);
            // The lock-miss text is not "SUCCESS", so finally logs this call as failed and queued
            // for retry.
            if (!lockObtained) {
                log.warn("获取锁失败，订单: {} 正在处理中，跳过本次回调", businessKey);
                result = "获取锁失败，订单: " + businessKey + " 正在处理中，跳过本次回调";
                return result;
            }
            
            log.info("成功获取锁，开始处理订单: {}", businessKey);
            
            // 处理回调通知
            String payResult = wqfPaymentService.paymentNotify(notifyData);
            log.info("微企付支付回调处理结果：{}", payResult);
            
            // A null or empty service result keeps "SUCCESS". Any other text becomes the response
            // and decides the success flag.
            result = StringUtils.isEmpty(payResult) ? result : payResult;
            return result;
        }catch (Exception e){
            log.error("微企付支付回调系统异常", e);
            result = "微企付支付回调系统异常: " + e.getMessage();
            return result;
        }finally {
            // Logging has its own try, so a logging failure cannot skip the lock release below.
            try {
                // 设置响应数据
                syncResult.setResp(result);
                // The success flag is judged from result, which holds the service result, the
                // lock-miss text or the exception text.
                syncResult.setSuccess("SUCCESS".equals(result));
                syncResult.setBussinessKey(businessKey);
                
                // 判断是否需要重试
                boolean needRetry = !syncResult.getSuccess();
                if (needRetry) {
                    // 设置重试参数
                    ThirdApiRetryParamDTO retryParamDTO = new ThirdApiRetryParamDTO();
                    retryParamDTO.setServerAddr("");
                    retryParamDTO.setUri("/notify/wqf/pay/callback");
                    retryParamDTO.setReqMethod(HttpMethod.POST);
                    // The raw notification body is stored, so a retry replays the same callback.
                    retryParamDTO.setReqBody(notifyData);
                    syncResult.setRetryParamDTO(retryParamDTO);
                }
                
                // 记录日志
                ThirdSysLogUtil.logUpload("WQF_PAY_CALLBACK", businessKey, syncResult, needRetry);
                
                log.info("微企付支付回调日志记录完成，businessKey：{}，needRetry：{}", businessKey, needRetry);
            } catch (Exception e) {
                log.error("记录微企付支付回调日志失败", e);
            }
            
            // 释放锁
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
                log.info("释放锁成功，订单: {}", businessKey);
            }
        }
    }
    
    /**
     * 提取业务关键字 - 支付回调业务
     * 提取支付单号作为锁的key标识
     * 
     * @param notifyData 回调数据
     * @return 业务关键字
     */
    private String extractBusinessKey(String notifyData) {
        // Joins the non-blank paymentId and outPaymentId, in that order, with "-". For example,
        // only outPaymentId "O2" gives "O2". A non-JSON body, or one with neither field, falls
        // back to its first 20 characters.
        try {
            // 检查是否为JSON格式
            if (notifyData.startsWith("{") && notifyData.endsWith("}")) {
                JSONObject json = JSONUtil.parseObj(notifyData);
                
                // 支付单号字段
                String[] orderIdFields = {"paymentId", "outPaymentId"};
                
                
                // 尝试提取订单号
                List<String> keys = new ArrayList<>();
                for (String field : orderIdFields) {
                    String value = json.getStr(field);
                    // Blank values are left out, so a field present only as spaces does not add an
                    // empty segment to the key.
                    if (value != null && !value.trim().isEmpty()) {
                        keys.add(value);
                    }
                }
                if (CollectionUtils.isNotEmpty(keys)) {
                    return String.join("-", keys);
                }
            }
            
            // 如果无法提取特定字段，截取数据前20个字符
            return notifyData.length() > 20 ? notifyData.substring(0, 20) : notifyData;
            
        } catch (Exception e) {
            // Malformed JSON that still starts with "{" and ends with "}", or a null body, ends
            // here. All such callbacks then share one key and therefore one lock.
            log.warn("提取业务关键字失败，使用默认值", e);
            return "unknown_callback";
        }
    }

}
