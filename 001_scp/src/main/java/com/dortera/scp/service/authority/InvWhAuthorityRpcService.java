/*
 * Declares a Feign client for the yst-suplan service whose three POST calls send no body and
 * return authority data in ApiResult, two as string lists and one as a list of Long ids.
 */
package com.dortera.scp.service.authority;

import com.elitescloud.cloudt.common.base.ApiResult;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * <p>
 * 业务接口
 */
@FeignClient(name = "yst-suplan", path = "/rpc/scp" + InvWhAuthorityRpcService.PATH)
@Validated
public interface InvWhAuthorityRpcService {
    /**
     * Appended to /rpc/scp, so each call goes to /rpc/scp/authority/invwh plus its own mapping.
     */
    String PATH = "/authority/invwh";

    @PostMapping("/getAuthorityData")
    ApiResult<List<String>> getAuthorityData();

    @PostMapping("/findStoreAuthorityData")
    ApiResult<List<String>> findStoreAuthorityData();

    @PostMapping("/getAuthorityDataIds")
    ApiResult<List<Long>> getAuthorityDataIds();
}
