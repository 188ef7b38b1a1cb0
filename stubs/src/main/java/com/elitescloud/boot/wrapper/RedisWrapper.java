// Stand-in for the in-house framework's RedisWrapper (com.elitescloud.boot): runs a Redis read, answering the
// fallback when Redis fails.
package com.elitescloud.boot.wrapper;

import lombok.extern.slf4j.Slf4j;

import java.util.function.Supplier;

@Slf4j
public class RedisWrapper {

    @SuppressWarnings("unchecked")
    public <T> T apply(Supplier<T> supplier, Object fallback) {
        try {
            return supplier.get();
        } catch (RuntimeException e) {
            log.warn("redis call failed, fallback used: {}", e.toString());
            return (T) fallback;
        }
    }
}
