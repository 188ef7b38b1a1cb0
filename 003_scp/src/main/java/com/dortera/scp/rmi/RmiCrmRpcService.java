/*
 * Wraps the sales-side customer RPC client for this module. Any exception thrown by a remote call
 * is logged and rethrown as a BusinessException, while a returned ApiResult reaches the caller
 * unchanged.
 */
package com.dortera.scp.rmi;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.sale.service.CrmCustRpcService;

import java.util.List;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * 远程接口-crm支撑域
 */
@Component
@Slf4j
@RequiredArgsConstructor
public class RmiCrmRpcService {
    private final CrmCustRpcService crmCustRpcService;

    /**
     * 调用crm支撑中心接口 获取基础客户信息列表
     *
     * @return 客户信息列表
     * @param custIds
     */
    public ApiResult<List<CrmCustDTO>> listCustById(@NonNull List<Long> custIds)
    {
        // Lombok's @NonNull check throws NullPointerException for a null list before this try
        // block runs, so that case is never wrapped.
        try {
            // An unsuccessful ApiResult is returned to the caller unchecked; only thrown
            // exceptions are converted.
            return crmCustRpcService.listCustById(custIds);
        } catch (Exception e) {
            log.error("查询客户数据信息异常:{}",e);
            throw new BusinessException("查询客户数据信息接口异常", e);
        }

    }


    /**
     * 调用crm支撑中心接口 根据客户编码获取客户信息
     *
     * @return 客户信息
     */
    public ApiResult<CrmCustDTO> getCustInfo(String custCode)
    {
        log.info("查询客户信息入参：" + custCode);
        try {
            // As with listCustById, an unsuccessful result passes through, and only a thrown
            // exception leads to the BusinessException below.
            return crmCustRpcService.getCustInfo(custCode);
        } catch (Exception e) {
            log.error("调用销售支持中心，查询客户信息异常", e);
            throw new BusinessException("调用销售支持中心，查询客户信息异常" + e);
        }

    }
}
