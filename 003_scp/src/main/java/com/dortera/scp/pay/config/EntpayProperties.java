/*
 * Binds configuration under the entpay prefix into a mutable bean whose getters and setters
 * Lombok's @Data generates, so each field is read from a key such as entpay.platformId.
 */
package com.dortera.scp.pay.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 易购属性变量
 *
 */
@ConfigurationProperties(prefix = EntpayProperties.CONFIG_PREFIX)

@Data
public class EntpayProperties {
    /**
     * The prefix is kept in one constant shared with the annotation; enabled defaults to true when
     * unset, while every other field stays null unless configured.
     */
    public static final String CONFIG_PREFIX = "entpay";

    /**
     * 是否启用易购
     */
    private Boolean enabled=true;

    /**
     * 币商在泰币的商户编号
     */
    private String platformId;

    /**
     * 支付成功后回调URL
     */
    private String serverNotifyUrl;

    /**
     * 币商支付用证书序列号
     */
    private String platformPrivateCertSerialNo;

    /**
     * 币商泰币上传证书序列号
     */
    private String tbepSerialNo;

    /**
     * 币商泰币上传证书公钥
     */
    private String tbepPublicKey;

    /**
     * 币商支付用私钥
     */
    private String platformPrivateKey;

    /**
     * 运行环境
     */
    private String env;

    /**
     * 公众号appid
     */
    private String mpAppid;

    /**
     * 收银台支付用微信地址
     */
    private String mpPath;

    /**
     * 给易购传username时统一的username
     */
    private String mpUsername;

    /**
     * 给易购传tenantCode时统一的tenantCode
     */
    private String tenantCode;

    /**
     * 查询余额的企业ID
     */
    private String entId;

    /**
     * 查询余额的企业账户ID
     */
    private String entAcctId;
}
