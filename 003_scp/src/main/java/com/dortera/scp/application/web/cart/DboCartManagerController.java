/*
 * Keeps one delivery address per logged-in user in Redis and offers endpoints to save, delete and
 * read it. All three endpoints build the same key from a fixed prefix and the current username, so
 * a new save replaces the old value. The address is stored as a fastjson string and parsed back
 * into AddressParamVO on read.
 */
package com.dortera.scp.application.web.cart;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.auth.util.SecurityContextUtil;
import com.elitescloud.boot.redis.util.RedisUtils;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.security.entity.GeneralUserDetails;
import com.dortera.scp.application.facade.vo.param.app.AddressParamVO;
import com.dortera.scp.application.service.cart.ScpStoreCartService;
import com.dortera.support.provider.org.service.OrgStoreRpcService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 甲指乙采-采购车管理 控制类
 *
 */
@RestController
@RequestMapping(value = "/dbo/cart", produces = "application/json")
@RequiredArgsConstructor
@Api(value = "甲指乙采-采购车管理", tags = {"甲指乙采-采购车管理"})
public class DboCartManagerController {

    private static final Logger log = LoggerFactory.getLogger(DboCartManagerController.class);

    private final OrgStoreRpcService orgStoreRpcService;

    private final ScpStoreCartService scpStoreCartService;

    @PostMapping("/saveAddr")
    @ApiOperation(value = "保存甲指乙采报货地址缓存")
    public ApiResult<Boolean> saveAddr(@RequestBody AddressParamVO addressParam) {
        try {
            GeneralUserDetails user = SecurityContextUtil.currentUser();
            // A Java assert only runs when the JVM is started with -ea. Otherwise a null user
            // fails with a NullPointerException on the next line, which the catch below turns into
            // a failed result.
            assert user != null : "用户信息不能为空";

            String cacheKey = "DBO_ADDRESS_CACHE:" + user.getUser().getUsername();
            // The old entry is deleted before the new one is written. These are two separate
            // calls, so if the set fails the user is left with no cached address.
            RedisUtils.instance().del(cacheKey);

            String value = JSON.toJSONString(addressParam);
            RedisUtils.instance().set(cacheKey, value);
            return ApiResult.ok(true);
        } catch (Exception e) {
            log.error("缓存地址信息异常", e);
            return ApiResult.fail("地址记录信息失败");
        }
    }

    @DeleteMapping("/deleteAddr")
    @ApiOperation(value = "删除甲指乙采报货地址缓存")
    public ApiResult<Boolean> deleteAddr() {

        GeneralUserDetails user = SecurityContextUtil.currentUser();
        // This method has no try/catch, unlike saveAddr, so a null user or a Redis error reaches
        // the caller as an exception.
        assert user != null : "用户信息不能为空";

        String cacheKey = "DBO_ADDRESS_CACHE:" + user.getUser().getUsername();
        RedisUtils.instance().del(cacheKey);

        return ApiResult.ok(true);
    }

    @GetMapping("/getAddr")
    @ApiOperation(value = "查询甲指乙采报货地址缓存")
    public ApiResult<AddressParamVO> getAddr() {
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        assert user != null : "用户信息不能为空";

        String cacheKey = "DBO_ADDRESS_CACHE:" + user.getUser().getUsername();
        String cache = (String) RedisUtils.instance().get(cacheKey);

        // A missing or blank entry falls through to an empty AddressParamVO, so the endpoint never
        // returns a null body.
        if (StringUtils.isNotBlank(cache)) {
            AddressParamVO cacheVO = JSON.parseObject(cache, AddressParamVO.class);
            return ApiResult.ok(cacheVO);
        }

        return ApiResult.ok(new AddressParamVO());
    }
}
