/*
 * Creates the application's RedissonClient for one Redis server, built from the spring.redis host,
 * port and password, with localhost:6379 as defaults.
 */
package com.dortera.scp.config;

import org.redisson.Redisson;
import org.redisson.api.RedissonClient;
import org.redisson.config.Config;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Redisson 客户端配置（分布式锁），连接 spring.redis 配置的 Redis
 */
@Configuration
public class RedissonConfig {

    /**
     * Spring calls shutdown when the context closes, releasing the client's connections and
     * threads.
     */
    @Bean(destroyMethod = "shutdown")
    public RedissonClient redissonClient(@Value("${spring.redis.host:localhost}") String host,
                                         @Value("${spring.redis.port:6379}") int port,
                                         @Value("${spring.redis.password:}") String password) {
        Config config = new Config();
        config.useSingleServer()
                .setAddress("redis://" + host + ":" + port)
                .setPassword(password.isEmpty() ? null : password);
        return Redisson.create(config);
    }
}
