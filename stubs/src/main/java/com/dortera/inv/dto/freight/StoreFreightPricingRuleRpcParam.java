// Stand-in for the inventory service's StoreFreightPricingRuleRpcParam (com.dortera.inv.dto.freight): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.freight;

import lombok.Data;

import java.io.Serializable;

@Data
public class StoreFreightPricingRuleRpcParam implements Serializable {

    private String storeCode;
    private String orderType;
    private String deliveryMethod;
}
