/*
 * Serves the enterprise WeChat login endpoints under /wechat, and every handler hands its work to
 * the WechatService and wraps what comes back in ApiResult.ok. Two POST endpoints return login
 * URLs built by the service, and the redirect endpoint checks the incoming state through the
 * service before it echoes the code. The PC and mini-program endpoints each pass their code to a
 * matching service method. The single service instance is set through the constructor and shared
 * by all handlers.
 */
package com.dortera.scp.application.web.wechat;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.application.service.wechat.WechatService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 企业微信登录接口
 **/
@Api(tags = "企业微信登录接口")
@RestController
@RequestMapping(value = "/wechat", produces = MediaType.APPLICATION_JSON_VALUE)
public class WeChatLoginController {

    private static final Logger log = LoggerFactory.getLogger(WeChatLoginController.class);

    @ApiOperation(value = "oauth2登录地址")
    @PostMapping(value = "/oauth2/url")
    public ApiResult<String> oauth2LoginUrl() {
        // No request input is read; the response is whatever URL string the service builds.
        return ApiResult.ok(wechatService.oauth2LoginUrl());
    }

    @ApiOperation(value = "SSO登录地址")
    @PostMapping(value = "/sso/url")
    public ApiResult<String> ssoLoginUrl() {
        // The SSO address comes from the service's webLoginUrl, so both URL endpoints differ only
        // in which service method they call.
        return ApiResult.ok(wechatService.webLoginUrl());
    }

    /**
     * Callback target. It logs code and state, refuses a state that the login URLs did not issue,
     * and returns the code unchanged; nothing is exchanged here.
     */
    @ApiOperation(value = "企业微信回调")
    @GetMapping(value = "/redirect")
    public ApiResult<String> redirect(@RequestParam("code") String code, @RequestParam("state") String state) {
        log.info("企业微信回调code:{},state:{}", code, state);
        // A false result throws BusinessException, so an unchecked state never gets its code
        // returned.
        if (!wechatService.checkLoginState(state)) {
            throw new BusinessException("登录状态无效或已过期");
        }
        return ApiResult.ok(code);
    }

    @ApiOperation(value = "PC登录")
    @GetMapping(value = "/pc/login")
    public ApiResult<String> pcLogin(@RequestParam("code") String code) {
        log.info("企业微信PC登录code:{}", code, code);
        // The service's string is passed through unchanged, and any exception it raises leaves the
        // handler uncaught.
        return ApiResult.ok(wechatService.pcLogin(code));
    }

    @ApiOperation(value = "小程序登录")
    @GetMapping(value = "/mg/login")
    public ApiResult<String> mgLogin(@RequestParam("code") String code) {
        log.info("企业微信小程序登录code:{}", code, code);
        // Same shape as pcLogin but routed to mgLogin on the service.
        return ApiResult.ok(wechatService.mgLogin(code));
    }

    /**
     * Final and assigned once in the constructor, so it is never null after construction if the
     * caller passes a service.
     */
    private final WechatService wechatService;

    public WeChatLoginController(
                    final WechatService wechatService) {
        this.wechatService = wechatService;
    }
}
