package com.dortera.scp.wqfpay.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 微企付支付配置
 * <p>
 * 绑定 wqf 前缀下的配置，如 wqf.tenant-code。
 */
@ConfigurationProperties(prefix = WqfProperties.CONFIG_PREFIX)
@Data
public class WqfProperties {

    public static final String CONFIG_PREFIX = "wqf";

    /**
     * 微企付接口地址
     */
    private String host;

    /**
     * 本系统对外的服务地址，支付结果回调地址为：服务地址 + /notify/wqf/pay/callback
     */
    private String notifyServerAddr;

    /**
     * 回调、补偿处理时使用的租户编码
     */
    private String tenantCode;
}
