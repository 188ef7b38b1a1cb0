// Stand-in for WeCom (企业微信) server API (qyapi.weixin.qq.com): the three calls the project's WechatServiceImpl
// makes (gettoken, auth/getuserinfo, miniprogram/jscode2session), served under /wecom-stub on this machine.
// The corp and its app secrets are settings (stubs.wecom.*); a login code is the WeCom userid of a seed user
// (seed "users".outerKey), any other code is refused.
package com.dortera.stubs.wecom;

import com.dortera.stubs.framework.FrameworkData;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.DigestUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@RestController
@RequestMapping("/wecom-stub/cgi-bin")
public class WecomStubController {

    private final String corpId;
    private final List<String> secrets;
    private final long expiresIn;

    public WecomStubController(@Value("${stubs.wecom.corp-id:ww-stub-corp}") String corpId,
                               @Value("${stubs.wecom.secrets:stub-h5-secret,stub-mg-secret}") List<String> secrets,
                               @Value("${stubs.wecom.expires-in:7200}") long expiresIn) {
        this.corpId = corpId;
        this.secrets = secrets;
        this.expiresIn = expiresIn;
    }

    @GetMapping("/gettoken")
    public Map<String, Object> getToken(@RequestParam(required = false) String corpid,
                                        @RequestParam(required = false) String corpsecret) {
        if (!Objects.equals(corpId, corpid)) {
            return error(40013, "invalid corpid");
        }
        if (corpsecret == null || !secrets.contains(corpsecret)) {
            return error(40001, "invalid credential");
        }
        Map<String, Object> body = error(0, "ok");
        body.put("access_token", token(corpsecret));
        body.put("expires_in", expiresIn);
        return body;
    }

    @GetMapping("/auth/getuserinfo")
    public Map<String, Object> getUserInfo(@RequestParam(name = "access_token", required = false) String accessToken,
                                           @RequestParam(required = false) String code) {
        if (!validToken(accessToken)) {
            return error(40014, "invalid access_token");
        }
        String userId = userOfCode(code);
        if (userId == null) {
            return error(40029, "invalid code");
        }
        Map<String, Object> body = error(0, "ok");
        body.put("userid", userId);
        return body;
    }

    @GetMapping("/miniprogram/jscode2session")
    public Map<String, Object> jscode2session(@RequestParam(name = "access_token", required = false) String accessToken,
                                              @RequestParam(name = "js_code", required = false) String jsCode,
                                              @RequestParam(name = "grant_type", required = false) String grantType) {
        if (!validToken(accessToken)) {
            return error(40014, "invalid access_token");
        }
        if (!"authorization_code".equals(grantType)) {
            return error(40002, "invalid grant_type");
        }
        String userId = userOfCode(jsCode);
        if (userId == null) {
            return error(40029, "invalid code");
        }
        Map<String, Object> body = error(0, "ok");
        body.put("corpid", corpId);
        body.put("userid", userId);
        body.put("session_key", DigestUtils.md5DigestAsHex((accessToken + ":" + userId).getBytes(StandardCharsets.UTF_8)));
        return body;
    }

    /**
     * The token of one app secret: derived from corp and secret, so it stays valid across restarts (the
     * project caches it in Redis for expires_in seconds).
     */
    private String token(String secret) {
        return DigestUtils.md5DigestAsHex(("wecom-stub|" + corpId + "|" + secret).getBytes(StandardCharsets.UTF_8));
    }

    private boolean validToken(String accessToken) {
        // Any token ever issued for a configured secret is accepted with no time check, whereas
        // WeCom rejects an access_token once its expires_in seconds have passed.
        return StringUtils.hasText(accessToken) && secrets.stream().anyMatch(s -> token(s).equals(accessToken));
    }

    private static String userOfCode(String code) {
        if (!StringUtils.hasText(code)) {
            return null;
        }
        // The code here is the seed user's WeCom userid and can be reused any number of times,
        // whereas WeCom login codes are single-use and expire within minutes.
        return FrameworkData.users().stream()
                .map(FrameworkData.UserRow::getOuterKey)
                .filter(k -> StringUtils.hasText(k) && k.equals(code))
                .findFirst()
                .orElse(null);
    }

    private static Map<String, Object> error(int errcode, String errmsg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errcode", errcode);
        body.put("errmsg", errmsg);
        return body;
    }
}
