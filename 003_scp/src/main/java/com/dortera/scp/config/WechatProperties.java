/*
 * Binds corporate chat login settings from the wechat prefix, and relaxed binding lets
 * wechat.corp-id fill corpId. It holds the corp id, agent id, separate secrets for the in-app H5
 * page and the mini program, the redirect address and the login type. apiUrl and providerTokenUrl
 * keep their defaults unless configured, and each is set on its own.
 */
package com.dortera.scp.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 企业微信登录配置
 * <p>
 * 绑定 wechat 前缀下的配置，如 wechat.corp-id。
 */
@ConfigurationProperties(prefix = WechatProperties.CONFIG_PREFIX)
@Data
public class WechatProperties {

    /**
     * Referenced by the annotation so that the prefix is written only once.
     */
    public static final String CONFIG_PREFIX = "wechat";

    /**
     * 企业ID（corpid）
     */
    private String corpId;

    /**
     * 应用ID（agentid），企微内H5网页授权使用
     */
    private String agentId;

    /**
     * 企微内H5/PC应用的secret
     */
    private String h5Corpsecret;

    /**
     * 企微小程序的secret
     */
    private String mgCorpsecret;

    /**
     * 授权后重定向的回调地址
     */
    private String redirectUrl;

    /**
     * SSO登录类型，如 CorpApp（企业自建应用）、ServiceApp（服务商应用）
     */
    private String loginType;

    /**
     * 企业微信服务端接口地址，如 https://qyapi.weixin.qq.com
     */
    private String apiUrl = "https://qyapi.weixin.qq.com";

    /**
     * 获取access_token的接口地址
     */
    private String providerTokenUrl = "https://qyapi.weixin.qq.com/cgi-bin/gettoken";
}
