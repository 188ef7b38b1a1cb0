// Stand-in for the inventory service's store freight pricing-rule RPC (com.dortera.inv.provider.freight.StoreFreightPricingRuleProvider):
// the rules come from stub-seed.json key "freightPricingRules" and are matched by store, order type and delivery method.
package com.dortera.stubs.services;

import cn.hutool.core.bean.BeanUtil;
import com.dortera.inv.dto.freight.StoreFreightPricingRuleRpcDTO;
import com.dortera.inv.dto.freight.StoreFreightPricingRuleRpcParam;
import com.dortera.inv.provider.freight.StoreFreightPricingRuleProvider;
import com.dortera.stubs.SeedData;
import com.elitescloud.cloudt.common.base.ApiResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

@Service
public class StubFreightPricingService implements StoreFreightPricingRuleProvider {

    /** A seeded rule: the rule itself plus the stores and order types it applies to (empty: all). */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class Rule extends StoreFreightPricingRuleRpcDTO {
        private List<String> storeCodes = new ArrayList<>();
        private List<String> orderTypes = new ArrayList<>();
        private Boolean enabled = Boolean.TRUE;
    }

    private final List<Rule> rules = SeedData.list("freightPricingRules", Rule.class);

    @Override
    public ApiResult<List<StoreFreightPricingRuleRpcDTO>> matchPricingRules(StoreFreightPricingRuleRpcParam param) {
        if (param == null || param.getStoreCode() == null || param.getDeliveryMethod() == null) {
            return ApiResult.ok(new ArrayList<>());
        }
        return ApiResult.ok(rules.stream()
                .filter(r -> !Boolean.FALSE.equals(r.getEnabled()))
                .filter(r -> Objects.equals(r.getDeliveryMethod(), param.getDeliveryMethod()))
                .filter(r -> MasterData.in(r.getStoreCodes(), param.getStoreCode()))
                .filter(r -> MasterData.in(r.getOrderTypes(), param.getOrderType()))
                // rules naming the store come before the rules for every store
                .sorted(Comparator.comparing(r -> r.getStoreCodes() == null || r.getStoreCodes().isEmpty()))
                .map(r -> BeanUtil.copyProperties(r, StoreFreightPricingRuleRpcDTO.class))
                .collect(Collectors.toList()));
    }
}
