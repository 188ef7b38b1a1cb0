// Stand-in for the inventory service's StoreFreightPricingRuleRpcDTO (com.dortera.inv.dto.freight): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.freight;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Data
public class StoreFreightPricingRuleRpcDTO implements Serializable {

    private Long id;
    /** FREIGHT, SPECIAL_TRUCK or HANDLING */
    private String feeType;
    /** FIXED_AMOUNT, UNIT_PRICE, MIN_QTY_TIERED or QTY_TIERED_AMOUNT */
    private String pricingType;
    private String deliveryMethod;
    private BigDecimal fixedAmount;
    private BigDecimal unitPrice;
    private BigDecimal minQty;
    private BigDecimal minUnitPrice;
    /** subsidy granted on the fee */
    private BigDecimal rebateAmt;
    /** item delivery types the rule charges; empty: every item */
    private List<String> itemType2List = new ArrayList<>();
    private List<Tier> tiers = new ArrayList<>();

    @Data
    public static class Tier implements Serializable {
        private BigDecimal qtyFrom;
        /** null: open-ended */
        private BigDecimal qtyTo;
        private BigDecimal amount;
    }
}
