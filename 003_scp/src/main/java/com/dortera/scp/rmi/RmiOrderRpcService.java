/*
 * Pushes a sales order to the order domain as an outer order. An unsuccessful result is logged and
 * rethrown as a BusinessException.
 */
package com.dortera.scp.rmi;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.order.param.SalSoSaveDTO;
import com.dortera.order.service.SalSoRpcService;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * 远程接口-销售域
 *
 */
@Component
@Slf4j
@RequiredArgsConstructor
public class RmiOrderRpcService {
    private final SalSoRpcService salSoRpcService;

    public void createSalSo(SalSoSaveDTO salSoSaveDTO) {
        // The id in the returned result is not passed back, so the caller only learns whether the
        // push succeeded or failed.
        ApiResult<Long> outerOrder = salSoRpcService.createOuterOrder(salSoSaveDTO);
        if (!outerOrder.isSuccess()) {
            log.error("推送销售订单:{}", outerOrder.getMsg());
            throw new BusinessException("推送销售订单:" + outerOrder.getMsg());
        }
    }
}
