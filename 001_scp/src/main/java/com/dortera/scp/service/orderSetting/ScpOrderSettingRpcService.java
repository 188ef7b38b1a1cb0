/*
 * Feign client for the yst-suplan service that posts an order-setting query as the JSON body to
 * /rpc/scp/orderSetting/queryOrderSettingList.
 */
package com.dortera.scp.service.orderSetting;

import com.dortera.scp.param.ScpOrderSettingRpcParamVO;
import com.dortera.scp.param.ScpOrderSettingRpcRespVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 业务接口
 */
@FeignClient(name = "yst-suplan", path = "/rpc/scp" + ScpOrderSettingRpcService.PATH)
@Validated
public interface ScpOrderSettingRpcService {
    String PATH = "/orderSetting";

    /**
     * The list comes back directly rather than inside ApiResult, so the response body is decoded
     * as a bare JSON array.
     */
    @PostMapping("/queryOrderSettingList")
    List<ScpOrderSettingRpcRespVO> queryOrderSettingList(@RequestBody ScpOrderSettingRpcParamVO paramVO);
}
