package com.dortera.scp.utils;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * 分货规则设置Redis
 */
@Slf4j
@Component
public class AllocSettingRedisUtil {
    /**
     * key SCP:ALLOC:SETTING:
     */
    private final static String REDIS_PREFIX = "SCP:ALLOC:SETTING:";

    /**
     * 获得门店分货规则redis key
     * @param activityType 活动类型
     * @param storeCode 门店code
     */
    public static String generateStoreKey(String activityType, String storeCode) {
        // A null argument is concatenated as the text "null" rather than throwing.
        return REDIS_PREFIX + activityType + ":" + storeCode;
    }

    /**
     * 获得活动分货规则redis key
     * @param activityType 活动类型
     * @param activityId 活动ID
     */
    public static String generateActivityKey(String activityType, Long activityId) {
        // Same shape as the store key; for example, type "A" and id 5 give
        // "SCP:ALLOC:SETTING:A:5".
        return REDIS_PREFIX + activityType + ":" + activityId;
    }

}
