/*
 * Offers two shared store freight endpoints. One lists the delivery methods a store can pick for
 * an order, after checking the required request fields. The other recalculates freight on a demand
 * order's payment when its delivery method is changed, and returns no data.
 */
package com.dortera.scp.application.web.freight;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.application.facade.vo.freight.ScpDemandOrderFreightParamVO;
import com.dortera.scp.application.facade.vo.freight.StoreCartFreightFeeSelectParamVO;
import com.dortera.scp.application.facade.vo.freight.StoreCartFreightFeeSelectVO;
import com.dortera.scp.application.service.freight.ScpDemandOrderFreightCalcService;
import com.dortera.scp.application.service.freight.StoreFreightFeeSelectService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/freight/store-common")
@Api(tags = "门店运费公共接口")
public class StoreFreightController {

    private static final Logger log = LoggerFactory.getLogger(StoreFreightController.class);
    private final StoreFreightFeeSelectService storeFreightFeeSelectService;
    private final ScpDemandOrderFreightCalcService scpDemandOrderFreightCalcService;

    @PostMapping("/listDeliveryMethods")
    @ApiOperation(value = "门店可选配送方式-下拉查询")
    public ApiResult<List<StoreCartFreightFeeSelectVO>> listDeliveryMethods(@RequestBody StoreCartFreightFeeSelectParamVO param) {
        // These checks run in order and stop at the first failure, which throws
        // IllegalArgumentException with its message before the service is reached.
        // StrUtil.isNotBlank rejects null, an empty string and whitespace alone, so a store code
        // of "  " fails the second check.
        Assert.notNull(param, "参数不可为空");
        Assert.isTrue(StrUtil.isNotBlank(param.getDemandWhStCode()), "门店编码不可为空");
        Assert.isTrue(StrUtil.isNotBlank(param.getBusinessType()), "订单业务类型不可为空");

        return ApiResult.ok(storeFreightFeeSelectService.select(param));
    }


    @PostMapping("/payOrderUpdate")
    @ApiOperation(value = "门店订货单支付配送方式修改")
    public ApiResult<?> payOrderUpdates(@RequestBody @Valid ScpDemandOrderFreightParamVO param) {
        log.info("门店订货单支付配送方式修改开始：{}", JSON.toJSONString(param));
        // Called only for its side effect: nothing from the calculation is returned, and an
        // exception from it propagates in place of the ok result.
        scpDemandOrderFreightCalcService.calcPaymentOrderFreight(param);
        return ApiResult.ok();
    }

    public StoreFreightController(final StoreFreightFeeSelectService storeFreightFeeSelectService,
        final ScpDemandOrderFreightCalcService scpDemandOrderFreightCalcService) {
        this.storeFreightFeeSelectService = storeFreightFeeSelectService;
        this.scpDemandOrderFreightCalcService = scpDemandOrderFreightCalcService;
    }
}
