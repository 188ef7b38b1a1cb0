/*
 * Wraps the support-domain region RPC so callers get plain maps and lists instead of ApiResult.
 * The methods handle failure in different ways. The name lookup catches every exception, including
 * the BusinessException it throws itself on an unsuccessful result; it logs it and returns null.
 * The code lookup and the enabled-region listing let BusinessException reach the caller. Those two
 * also turn null data into an empty map or list.
 */
package com.dortera.scp.rmi;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.support.provider.org.dto.OrgRegionDTO;
import com.dortera.support.provider.org.service.OrgRegionRpcService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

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

        try {
            ApiResult<Map<String, String>> apiResult = this.orgRegionRpcService.getNameByCode(regionCodes);
            if (!apiResult.isSuccess()) {
                // Thrown only to reach the catch below, so an unsuccessful result ends as a logged
                // error and a null return, not an exception to the caller.
                throw  new BusinessException(ApiCode.FAIL, apiResult.getMsg());
            }
            return apiResult.getData();
        } catch (Exception e) {
            log.error("findRpcDtoByAddrNo error:", e);
        }
        return null;
    }


    /**
     * 根据区域编码查询区域, 以区域编码为键; 编码为空时不调用支撑域
     *
     * @param regionCodes 区域编码
     * @return 区域编码到区域的映射
     */
    public Map<String, OrgRegionDTO> findRegionMapByCodes(List<String> regionCodes) {
        if (regionCodes == null || regionCodes.isEmpty()) {
            return new HashMap<>();
        }
        // Copied into a HashSet, so a code listed twice is sent only once.
        ApiResult<List<OrgRegionDTO>> apiResult = this.orgRegionRpcService.findRegionByCodes(new HashSet<>(regionCodes));
        if (!apiResult.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "查询区域的接口异常" + apiResult.getMsg());
        }
        if (apiResult.getData() == null) {
            return new HashMap<>();
        }
        // If two regions share a code, the first in stream order is kept. For example, regions X
        // and Y both with code A give A→X.
        return apiResult.getData().stream().collect(Collectors.toMap(OrgRegionDTO::getRegionCode, Function.identity(), (a, b) -> a));
    }

    /**
     * 查询全部启用的区域; 调用失败时抛出异常
     *
     * @return 启用的区域
     */
    public List<OrgRegionDTO> listEnabledRegions() {
        ApiResult<List<OrgRegionDTO>> apiResult = this.orgRegionRpcService.listEnabledRegions();
        if (!apiResult.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "查询启用区域的接口异常" + apiResult.getMsg());
        }
        // Null data becomes an empty list, so callers can loop over the result without a null
        // check.
        return apiResult.getData() == null ? new ArrayList<>() : apiResult.getData();
    }
}
