// Stand-in for the inventory service's store freight pricing-rule RPC client (com.dortera.inv.provider.freight); the in-process bean is com.dortera.stubs.services.StubFreightPricingService.
package com.dortera.inv.provider.freight;

import com.dortera.inv.dto.freight.StoreFreightPricingRuleRpcDTO;
import com.dortera.inv.dto.freight.StoreFreightPricingRuleRpcParam;
import com.elitescloud.cloudt.common.base.ApiResult;

import java.util.List;

public interface StoreFreightPricingRuleProvider {

    /** The enabled freight and handling pricing rules of a store, order type and delivery method; store-specific rules first. */
    ApiResult<List<StoreFreightPricingRuleRpcDTO>> matchPricingRules(StoreFreightPricingRuleRpcParam param);
}
