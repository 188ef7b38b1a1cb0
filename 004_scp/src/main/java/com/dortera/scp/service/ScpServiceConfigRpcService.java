/*
 * Declares a Feign client for the yst-suplan service. Its one method posts a query body under the
 * rpc/scp/scpServiceConfig base path and returns configuration DTOs in a map keyed by store.
 */
package com.dortera.scp.service;

import com.dortera.scp.dto.ScpServiceConfigParamRpcParam;
import com.dortera.scp.dto.ScpServiceConfigRpcDTO;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 选品、价格等配置
 *
 */
@FeignClient(name = "yst-suplan", path = "/rpc/scp/scpServiceConfig")
@Validated
public interface ScpServiceConfigRpcService {

    /**
     * Interface constants are implicitly static and final. Requests resolve against the full path
     * attribute above, and this value matches only its last segment.
     */
    String PATH = "/scpServiceConfig";

    /**
     * 按门店分组获取配置
     *
     * @param paramRpcParamList 查询参数
     * @return 以门店为键的配置
     */
    @PostMapping("/findServiceConfigGroupByStore")
    Map<String, ScpServiceConfigRpcDTO> findServiceConfigGroupByStore(@RequestBody ScpServiceConfigParamRpcParam paramRpcParamList);

}
