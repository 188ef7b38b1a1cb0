/*
 * Runs a delay queue on one Redis sorted set, where each message's score is the epoch millisecond
 * at which it becomes due. pull only looks at the earliest due message without removing it, so a
 * consumer calls remove after handling it. The order-expiry helpers prefix order numbers with
 * SCP_ONLINE_PAY: and read or reset the score of that entry.
 */
package com.dortera.scp.utils;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.elitescloud.boot.redis.util.RedisUtils;

import java.util.Set;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class MessageDelyQueueService {
    private static final Logger log = LoggerFactory.getLogger(MessageDelyQueueService.class);
    private final RedisUtils redisUtils;
    private static final String DELY_QUEUE_NAME = "scp_dely_queue";

    /**
     * 添加元素到延时队列
     * @param dely  延时时间（毫秒）
     */
    public Boolean pushMessage(String message, long dely) {
        // The score is an absolute due time, e.g. now 1000 and dely 500 give 1500; adding a member
        // that already exists only updates its score.
        long score = System.currentTimeMillis() + dely;
        return redisUtils.getRedisTemplate().opsForZSet().add(DELY_QUEUE_NAME, message, score);
    }

    public String pull() {
        // Scores from 0 to now, with offset 0 and count 1, return at most the one earliest due
        // member.
        Set<String> strings = redisUtils.getRedisTemplate().opsForZSet().rangeByScore(DELY_QUEUE_NAME, 0, System.currentTimeMillis(), 0, 1);
        if (CollUtil.isNotEmpty(strings)) {
            return strings.iterator().next();
        }
        return null;
    }

    public Boolean remove(String message) {
        try {
            Long remove = redisUtils.getRedisTemplate().opsForZSet().remove(DELY_QUEUE_NAME, message);
            return remove > 0;
        } catch (Throwable t) {
            throw t;
        }
    }

    public String getOrderExpireTime(String message) {
        Double score = redisUtils.getRedisTemplate().opsForZSet().score(DELY_QUEUE_NAME, "SCP_ONLINE_PAY:"+message);
        // The remaining time is shown as hh:mm:ss, e.g. 90500 ms left becomes 90 seconds with the
        // fraction cut off, then 00:01:30; a missing or past entry gives 00:00:00.
        if (ObjectUtil.isNotNull(score) && score - System.currentTimeMillis() > 0) {
            double time = (score - System.currentTimeMillis()) / 1000D;
            return DateUtil.secondToTime((int) time);
        } else {
            return "00:00:00";
        }
    }

    /**
     * 重置订单过期时间 remove 再添加 保证队列正确性
     *
     * @param message 订单号
     * @param expireTime 过期时间 毫秒
     */
    public void resettingOrderExpireTime(String message, Long expireTime) {
        String orderNo = "SCP_ONLINE_PAY:" + message;
        // Removing the entry and then adding it again resets its due time to now plus expireTime.
        redisUtils.getRedisTemplate().opsForZSet().remove(DELY_QUEUE_NAME, orderNo);
        pushMessage(orderNo, expireTime);
    }


}
