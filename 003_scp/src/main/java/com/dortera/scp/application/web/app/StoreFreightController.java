/*
 * Exposes one POST endpoint under /freight/store-common that returns the delivery methods a store
 * can choose for a cart. The request is checked here for a body, a store code and a business type.
 * It is then passed unchanged to StoreFreightFeeSelectService, and the resulting list is wrapped
 * in ApiResult.ok.
 */
package com.dortera.scp.application.web.app;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.application.facade.vo.freight.StoreCartFreightFeeSelectParamVO;
import com.dortera.scp.application.facade.vo.freight.StoreCartFreightFeeSelectVO;
import com.dortera.scp.application.service.freight.StoreFreightFeeSelectService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Title: StoreFreightController</p>
 * <p>Description: 门店运费公共接口</p>
 */
@RestController
@RequestMapping("/freight/store-common")
@Api(tags = "门店运费公共接口")
@RequiredArgsConstructor
public class StoreFreightController {

    private final StoreFreightFeeSelectService storeFreightFeeSelectService;

    @PostMapping("/listDeliveryMethods")
    @ApiOperation(value = "门店可选配送方式-下拉查询")
    public ApiResult<List<StoreCartFreightFeeSelectVO>> listDeliveryMethods(@RequestBody StoreCartFreightFeeSelectParamVO param) {
        // The null check must come first because the next two lines call getters on param.
        Assert.notNull(param, "参数不可为空");
        // Hutool's Assert throws IllegalArgumentException on failure, so a store code or business
        // type that is null, empty or only whitespace never reaches the service.
        Assert.isTrue(StrUtil.isNotBlank(param.getDemandWhStCode()), "门店编码不可为空");
        Assert.isTrue(StrUtil.isNotBlank(param.getBusinessType()), "订单业务类型不可为空");
        return ApiResult.ok(storeFreightFeeSelectService.select(param));
    }
}
