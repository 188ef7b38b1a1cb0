/*
 * Declares a Feign client for store authority data on the yst-suplan service. One call fetches
 * authority data, one fetches it a page at a time as ItemObject rows, and one saves an authority
 * record and returns a Long.
 */
package com.dortera.scp.service.authority;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.dto.authority.ItemObject;
import com.dortera.scp.dto.authority.ScpManAuthorityRpcSaveVO;
import com.dortera.scp.dto.authority.StoreAuthorityRespDTO;
import com.dortera.scp.dto.authority.StoreAuthorityRpcDTO;
import com.dortera.scp.dto.authority.StoreAuthorityRpcPageDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "yst-suplan", path = "/rpc/scp/authority")
@Validated
public interface StoreAuthorityRpcService {

    String PATH = "/authority";

    /**
     * The parameter carries no annotation, so Feign encodes the DTO as the POST body.
     */
    @PostMapping("/getStoreAuthorityData")
    ApiResult<StoreAuthorityRespDTO> getStoreAuthorityData(StoreAuthorityRpcDTO storeAuthorityRpcDTO);

    /**
     * Returns a PagingVO of ItemObject, not the response DTO of the unpaged call above.
     */
    @PostMapping("/getStoreAuthorityPageData")
    ApiResult<PagingVO<ItemObject>> getStoreAuthorityDataPage(StoreAuthorityRpcPageDTO storeAuthorityRpcDTO);

    /**
     * The save object is likewise sent unannotated as the body. The Long in the result is the only
     * value handed back.
     */
    @PostMapping("/saveAuthority")
    ApiResult<Long> saveAuthority(ScpManAuthorityRpcSaveVO scpManAuthorityRpcSaveVO);

}
