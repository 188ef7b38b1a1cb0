/*
 * Looks up companies by code through the organisation RPC service and indexes the reply by company
 * code; remote exceptions become BusinessException.
 */
package com.dortera.scp.rmi;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.dortera.support.provider.org.dto.OrgOuRpcSimpleDTO;
import com.dortera.support.provider.org.service.OrgOuRpcService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 远程接口-组织域：公司
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class RmiOrgOuService {

    private final OrgOuRpcService orgOuRpcService;

    /**
     * 按公司编码查询公司信息
     *
     * @param ouCodes 公司编码
     * @return 公司编码 -> 公司信息；未查到的编码不在其中，重复编码取第一条
     */
    public Map<String, OrgOuRpcSimpleDTO> findOuDtoMapByOuCodes(List<String> ouCodes) {
        log.info("查询公司信息入参：ouCodes={}", ouCodes);
        Map<String, OrgOuRpcSimpleDTO> result = new HashMap<>();
        // Null or empty input returns an empty map at once, so no remote call is made.
        if (CollUtil.isEmpty(ouCodes)) {
            return result;
        }
        List<OrgOuRpcSimpleDTO> ouList;
        try {
            ouList = orgOuRpcService.findSimpleByOuCodes(ouCodes);
        } catch (Exception e) {
            log.error("查询公司信息异常", e);
            throw new BusinessException(ApiCode.FAIL, "查询公司信息接口异常:" + e.getMessage());
        }
        log.info("查询公司信息结果：{}", JSONUtil.toJsonStr(ouList));
        if (ouList != null) {
            // putIfAbsent keeps the first entry for each code: if the reply holds two records for
            // OU01, the later one is dropped. A null reply leaves the map empty.
            ouList.forEach(ou -> result.putIfAbsent(ou.getOuCode(), ou));
        }
        return result;
    }
}
