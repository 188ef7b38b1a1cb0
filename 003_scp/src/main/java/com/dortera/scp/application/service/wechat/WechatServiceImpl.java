/*
 * Builds WeChat Work login redirect URLs and turns the code from their callback into a platform
 * token. Each redirect URL carries a random state kept in Redis for ten minutes, which
 * checkLoginState consumes once. pcLogin and mgLogin fetch an enterprise access token through
 * getEnterpriseAccessToken, which caches it in Redis per corp id and app type. They then exchange
 * the code for a WeChat user id, encrypt it with the TextEncryptor bean and pass it to
 * SysUserPermissionRpcService.authByOuterKey. An error reply from WeChat or a failed exchange ends
 * in a BusinessException.
 */
package com.dortera.scp.application.service.wechat;

import cn.hutool.core.util.IdUtil;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.SpringContextHolder;
import com.elitescloud.boot.auth.model.OAuthToken;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.redis.util.RedisUtils;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.param.AuthUserIdQueryDTO;
import com.elitescloud.cloudt.system.provider.SysUserPermissionRpcService;
import com.dortera.scp.application.facade.vo.wechat.WechatAccessTokenVO;
import com.dortera.scp.config.WechatProperties;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;
import org.springframework.security.crypto.encrypt.TextEncryptor;
import org.springframework.stereotype.Service;

/**
 * 企业微信登录服务
 *
 */
@Slf4j
@Service
public class WechatServiceImpl implements WechatService {

    /**
     * Supplies corp id, secrets, agent id, login type, redirect URL and API endpoints used by the
     * URL builders and login calls.
     */
    private final WechatProperties wechatProperties;

    /**
     * Holds both Redis caches this service keeps: enterprise access tokens and one-time login
     * states.
     */
    private final RedisUtils redisUtils;

    public WechatServiceImpl(WechatProperties wechatProperties, RedisUtils redisUtils) {
        this.wechatProperties = wechatProperties;
        this.redisUtils = redisUtils;
    }

    @Override
    public String oauth2LoginUrl() {
        // Template for the in-client OAuth2 authorize URL; the upper-case tokens are placeholders
        // filled in below, STATE with a one-time value that the callback checks.
        String getWechatLogin = "https://open.weixin.qq.com/connect/oauth2/authorize?" +
                "appid=" +
                "APPID" +
                "&redirect_uri=" +
                "REDIRECT_URI" +
                "&response_type=code&scope=snsapi_privateinfo&state=STATE&agentid=" +
                "AGENTID"+
                "#wechat_redirect";
        // STATE is replaced first, with a fresh value from newLoginState, so text inserted by the
        // later substitutions is never rewritten by it.
        String loginUrl = getWechatLogin.replace("STATE", newLoginState())
                .replace("APPID", wechatProperties.getCorpId())
                .replace("REDIRECT_URI", wechatProperties.getRedirectUrl())
                .replace("AGENTID", wechatProperties.getAgentId());
        log.info("企业微信内登录重定向url:" + loginUrl);
        return loginUrl;
    }

    @Override
    public String getEnterpriseAccessToken(String corpid, String corpsecret,String type) {
        Map<String, Object> params = new HashMap<>( 2);
        params.put("corpid", corpid);
        params.put("corpsecret", corpsecret);
        // Example key: corp id abc and type PC give wxEnterprise-abc-PC, so the PC and
        // mini-program tokens of one corp are cached apart.
        Object accessToken = redisUtils.get("wxEnterprise-"+corpid+"-"+type);
        if (Objects.isNull(accessToken)) {
            // Hutool's third argument is the timeout in milliseconds, so 7200 allows 7.2 seconds;
            // each WeChat call here uses the same value.
            String body = HttpUtil.get(wechatProperties.getProviderTokenUrl(), params,7200);
            WechatAccessTokenVO weChat = JSONUtil.toBean(body, WechatAccessTokenVO.class);
            log.info("getProviderToken出参errcode:" + weChat.getErrcode());
            // A missing or zero errcode counts as success, and the token is cached for expires_in
            // seconds (7200 gives two hours). On any other errcode nothing is cached, accessToken
            // stays null and the caller receives null.
            if (weChat.getErrcode() == null || weChat.getErrcode() == 0) {
                accessToken = weChat.getAccess_token();
                redisUtils.set("wxEnterprise-"+corpid+"-"+type, accessToken, weChat.getExpires_in(), TimeUnit.SECONDS);
            }
        }
        return (String) accessToken;
    }


    @Override
    public String pcLogin(String code) {
        String accessToken = getEnterpriseAccessToken(wechatProperties.getCorpId(), wechatProperties.getH5Corpsecret(),"PC");
        Map<String, Object> param = new HashMap<>(2 );
        param.put("access_token", accessToken);
        param.put("code", code);
        String result = HttpUtil.get(wechatProperties.getApiUrl() + "/cgi-bin/auth/getuserinfo", param, 7200);
        JSONObject userInfoObject = JSONUtil.parseObj(result);
        Integer errcode = (Integer) userInfoObject.get("errcode");
        log.info("PC登录获取访问用户身份errcode:{}",errcode);
        // WeChat reports failure through a non-zero errcode, whose errmsg is copied into the
        // exception text.
        if(errcode!=0){
            throw new BusinessException("获取用户信息失败:"+userInfoObject.get("errmsg"));
        }
        String userid = (String) userInfoObject.get("userid");
        // A successful reply without a userid means the visitor is not a corp member, so login is
        // refused.
        if (userid == null) {
            throw new BusinessException("获取用户信息失败:非企业成员");
        }
        AuthUserIdQueryDTO queryDTO=new AuthUserIdQueryDTO();
        // The user id reaches the system domain only in encrypted form; both beans are looked up
        // from the Spring context at call time.
        queryDTO.setUserIdCypher(SpringContextHolder.getBean(TextEncryptor.class).encrypt(userid));
        ApiResult<OAuthToken> tokenResult = SpringContextHolder.getBean(SysUserPermissionRpcService.class).authByOuterKey(queryDTO);
        log.info("PC登录调用系统域换取token接口:{}, {}",tokenResult.isSuccess(),tokenResult.getMsg());
        if(tokenResult.isSuccess()&&tokenResult.getData()!=null){
            OAuthToken data = tokenResult.getData();
            // Joins token type and access token with one space, e.g. "Bearer xyz".
            return  data.getTokenType()+" "+data.getAccessToken();
        }
        throw new BusinessException("登录失败:"+tokenResult.getMsg());
    }

    @Override
    public String mgLogin(String code) {
        // Same flow as pcLogin, but with the mini-program secret, cached under type MG, and the
        // code exchanged at jscode2session with grant_type authorization_code.
        String accessToken = getEnterpriseAccessToken(wechatProperties.getCorpId(), wechatProperties.getMgCorpsecret(),"MG");
        Map<String, Object> param = new HashMap<>(3 );
        param.put("access_token", accessToken);
        param.put("js_code", code);
        param.put("grant_type", "authorization_code");
        String result = HttpUtil.get(wechatProperties.getApiUrl() + "/cgi-bin/miniprogram/jscode2session", param, 7200);
        JSONObject jsonObject = JSONUtil.parseObj(result);
        Integer errcode = (Integer) jsonObject.get("errcode");
        log.info("小程序登录临时登录凭证errcode:"+errcode);
        if(errcode!=0){
            throw new BusinessException("临时登录凭证校验失败:"+jsonObject.get("errmsg"));
        }
        String userid = (String) jsonObject.get("userid");
        AuthUserIdQueryDTO queryDTO=new AuthUserIdQueryDTO();
        queryDTO.setUserIdCypher(SpringContextHolder.getBean(TextEncryptor.class).encrypt(userid));
        ApiResult<OAuthToken> tokenResult = SpringContextHolder.getBean(SysUserPermissionRpcService.class).authByOuterKey(queryDTO);
        log.info("小程序登录调用系统域换取token接口:{}, {}",tokenResult.isSuccess(),tokenResult.getMsg());
        if(tokenResult.isSuccess()&&tokenResult.getData()!=null){
            OAuthToken data = tokenResult.getData();
            return  data.getTokenType()+" "+data.getAccessToken();
        }
        throw new BusinessException("登录失败:"+tokenResult.getMsg());
    }

    @Override
    public String webLoginUrl() {
        String getWechatLogin = "https://login.work.weixin.qq.com/wwlogin/sso/login?" +
                "login_type=" +
                "LOGIN_TYPE" +
                "&appid=" +
                "APPID" +
                "&redirect_uri=" +
                "REDIRECT_URI" +
                "&state=STATE";

        // Uses the same one-time state and substitution order as oauth2LoginUrl, with LOGIN_TYPE
        // taken from configuration.
        String loginUrl = getWechatLogin.replace("STATE", newLoginState())
                .replace("LOGIN_TYPE", wechatProperties.getLoginType())
                .replace("APPID", wechatProperties.getCorpId())
                .replace("REDIRECT_URI", wechatProperties.getRedirectUrl());
        log.info("企业微信SSO登录重定向url:"+loginUrl);
        return loginUrl;
    }

    /**
     * A second callback with the same state, or one after the ten-minute expiry, finds no key and
     * gets false; Boolean.TRUE.equals also turns a null reply into false.
     */
    @Override
    public boolean checkLoginState(String state) {
        // 一次性：删除成功即为本服务发出且未过期的 state
        return Boolean.TRUE.equals(redisUtils.getRedisTemplate().delete("wxLoginState-" + state));
    }

    /**
     * 登录重定向的 state：随机值，10 分钟内回调一次有效
     */
    private String newLoginState() {
        // fastSimpleUUID yields 32 lower-case hex characters without dashes, so the state is
        // URL-safe and cannot contain any upper-case placeholder word.
        String state = IdUtil.fastSimpleUUID();
        redisUtils.set("wxLoginState-" + state, "1", 10, TimeUnit.MINUTES);
        return state;
    }
}
