/*
 * Wraps the store-lookup remote service as a Spring component, fetching one store by code or
 * several by a list of codes. Each lookup logs its input and returns the remote result unchanged.
 * Any exception from the call is rethrown as a BusinessException with ApiCode.FAIL, with the
 * original exception's text appended.
 */
package com.dortera.scp.rmi;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.dortera.support.provider.org.dto.OrgStoreDetailRpcDTO;
import com.dortera.support.provider.org.service.OrgStoreRpcService;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class RmiOrgStoreService {

    private final OrgStoreRpcService orgStoreRpcService;

    /**
     * 查询门店信息
     */
    public OrgStoreDetailRpcDTO findOrgStoreByStoreCode(String storeCode) {
        // 入参：storeCode
        // 出参：OrgStoreDetailRpcDTO 门店信息
        log.info("查询门店信息入参：storeCode={}", storeCode);
        // A null result from the remote service is returned as-is; only a thrown exception is
        // converted.
        try {
            return orgStoreRpcService.getByCode(storeCode);
        } catch (Exception e) {
            log.error("查询门店信息:{}", e);
            throw new BusinessException(ApiCode.FAIL, "查询门店信息接口异常:" + e);
        }
    }

    /**
     * Batch form of the single-code lookup, with the same exception wrapping.
     */
    public List<OrgStoreDetailRpcDTO> queryByStoreCodes(List<String> storeCodes) {
        // 入参：storeCodes
        // 出参： List<OrgStoreDetailRpcDTO> 门店信息集合
        log.info("查询门店信息集合：storeCodes={}", storeCodes);
        try {
            return orgStoreRpcService.queryByStoreCodes(storeCodes);
        } catch (Exception e) {
            log.error("查询门店信息集合:{}", e);
            throw new BusinessException(ApiCode.FAIL, "查询门店信息集合接口异常:" + e);
        }
    }

}
