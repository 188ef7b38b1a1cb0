/*
 * Reads the value-code to value-name map of one UDC from UdcProvider. A null reply becomes an
 * empty map, and any exception becomes a BusinessException with ApiCode.FAIL.
 */
package com.dortera.scp.rmi;

import com.elitescloud.boot.core.base.UdcProvider;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;

import java.util.HashMap;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 远程接口-系统域：UDC
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class RmiSysUDCService {

    private final UdcProvider udcProvider;

    /**
     * 查询 UDC 值
     *
     * @param domainCode 应用编码，如 yst-suplan
     * @param udcCode    UDC 编码
     * @return 值编码 -> 值名称；未知的 UDC 为空 Map
     */
    public Map<String, String> getCodeMap(String domainCode, String udcCode) {
        log.info("查询UDC入参：domainCode={}, udcCode={}", domainCode, udcCode);
        try {
            Map<String, String> codeMap = udcProvider.getValueMapByUdcCode(domainCode, udcCode);
            // The new HashMap is mutable, while a non-null map from the provider is returned
            // unchanged.
            return codeMap == null ? new HashMap<>() : codeMap;
        } catch (Exception e) {
            log.error("查询UDC异常", e);
            throw new BusinessException(ApiCode.FAIL, "查询UDC接口异常:" + e.getMessage());
        }
    }
}
