/*
 * Declares a Feign client that posts a store-item price query to the yst-suplan service. It
 * receives, wrapped in ApiResult, a map of item price DTOs keyed by a string.
 */
package com.dortera.scp.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.dto.AppItemPriceRpcDTO;
import com.dortera.scp.param.AppStoreItemPriceRpcParamVO;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 门店商品价格
 *
 */
@FeignClient(name = "yst-suplan", path = "/rpc/scp/storeItemSettlePrice")
@Validated
public interface StoreItemSettlePriceRpcService {

    /**
     * Implicitly static and final. The request URL comes from the path attribute, which ends with
     * this segment.
     */
    String PATH = "/storeItemSettlePrice";

    /**
     * 获取商品常规销售单价
     *
     * @param param 查询参数
     * @return 商品价格
     */
    @PostMapping("/storeItemCommonSalePrice")
    ApiResult<Map<String, AppItemPriceRpcDTO>> storeItemCommonSalePrice(@RequestBody AppStoreItemPriceRpcParamVO param);

}
