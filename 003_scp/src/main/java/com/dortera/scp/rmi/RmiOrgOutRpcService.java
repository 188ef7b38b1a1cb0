/*
 * Fetches address-book details from the support domain by address number, and returns null instead
 * of throwing when the lookup fails.
 */
package com.dortera.scp.rmi;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.support.provider.org.dto.OrgAddrDetailsRpcDTO;
import com.dortera.support.provider.org.param.OrgAddrQueryRpcParam;
import com.dortera.support.provider.org.service.OrgAddrRpcService;

import java.time.LocalDateTime;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * 远程接口-外部组织支撑域
 */
@Component
@Slf4j
@RequiredArgsConstructor
public class RmiOrgOutRpcService {

    private final OrgAddrRpcService orgAddrRpcService;

    /**
     * 地址薄明细 获取
     *
     * @param addrNo
     * @return
     */
    public OrgAddrDetailsRpcDTO findRpcDtoByAddrNo(Long addrNo) {
        log.info("调用支撑域-根据地址号获取地址薄详情，时间：{}，入参：{}", LocalDateTime.now(), addrNo);
        ApiResult<OrgAddrDetailsRpcDTO> apiResult;
        try {
            // The query parameter carries only the address number; the other filter fields stay
            // unset.
            OrgAddrQueryRpcParam param = new OrgAddrQueryRpcParam();
            param.setAddrNo(addrNo);
            apiResult = orgAddrRpcService.findRpcDtoByParam(param);
            if (!apiResult.isSuccess()) {
                // This BusinessException is caught by the block below, so an unsuccessful result
                // ends the same way as a thrown error: it is logged and null is returned.
                throw new BusinessException(ApiCode.FAIL, apiResult.getMsg());
            }
            return apiResult.getData();
        } catch (Exception e) {
            log.error("findRpcDtoByAddrNo error:", e);
        }
        // Reached only after a failure, so callers must null-check the result.
        return null;
    }

}
