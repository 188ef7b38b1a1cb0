/*
 * RPC endpoint for confirming that a store has received goods back from a return. The return
 * document code is logged and passed to StoreReceiveService.rtnConfirm. The method answers ok when
 * that call returns normally; any exception propagates to the RPC layer.
 */
package com.dortera.scp.provider.order;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.application.service.storereceive.StoreReceiveService;
import com.dortera.scp.service.order.StoreReceiveProvider;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 退货门店确认收货 RPC 实现
 */
@Slf4j
@Service
@RestController
@RequestMapping("/rpc/scp/orderDRpc")
@RequiredArgsConstructor
public class StoreReceiveProviderImpl implements StoreReceiveProvider {

    /**
     * The only dependency; every piece of confirmation logic lives in this service.
     */
    private final StoreReceiveService storeReceiveService;

    /**
     * 门店确认收货：按退货单号确认退货单，未找到退货单时返回失败
     */
    @Override
    public ApiResult rtnConfirm(String code) {
        log.info("[SCP-STORE-RECEIVE-RPC] 退货门店确认收货：{}", code);
        storeReceiveService.rtnConfirm(code);
        return ApiResult.ok();
    }
}
