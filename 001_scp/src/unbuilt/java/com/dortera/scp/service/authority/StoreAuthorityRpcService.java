/*
 * Feign client for the yst-suplan service under /rpc/scp/authority with two POST calls for store
 * authority data. One returns a single response DTO and the other a PagingVO of ItemObject, each
 * wrapped in ApiResult.
 */
package com.dortera.scp.service.authority;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.dto.authority.ItemObject;
import com.dortera.scp.dto.authority.StoreAuthorityRespDTO;
import com.dortera.scp.dto.authority.StoreAuthorityRpcDTO;
import com.dortera.scp.dto.authority.StoreAuthorityRpcPageDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * <p>
 * 业务接口
 *
 */
@FeignClient(name="yst-suplan",path = "/rpc/scp" + StoreAuthorityRpcService.PATH)
@Validated
public interface StoreAuthorityRpcService {
    String PATH = "/authority";

    @PostMapping("/getStoreAuthorityData")
    ApiResult<StoreAuthorityRespDTO> getStoreAuthorityData(StoreAuthorityRpcDTO dto);

    /**
     * The URL follows the mapping, getStoreAuthorityPageData, not the method name
     * getStoreAuthorityDataPage, so renaming the method leaves the call unchanged.
     */
    @PostMapping("/getStoreAuthorityPageData")
    ApiResult<PagingVO<ItemObject>> getStoreAuthorityDataPage(StoreAuthorityRpcPageDTO pageDto);
}
