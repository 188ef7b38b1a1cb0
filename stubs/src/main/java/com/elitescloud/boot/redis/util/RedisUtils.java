// Stand-in for the in-house framework's RedisUtils (com.elitescloud.boot): key/value helpers over Spring Data Redis
// (the real Redis). Values are stored as strings: a String as is, anything else as JSON.
package com.elitescloud.boot.redis.util;

import com.alibaba.fastjson.JSON;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

import java.util.concurrent.TimeUnit;

public class RedisUtils {

    private static volatile RedisUtils instance;

    private final StringRedisTemplate redisTemplate;

    public RedisUtils(StringRedisTemplate redisTemplate) {
        this.redisTemplate = redisTemplate;
        RedisUtils.instance = this;
    }

    /**
     * The bean, for static callers.
     */
    public static RedisUtils instance() {
        if (instance == null) {
            throw new IllegalStateException("RedisUtils is not created yet");
        }
        return instance;
    }

    public RedisTemplate<String, String> getRedisTemplate() {
        return redisTemplate;
    }

    /**
     * The stored string, or null.
     */
    public Object get(String key) {
        return key == null ? null : redisTemplate.opsForValue().get(key);
    }

    public Boolean set(String key, Object value) {
        redisTemplate.opsForValue().set(key, toText(value));
        return true;
    }

    public Boolean set(String key, Object value, long time, TimeUnit unit) {
        if (time > 0) {
            redisTemplate.opsForValue().set(key, toText(value), time, unit);
        } else {
            redisTemplate.opsForValue().set(key, toText(value));
        }
        return true;
    }

    public Boolean hasKey(String key) {
        return key != null && Boolean.TRUE.equals(redisTemplate.hasKey(key));
    }

    public void del(String key) {
        if (key != null) {
            redisTemplate.delete(key);
        }
    }

    private static String toText(Object value) {
        if (value == null) {
            return "";
        }
        return value instanceof CharSequence ? value.toString() : JSON.toJSONString(value);
    }
}
