package com.dortera.scp.lakalapay.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * <p>Title: LakalaProperties</p>
 * <p>Description: 拉卡拉支付配置</p>
 */
@Component
@ConfigurationProperties(prefix = LakalaProperties.CONFIG_PREFIX)
@Data
public class LakalaProperties {

    /**
     * CONFIG_PREFIX.
     */
    public static final String CONFIG_PREFIX = "lakala";

    /**
     * 接口请求URL.
     */
    private String host;
    /**
     * lakala.appSecret.
     */
    private String appSecret;
    /**
     * lakala.appKey.
     */
    private String appKey;
    /**
     * lakala.groupID.
     */
    private String groupID;
    /**
     * lakala.brandId.
     */
    private String brandId;
    /**
     * lakala.pay.
     */
    private String pay;
    /**
     * lakala.queryResult.
     */
    private String queryResult;
    /**
     * lakala.queryAccountDtl.
     */
    private String queryAccountDtl;
    /**
     * lakala.queryBalance.
     */
    private String queryBalance;

    /**
     * lakala.tenantCode.
     */
    private String tenantCode;

}
