/*
 * Queries customer data through the CRM RPC service and reshapes the replies into maps keyed by
 * customer code. Both methods treat a null or unsuccessful ApiResult as a failure and throw
 * BusinessException with the reply's message, or with 无返回 when there was no reply.
 */
package com.dortera.scp.rmi;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.sale.api.vo.resp.crm.CustBaseDTO;
import com.dortera.sale.api.vo.resp.crm.CustBelongOuDTO;
import com.dortera.sale.dto.param.CustBaseRpcParam;
import com.dortera.sale.service.CrmCustRpcService;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 远程接口-销售域：客户
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class RmiSalRpcService {

    private final CrmCustRpcService crmCustRpcService;

    /**
     * 查询客户的归属公司
     *
     * @param custCodes 客户编码
     * @return 客户编码 -> 归属公司列表；没有归属公司的客户不在其中
     */
    public Map<String, List<CustBelongOuDTO>> findPreCustBaseAndBelongOuMap(List<String> custCodes) {
        log.info("查询客户归属公司入参：custCodes={}", custCodes);
        if (CollUtil.isEmpty(custCodes)) {
            return new HashMap<>();
        }
        // The remote call sits outside any try block, so an exception it throws reaches the caller
        // as it is, not as a BusinessException.
        ApiResult<List<CustBelongOuDTO>> result = crmCustRpcService.findBelongOuByCustCodes(custCodes);
        if (result == null || !result.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "查询客户归属公司接口异常:" + (result == null ? "无返回" : result.getMsg()));
        }
        log.info("查询客户归属公司结果：{}", JSONUtil.toJsonStr(result.getData()));
        if (CollUtil.isEmpty(result.getData())) {
            return new HashMap<>();
        }
        // groupingBy into a LinkedHashMap keeps keys in order of first appearance and each list in
        // reply order: rows for A, B, A give {A=[1st, 3rd], B=[2nd]}. A row with a null customer
        // code makes groupingBy throw NullPointerException.
        return result.getData().stream()
                .collect(Collectors.groupingBy(CustBelongOuDTO::getCustCode, LinkedHashMap::new, Collectors.toList()));
    }

    /**
     * 按客户编码查询客户基础信息
     *
     * @param custCodes 客户编码
     * @return 客户编码 -> 客户基础信息；未查到的编码不在其中，重复编码取第一条
     */
    public Map<String, CustBaseDTO> getCustBaseMapByCode(List<String> custCodes) {
        log.info("查询客户基础信息入参：custCodes={}", custCodes);
        Map<String, CustBaseDTO> custMap = new HashMap<>();
        if (CollUtil.isEmpty(custCodes)) {
            return custMap;
        }
        CustBaseRpcParam param = new CustBaseRpcParam();
        param.setCustCodeList(custCodes);
        ApiResult<List<CustBaseDTO>> result = crmCustRpcService.findBaseByParam(param);
        if (result == null || !result.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "查询客户基础信息接口异常:" + (result == null ? "无返回" : result.getMsg()));
        }
        log.info("查询客户基础信息结果：{}", JSONUtil.toJsonStr(result.getData()));
        if (result.getData() != null) {
            // putIfAbsent keeps the first record for each customer code and drops later
            // duplicates. A null data list leaves the map empty.
            result.getData().forEach(cust -> custMap.putIfAbsent(cust.getCustCode(), cust));
        }
        return custMap;
    }
}
