package com.dortera.scp.application.service.wechat;

/**
 * Enterprise WeChat login: redirect URLs, exchanging login codes for system tokens, and fetching
 * access tokens.
 */
public interface WechatService {

    /**
     * 获取企微内H5网页-重定向
     * @return
     */
    String oauth2LoginUrl();

    /**
     * 获取企微内web第三方应用-重定向
     * @return
     */
    String webLoginUrl();

    /**
     * 校验登录回调的 state 是否为本服务发出且未用过
     * @return
     */
    boolean checkLoginState(String state);




    /**
     * 获取企微内PC端用户信息
     * @return
     */
    String pcLogin(String code);

    /**
     * 获取企微内小程序端用户信息
     * @return
     */
    String mgLogin(String code);

    /**
     * 获取企业微信AccessToken
     * @return
     */
    String getEnterpriseAccessToken(String appkey, String appSecrent,String appType);
}
