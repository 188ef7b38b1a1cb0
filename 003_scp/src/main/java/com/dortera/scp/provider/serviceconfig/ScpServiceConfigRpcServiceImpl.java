/*
 * RPC endpoint that returns service configuration grouped by key for one store. It passes store
 * code, region code and level to ScpServiceConfigService and converts each response VO into an RPC
 * DTO with the MapStruct-style converter.
 */
package com.dortera.scp.provider.serviceconfig;

import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigRespVO;
import com.dortera.scp.application.service.serviceconfig.ScpServiceConfigService;
import com.dortera.scp.domain.convert.serviceconifg.ScpServiceConfigConvert;
import com.dortera.scp.dto.ScpServiceConfigParamRpcParam;
import com.dortera.scp.dto.ScpServiceConfigRpcDTO;
import com.dortera.scp.service.ScpServiceConfigRpcService;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 选品、价格等配置 RPC 实现: 按门店分组获取配置
 */
@Slf4j
@RestController
@RequestMapping("/rpc/scp" + ScpServiceConfigRpcService.PATH)
@RequiredArgsConstructor
public class ScpServiceConfigRpcServiceImpl implements ScpServiceConfigRpcService {

    private final ScpServiceConfigService scpServiceConfigService;

    /**
     * 门店编码、区域编码、门店等级交给 findServiceConfigGroupByStore; 门店和区域都没有配置时返回 null
     */
    @Override
    public Map<String, ScpServiceConfigRpcDTO> findServiceConfigGroupByStore(ScpServiceConfigParamRpcParam param) {
        Map<String, ScpServiceConfigRespVO> configMap = scpServiceConfigService.findServiceConfigGroupByStore(
                param.getStoreCode(), param.getRegionCode(), param.getLevel());
        // A null from the service is passed on as null instead of an empty map, so callers can
        // tell that no configuration exists.
        if (configMap == null) {
            return null;
        }
        // LinkedHashMap keeps the iteration order of the service's map; keys are copied unchanged
        // and only the values are converted.
        Map<String, ScpServiceConfigRpcDTO> result = new LinkedHashMap<>();
        configMap.forEach((feeType, config) -> result.put(feeType, ScpServiceConfigConvert.INSTANCE.respVoToRpcDto(config)));
        return result;
    }
}
