// Stand-in for the inventory service's StoreFreightDeliveryProvider RPC client (com.dortera.inv.provider.freight); the in-process bean is in com.dortera.stubs.services.
package com.dortera.inv.provider.freight;

import com.dortera.inv.dto.freight.StoreFreightDeliveryMatchRpcDTO;
import com.dortera.inv.dto.freight.StoreFreightDeliveryMatchRpcParam;
import com.elitescloud.cloudt.common.base.ApiResult;

public interface StoreFreightDeliveryProvider {

    /** Delivery methods configured for a store. */
    ApiResult<StoreFreightDeliveryMatchRpcDTO> matchDeliveryMethods(StoreFreightDeliveryMatchRpcParam param);
}
