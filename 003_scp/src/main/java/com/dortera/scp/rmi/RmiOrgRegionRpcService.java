package com.dortera.scp.rmi;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.support.provider.org.service.OrgRegionRpcService;

import java.time.LocalDateTime;
import java.util.Map;
import java.util.Set;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
public class RmiOrgRegionRpcService {

    private final OrgRegionRpcService orgRegionRpcService;

    /**
     * 根据区域编码获取区域名称
     *
     * @param regionCodes 区域编码
     * @return 区域编码到名称的映射，调用失败时为 null
     **/
    public Map<String, String> findRpcDtoByRegionCodes(Set<String> regionCodes) {
        log.info("调用支撑域-根据区域编码获取列表，时间：{}，入参：{}", LocalDateTime.now(), regionCodes);

        // Any failure, including an unsuccessful ApiResult, is logged and ends in a null return,
        // so callers must check for null.
        try {
            ApiResult<Map<String, String>> apiResult = this.orgRegionRpcService.getNameByCode(regionCodes);
            if (!apiResult.isSuccess()) {
                // Thrown only to reach the catch below; it never leaves this method.
                throw  new BusinessException(ApiCode.FAIL, apiResult.getMsg());
            }
            return apiResult.getData();
        } catch (Exception e) {
            log.error("findRpcDtoByAddrNo error:", e);
        }
        return null;
    }


}
