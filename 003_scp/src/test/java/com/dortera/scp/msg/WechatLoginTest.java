/*
 * Walks the enterprise WeChat login flow against this server itself. The WechatProperties bean is
 * pointed at the random test port, the OAuth2 and SSO login URLs are requested, the SSO state is
 * replayed through the redirect callback, and codes are exchanged for bearer tokens on the PC and
 * mini-program login endpoints. The properties bean is changed in place, so the new URLs hold for
 * every later request in this application context.
 */
package com.dortera.scp.msg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortera.scp.ScpTestBase;
import com.dortera.scp.config.WechatProperties;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.http.ResponseEntity;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 企业微信登录：登录地址、回调、PC 与小程序用 code 换取系统令牌（企业微信由本机替身 /wecom-stub 应答）
 */
class WechatLoginTest extends ScpTestBase {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private WechatProperties wechatProperties;
    @LocalServerPort
    private int port;

    @Test
    void loginWithWecom() {
        // 测试用随机端口，配置里的 ${server.port} 为 0：把企业微信地址指向本次的端口
        String api = "http://localhost:" + port + "/wecom-stub";
        wechatProperties.setApiUrl(api);
        wechatProperties.setProviderTokenUrl(api + "/cgi-bin/gettoken");

        String oauth2 = JSON.parseObject(rest.postForObject("/wechat/oauth2/url", null, String.class)).getString("data");
        assertTrue(oauth2.contains("appid=" + wechatProperties.getCorpId()) && oauth2.contains("agentid=" + wechatProperties.getAgentId()), oauth2);
        String sso = JSON.parseObject(rest.postForObject("/wechat/sso/url", null, String.class)).getString("data");
        assertTrue(sso.contains("login_type=" + wechatProperties.getLoginType()), sso);
        // 回调只认登录地址发出的 state，且只认一次
        String state = sso.substring(sso.indexOf("state=") + 6);
        // The first callback with a state that was issued returns the code it was given.
        assertEquals("C1", JSON.parseObject(rest.getForObject("/wechat/redirect?code=C1&state=" + state, String.class)).getString("data"));
        // Replaying the same state fails, because each state is accepted only once.
        assertFalse(rest.getForEntity("/wechat/redirect?code=C1&state=" + state, String.class).getStatusCode().is2xxSuccessful());
        assertFalse(rest.getForEntity("/wechat/redirect?code=C1&state=S", String.class).getStatusCode().is2xxSuccessful());
        // The OAuth2 URL must carry a generated state, not the literal placeholder STATE.
        assertFalse(oauth2.contains("state=STATE"), oauth2);

        // code 为种子用户在企业微信的 userid（outerKey）
        JSONObject pc = JSON.parseObject(rest.getForObject("/wechat/pc/login?code=ZhangSan", String.class));
        assertTrue(pc.getString("data").startsWith("Bearer "), pc.toJSONString());
        // The mini-program login uses a store code as the userid.
        JSONObject mg = JSON.parseObject(rest.getForObject("/wechat/mg/login?code=S001", String.class));
        assertTrue(mg.getString("data").startsWith("Bearer "), mg.toJSONString());
        // The two logins must yield different tokens.
        assertNotEquals(pc.getString("data"), mg.getString("data"));

        // 未知的 code 被企业微信拒绝，登录失败
        ResponseEntity<String> refused = rest.getForEntity("/wechat/pc/login?code=nobody", String.class);
        assertFalse(refused.getStatusCode().is2xxSuccessful());
        // An error reply may have no body at all, so null counts as no token.
        assertTrue(refused.getBody() == null || !refused.getBody().contains("Bearer"));
    }
}
